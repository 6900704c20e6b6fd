/*
 * Tracks a three-valued lock state that starts at 2 and mirrors it onto the reticle's selected
 * flag, which is set for states 1 and 3 and cleared for 2.
 */
package com.calmezo.State;

import android.widget.ImageView;

public class LockState {
    private int mState = 2;
    private ImageView mReticle;
    private int mPreviousState;

    LockState(ImageView reticle) {
        mReticle = reticle;

        if (mReticle != null)
            mReticle.setSelected(false);
    }

    /**
     * A long press moves 1 to 2, and 2 or 3 to 1; a short press toggles between 2 and 3 and leaves
     * 1 unchanged. The previous state is recorded even when nothing changes.
     */
    public void nextState(boolean longclick) {
        mPreviousState = mState;

        if (longclick) {
            switch (mState) {
                case 1:
                    mState = 2;
                    break;
                case 2:
                case 3:
                    mState = 1;
                    break;
            }
        } else {
            switch (mState) {
                case 2:
                    mState = 3;
                    break;
                case 3:
                    mState = 2;
                    break;
            }
        }

        // the reticle is selected in every state except 2
        if (mReticle != null)
            mReticle.setSelected(mState != 2);
    }

    public int getState() {
        return mState;
    }

    public int getPreviousState() {
        return mPreviousState;
    }

    public ImageView getReticle() {
        return mReticle;
    }

    /**
     * Accepts any int without checking it and does not update the previous state.
     */
    public void setState(int state) {
        mState = state;

        if (mReticle != null)
            mReticle.setSelected(mState != 2);
    }
}
