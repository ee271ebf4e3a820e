// Stand-in for the gjylibrary verification-code input (not served here): one single-digit box per
// code digit, focus moving on as digits are typed, the whole code reported once every box is filled.
package com.example.gjylibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class GjySerialnumberLayout extends LinearLayout {
    /** The length of the backend's verification codes. */
    private static final int DIGITS = 6;
    private final EditText[] boxes = new EditText[DIGITS];
    private OnInputListener listener;

    public GjySerialnumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < DIGITS; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            final int next = i + 1;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && next < DIGITS) {
                        boxes[next].requestFocus();
                    }
                    report();
                }
            });
            boxes[i] = box;
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    private void report() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            if (box.length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (listener != null) {
            listener.onSucess(code.toString());
        }
    }

    public interface OnInputListener {
        void onSucess(String code);
    }
}
