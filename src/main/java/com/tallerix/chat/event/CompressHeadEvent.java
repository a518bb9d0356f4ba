package com.tallerix.chat.event;

import java.util.List;

/**
 * Carries the image paths picked for compression.
 */
public class CompressHeadEvent {
    private List<String> paths;

    public CompressHeadEvent(List<String> paths) {
        this.paths = paths;
    }

    public List<String> getPaths() {
        return paths;
    }
}
