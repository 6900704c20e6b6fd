/*
 * Text input that applies the app's regular font from TypefaceUtil in every constructor and fades
 * to 60% opacity while disabled.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.calmezo.Utils.TypefaceUtil;

public class CustomFontEditText extends EditText {

    public CustomFontEditText(Context context) {
        super(context);
        setTypeface(TypefaceUtil.getFont(context));
    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypefaceUtil.getFont(context));
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(TypefaceUtil.getFont(context));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Alpha is set before delegating, so a disabled field stays visible but dimmed.
        setAlpha(enabled ? 1f : 0.6f);
        super.setEnabled(enabled);
    }
}
