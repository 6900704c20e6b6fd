/*
 * A CheckBox that, when inflated from XML, uses the app font from TypefaceUtil and black text.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.calmezo.Utils.TypefaceUtil;

public class TextCheckBox extends CheckBox{

    public TextCheckBox(Context context) {
        // Built in code without attributes, it keeps the default CheckBox font and text colour.
        super(context);
    }

    public TextCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypefaceUtil.getFont(getContext()));
        setTextColor(Color.BLACK);
    }

    public TextCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypefaceUtil.getFont(getContext()));
        setTextColor(Color.BLACK);
    }

}
