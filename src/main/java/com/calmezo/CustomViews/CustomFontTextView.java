/*
 * Text view that applies the app font in every constructor, picking the bold font when the tag
 * reads bold in any letter case, and fades to 60% opacity while disabled.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.calmezo.Utils.TypefaceUtil;

public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        super(context);
        // The tag is read right after the superclass constructor. With only a context no tag has
        // been set, so this constructor always picks the regular font.
        if (getTag() != null && getTag().toString().equalsIgnoreCase("bold")) {
            setTypeface(TypefaceUtil.getBoldFont(context));
        } else {
            setTypeface(TypefaceUtil.getFont(context));
        }
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For views inflated from XML, the superclass constructor applies the tag attribute, so a
        // tag of bold is already readable here.
        if (getTag() != null && getTag().toString().equalsIgnoreCase("bold")) {
            setTypeface(TypefaceUtil.getBoldFont(context));
        } else {
            setTypeface(TypefaceUtil.getFont(context));
        }
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getTag() != null && getTag().toString().equalsIgnoreCase("bold")) {
            setTypeface(TypefaceUtil.getBoldFont(context));
        } else {
            setTypeface(TypefaceUtil.getFont(context));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Uses 0.6 alpha when disabled and full alpha when enabled, set before the superclass
        // updates its state.
        setAlpha(enabled ? 1f : 0.6f);
        super.setEnabled(enabled);
    }
}
