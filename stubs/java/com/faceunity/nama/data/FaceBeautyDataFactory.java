/*
 * Stand-in for FaceBeautyDataFactory of the FaceUnity beauty module (a module of a demo project,
 * not an artifact): the beauty settings of a session. Binding them to the renderer changes
 * nothing visible, since the renderer is not licensed here (see FURenderer).
 */
package com.faceunity.nama.data;

public class FaceBeautyDataFactory {
    /** Which beauty preset the settings start from. */
    private final int preset;

    public FaceBeautyDataFactory(int preset) {
        this.preset = preset;
    }

    public void bindCurrentRenderer() {
    }
}
