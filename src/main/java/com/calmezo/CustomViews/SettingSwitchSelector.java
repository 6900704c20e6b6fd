/*
 * Wraps a label and a switch from an inflated layout into one settings row. setState sets the text
 * and the checked state, and it attaches the listener only after the state is set, so that setting
 * the state in code does not fire the callback. setEnabled passes the flag on to the switch and
 * fades the row.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.calmezo.Utils.Animations;
import com.prirevex.alpha.R;

public class SettingSwitchSelector extends RelativeLayout {
    private CustomFontTextView mTextview;
    private Switch mSwitch;

    public SettingSwitchSelector(Context context) {
        super(context);
        init(context, null);
    }

    public SettingSwitchSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingSwitchSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SettingSwitchSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.setting_switch_selector, this, true);
        mTextview = (CustomFontTextView) findViewById(R.id.switchSettingTextView);
        mSwitch = (Switch) findViewById(R.id.switchSettingSwitch);
    }

    public void setState(String text, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        mTextview.setText(text);
        // Detaching the listener first keeps the initial setChecked from reaching the new
        // listener.
        mSwitch.setOnCheckedChangeListener(null);
        mSwitch.setChecked(checked);
        mSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * The current listener stays attached here, so it can fire if the state changes.
     */
    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (mSwitch != null)
            mSwitch.setEnabled(enabled);

        // Fades between half and full opacity: it goes from 0.5 to 1 when the row is enabled and
        // the other way round when it is disabled.
        Animations.alphaAnimation(this, enabled ? .5f : 1f, enabled ? 1f : .5f, true, 1f).start();
    }
}
