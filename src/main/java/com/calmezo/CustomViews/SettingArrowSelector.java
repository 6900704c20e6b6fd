/*
 * A left/right arrow picker that steps through a list of setting values and shows the current one
 * as text. setStuff supplies the list, the optional display entries and the listener, and it must
 * run before any other call, since every other method reads mValues. Each step, from a tap or from
 * a held arrow, moves mPos through advance, then updateView redraws the arrows and the label, and
 * the listener gets the new value. Lists of more than 8 values use touch handling, so that holding
 * an arrow repeats the step faster and faster; shorter lists step once per click.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.prirevex.alpha.R;

import java.util.List;

public class SettingArrowSelector extends RelativeLayout {
    /**
     * Alpha used to hide an arrow when there is nothing more in its direction.
     */
    private static final float DISABLED = 0.0f;
    /**
     * Delay in ms between repeated steps while an arrow is held; it counts down to MIN_TIME_DELAY
     * and is reset when the touch ends.
     */
    private static final int MAX_TIME_DELAY = 100;
    private static final int MIN_TIME_DELAY = 5;

    private boolean mClicked;
    private int timeDelay;
    /**
     * Index into mValues of the shown value; mEntries, when set, is read with the same index.
     */
    private int mPos;
    private List<?> mValues;
    private List<String> mEntries;
    /**
     * Direction of the next step, set by whichever listener saw the arrow last, and read by
     * advance.
     */
    private boolean mLeftPressed;
    private OnArrowClicked mListener;
    private boolean mFloatSystem;
    private String mDefaultText;

    private ArrowButton mLeftArrow;
    private ArrowButton mRightArrow;
    private CustomFontTextView mTextview;

    public SettingArrowSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingArrowSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SettingArrowSelector(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates the layout into this view, so the findViewById calls below search its children.
        LayoutInflater.from(context).inflate(R.layout.setting_arrow_selector, this, true);

        mLeftArrow = (ArrowButton) findViewById(R.id.arrowSettingLeft);
        mTextview = (CustomFontTextView) findViewById(R.id.arrowSettingTextView);
        mRightArrow = (ArrowButton) findViewById(R.id.arrowSettingRight);

        timeDelay = MAX_TIME_DELAY;
    }

    public void setStuff(String defaultText, Object currentValue, List<?> values, List<String> entries,
                         OnArrowClicked listener) {
        mDefaultText = defaultText;
        mValues = values;
        mEntries = entries;
        mListener = listener;

        // A value that is not in the list gives -1, which clampPos turns into 0 when the list is
        // non-empty; an empty list keeps -1.
        mPos = mValues.indexOf(currentValue);
        clampPos();

        mLeftArrow.setAlpha(mPos == 0 ? DISABLED : 1f);
        mRightArrow.setAlpha(mPos != mValues.size() - 1 ? 1f : DISABLED);

        // With more than 8 values the touch listener lets a held arrow run through the list;
        // otherwise a plain click moves one step.
        if (values.size() > 8) {
            mLeftArrow.setOnTouchListener(tl);
            mRightArrow.setOnTouchListener(tl);
        } else {
            mLeftArrow.setOnClickListener(cl);
            mRightArrow.setOnClickListener(cl);
        }

        // Falls back to the passed value only when no valid position exists, e.g. for an empty
        // list.
        updateText(mPos >= 0 ? mValues.get(mPos) : currentValue);
    }

    public void setFloatSystem(boolean floatSystem) {
        mFloatSystem = floatSystem;
    }

    /**
     * Moves mPos one step in the chosen direction and clamps it, returning true only if the step
     * stayed inside the list. Example: mPos 0 with the left arrow gives -1, which is reset to 0
     * and returns false, so callers neither redraw nor notify at the ends.
     */
    private boolean advance() {
        boolean ret_val = false;

        if (mLeftPressed) {
            mPos--;
        } else {
            mPos++;
        }

        if (mPos < 0) {
            mPos = 0;
        } else if (mPos >= mValues.size()) {
            mPos = mValues.size() - 1;
        } else {
            ret_val = true;
        }

        return ret_val;
    }

    private void updateView() {
        mLeftArrow.setAlpha(mPos <= 0 ? DISABLED : 1f);
        mRightArrow.setAlpha(mPos < mValues.size() - 1 ? 1f : DISABLED);
        invalidate();

        updateText(mValues.get(mPos));
    }

    /**
     * Sets the shown value from outside without notifying the listener.
     */
    public void updateValue(Object currentValue) {
        mPos = mValues.indexOf(currentValue);

        clampPos();
        updateView();
    }

    private void updateText(Object currentValue) {
        if (mEntries == null) {
            // With the float system on, the value is cast to int and divided by 1000, e.g. 2500
            // becomes 2.5, before it fills the format string.
            mTextview.setText(String.format(mDefaultText, mFloatSystem ? ((int) currentValue / 1000.0f) : currentValue));
        } else {
            mTextview.setText(mEntries.get(mPos));
        }
    }

    private void clampPos() {
        if (mValues == null) {
            mPos = 0;
        } else {
            if (mPos >= mValues.size()) {
                mPos = mValues.size() - 1;
            }
            if (mPos < 0 && mValues.size() > 0) {
                mPos = 0;
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Guards against calls made before init has looked up the arrows.
        if (mLeftArrow != null) {
            mLeftArrow.setEnabled(enabled);
        }
        if (mRightArrow != null) {
            mRightArrow.setEnabled(enabled);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // The inner container can be missing before init has inflated the layout, so it is set
        // only when found.
        RelativeLayout container = ((RelativeLayout) this.findViewById(R.id.setting_arrow_selector_container));
        if (container != null)
            container.setBackground(background);
        super.setBackground(background);
    }

    private View.OnClickListener cl = new OnClickListener() {
        @Override
        public void onClick(View v) {
            //determine if the left or right arrow was pressed and set the position accordingly
            mLeftPressed = (v == mLeftArrow);
            boolean ret_val;
            // The listener is told only when the position really changed.
            ret_val = advance();
            if (ret_val) {
                updateView();

                //TODO make the view handle it? or model?
                if (mListener != null)
                    mListener.onArrowClicked(mValues.get(mPos));
            }
        }
    };

    private View.OnTouchListener tl = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mLeftPressed = (v == mLeftArrow);

            // A single tap is consumed by the gesture detector; ACTION_DOWN still reaches the
            // switch below because onDown returns false.
            if (gd.onTouchEvent(event))
                return true;

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mClicked = true;
                    // Removing first keeps only one repeat chain pending; the first step comes 10
                    // ms after the press.
                    removeCallbacks(contin);
                    postDelayed(contin, 10);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    mClicked = false;
                    removeCallbacks(contin);
                    timeDelay = MAX_TIME_DELAY;
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // Other actions, such as a cancel, stop repeating the same way that a release
                // does.
                default:
                    mClicked = false;
                    removeCallbacks(contin);
                    timeDelay = MAX_TIME_DELAY;
                    break;
            }

            // Consuming every event keeps the rest of the gesture coming to this listener.
            return true;
        }
    };

    /**
     * Repeat step while an arrow is held: each run advances, lowers the delay by 1 ms and posts
     * itself again. Delays run 10, 99, 98 … down to 5 ms, which is reached after 95 steps. The
     * chain stops when the touch ends or the end of the list is reached.
     */
    public Runnable contin = new Runnable() {
        @Override
        public void run() {
            if (mClicked) {
                boolean ret_val;
                ret_val = advance();
                if (ret_val) {
                    //decrement and dont let go below min delay
                    timeDelay--;
                    if (timeDelay < MIN_TIME_DELAY)
                        timeDelay = MIN_TIME_DELAY;
                    updateView();

                    //TODO make the view handle it? or model?
                    if (mListener != null)
                        mListener.onArrowClicked(mValues.get(mPos));

                    postDelayed(this, timeDelay);
                }
            }
        }
    };

    private GestureDetector gd = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {

        // Cancels the repeat and restores the starting delay; the tap's one step was already taken
        // by contin after ACTION_DOWN.
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            //cancel any long press
            mClicked = false;
            removeCallbacks(contin);
            postDelayed(contin, 20);
            timeDelay = MAX_TIME_DELAY;
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    });

    /**
     * Receives the new element of the values list after each step the user makes.
     */
    public interface OnArrowClicked {
        public void onArrowClicked(Object value);
    }
}
