/*
 * Builds a four-box code entry. The constructor lays out a row of bordered TextViews and stacks a
 * transparent numeric EditText over them. A TextWatcher copies the EditText's text into the boxes,
 * one character each, and calls the OnCompleteListener when the text reaches four characters; the
 * EditText holds the real value and the boxes only display it.
 */
package com.tallerix.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input of a 4-digit code shown as four boxes, one digit each. A transparent EditText over the
 * boxes takes the typing; when the fourth digit is entered the OnCompleteListener gets the code.
 */
public class VerCodeInputView extends FrameLayout {
    private static final int CODE_LENGTH = 4;
    private final EditText editText;
    /**
     * Box i shows character i of the EditText's text, or nothing once i is past its end.
     */
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private OnCompleteListener onCompleteListener;

    public VerCodeInputView(Context context) {
        this(context, null);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(6 * density);
            frame.setStroke(Math.round(density), Color.parseColor("#D1D1D1"));
            box.setBackground(frame);
            // A zero width with weight 1 splits the row equally among the four boxes; each box is
            // 50 dp high with 6 dp on each side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, Math.round(50 * density), 1);
            int margin = Math.round(6 * density);
            lp.setMargins(margin, 0, margin, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Added after the row, so it is drawn above the boxes and receives touches on them first.
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter stops input at four characters, so there is never a character without a
        // box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and a hidden cursor leave only the boxes' copies visible.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Typing "12" fills boxes 0 and 1 and clears boxes 2 and 3; deleting a
                    // character clears its box the same way.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Fires each time the text becomes four characters long, including after a delete
                // and retype or a setText of four characters.
                if (s.length() == CODE_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    /**
     * Exposes the real input; changes made through it still pass through the watcher and update
     * the boxes.
     */
    public EditText getEditText() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    public interface OnCompleteListener {
        void onComplete(String content);
    }
}
