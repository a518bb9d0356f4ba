// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a TextView that shows
// the whole content set with setContent. It does not fold long texts, so it takes no taps away
// from the list rows it sits in.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        setText(content);
    }
}
