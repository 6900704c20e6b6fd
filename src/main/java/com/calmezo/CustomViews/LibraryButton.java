/*
 * An image button that draws one of several icons, chosen by its tag compared ignoring case: sort
 * for filterBy, select, camera reel, share, and a trash can for any other tag. Each draw
 * recomputes a square frame from the view size and paints the icon into it. The camera reel, share
 * and trash icons follow the selected state: unselected draws at half opacity and turns
 * clickability off, and selected restores both.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.prirevex.alpha.R;

public class LibraryButton extends AppCompatImageView {

    private RectF mFrame;
    private Drawable mShareButton;

    public LibraryButton(Context context) {
        super(context);
    }

    public LibraryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LibraryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (mFrame == null) {
            mFrame = new RectF();
            // The first draw sets selection to false, so the state-driven icons start dimmed and
            // unclickable.
            setSelected(false);
        }
        // Square frame, centred horizontally, with side equal to the height, inset top and
        // bottom by the left padding. For example, 200x80 with padding 10 gives (60, 10, 140,
        // 70). It is recomputed on every draw.
        mFrame.set(getWidth() / 2 - getHeight() / 2, getPaddingLeft(),
                   getWidth() / 2 + getHeight() / 2, getHeight() - getPaddingLeft());

        // A tag must be set. Its text is read again for each comparison.
        if (getTag().toString().equalsIgnoreCase("filterBy")) {
            AssetStyleKit.drawSort(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("select")) {
            AssetStyleKit.drawSelect(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("cameraReel")) {
            // Opacity and clickability are reapplied on every draw from the current selection.
            setAlpha(!isSelected() ? 0.5f : 1);
            setClickable(isSelected());
            AssetStyleKit.drawCameraReel(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("share")) {
            if (mShareButton == null) {
                // Loaded once; sized to the frame on every draw.
                mShareButton = getResources().getDrawable(R.drawable.ic_share_24dp, null);
            }
            mShareButton.setBounds((int) mFrame.left, (int) mFrame.top, (int) mFrame.right, (int) mFrame.bottom);
            setAlpha(!isSelected() ? 0.5f : 1);
            setClickable(isSelected());
            mShareButton.draw(canvas);
        } else {
            setAlpha(!isSelected() ? 0.5f : 1);
            setClickable(isSelected());
            AssetStyleKit.drawTrashCan(canvas, mFrame);
        }
    }
}
