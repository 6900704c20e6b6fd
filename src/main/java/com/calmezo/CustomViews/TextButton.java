/*
 * A button that uses the app's typeface and centres its text. Only the constructors that take
 * attributes apply these settings.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

import com.calmezo.Utils.TypefaceUtil;

public class TextButton extends AppCompatButton {
    /**
     * Built in code without attributes, the button keeps the default font and alignment.
     */
    public TextButton(Context context) {
        super(context);
    }

    public TextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(TypefaceUtil.getFont(getContext()));
        // Alignment and gravity both centre the text, in its layout direction and in the view's
        // bounds.
        this.setTextAlignment(AppCompatButton.TEXT_ALIGNMENT_CENTER);
        this.setGravity(Gravity.CENTER);
    }

    public TextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(TypefaceUtil.getFont(getContext()));
        this.setTextAlignment(AppCompatButton.TEXT_ALIGNMENT_CENTER);
        this.setGravity(Gravity.CENTER);
    }
}
