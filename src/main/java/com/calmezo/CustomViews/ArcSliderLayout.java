/*
 * Combines an arc slider, its background, a tab view, two tappable text labels and an optional dot
 * slider into one relative layout, and reports label taps, speed and range changes to a single
 * listener. init reads the styled attributes, creates and adds the children, and colours the
 * labels from mSelected. The first onSizeChanged then sizes and places every child as fractions of
 * the layout's width and height and hides the layout. The speed, mark and advance methods pass
 * straight through to the arc slider. When inverted, the whole layout is mirrored horizontally and
 * each label is mirrored again, so its text reads normally.
 */
package com.calmezo.CustomViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.prirevex.alpha.R;

public class ArcSliderLayout extends RelativeLayout {

    private ArcSliderBackground arcSliderBackground;
    private ArcSlider arcSlider;
    private TabView tabView;
    private DotSlider mDotSlider;

    private CustomFontTextView mTopString;
    private CustomFontTextView mBottomString;

    public final static int TOP_SELECTED = 0;
    public final static int BOTTOM_SELECTED = 1;
    /**
     * Means no label is highlighted; when inverted, init and both tap handlers never set this
     * value.
     */
    private final static int NONE_SELECTED = -1;
    private int mSelected;

    private int mColor;
    private int mHighlightColor;
    private float mTextSize;

    private TabSliderViewListener mListener;

    /**
     * Set after the first onSizeChanged so the child layout is computed only once; later size
     * changes keep the first layout.
     */
    private boolean mInit;
    private boolean mInverted;

    private boolean mIsLockAllowed;

    private boolean mHorSliderEnabled;

    /**
     * Last ratio passed to onRangeChanged; starting at -1 lets any other first ratio through.
     */
    private float prevDotValue = -1f;

    public interface TabSliderViewListener{
        public void onTopSelected();
        public void onBottomSelected();
        public void onSpeedChanged(float speed);
        public void onRangeChanged(float range);
    }

    /**
     * Does not call init, so no child views are created and no attributes are read.
     */
    public ArcSliderLayout(Context context) {
        super(context);
    }

    public ArcSliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ArcSliderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(0, 0); // measure with unspecified constraints
    }

    private void init(Context context, AttributeSet attrs) {
        CharSequence topLabel = "";
        CharSequence bottomLabel = "";

        if (attrs != null) {
            // Index 0 of this styleable is read as the inverted flag.
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.ArcSliderAttributes, 0, 0);
            mInverted = a.getBoolean(0, false);
            a.recycle();
        }

        // Starts true so label taps change the selection until setIsLockAllowed(false) is called.
        mIsLockAllowed = true;

        if (attrs != null) {
            TypedArray b = getContext().obtainStyledAttributes(
                    attrs, R.styleable.TabViewAttributes, 0, 0);
            // TabViewAttributes indices: 0 normal colour, 1 highlight colour, 3 and 4 the labels,
            // 5 text size in pixels (default 12), 6 whether the dot slider is built.
            mColor = b.getColor(0, Color.WHITE);
            mHighlightColor = b.getColor(1, Color.RED);
            mTextSize = b.getDimension(5, 12);
            topLabel = b.getString(3);
            bottomLabel = b.getString(4);

            mHorSliderEnabled = b.getBoolean(6, false);

            b.recycle();
        }

        // Inverted layouts start with the top label selected; others start with neither selected.
        mSelected = mInverted ? TOP_SELECTED : NONE_SELECTED;

        if(mInverted)
            setScaleX(-1);

        arcSliderBackground = new ArcSliderBackground(context, attrs);
        arcSlider = new ArcSlider(context, attrs);
        // The tab view's speed is reported flipped, so 0.25 from the tab view reaches the listener
        // as 0.75.
        tabView = new TabView(context, new TabView.SpeedListener(){
            @Override
            public void onSpeedChangeListener(float speed) {
                if(mListener != null)
                    mListener.onSpeedChanged(1 - speed);
            }
        });

        // Order of addView sets drawing order: background, then arc, then tab view, with the
        // labels and dot slider added later on top.
        this.addView(arcSliderBackground);
        this.addView(arcSlider);
        this.addView(tabView);

        mTopString = new CustomFontTextView(getContext());
        mTopString.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTopString.setText(topLabel);
        mTopString.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        mTopString.setGravity(Gravity.CENTER);

        if (mInverted)
            mTopString.setScaleX(-1f);

        // First tap selects the top label. A repeat tap clears the selection, except when
        // inverted, where top stays selected. onTopSelected fires on every allowed tap, including
        // one that clears. Both labels are then recoloured.
        mTopString.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIsLockAllowed){
                    if (mSelected != TOP_SELECTED)
                        mSelected = TOP_SELECTED;
                    else {
                        mSelected = !mInverted ? NONE_SELECTED : TOP_SELECTED;
                    }

                    if (mListener != null)
                        mListener.onTopSelected();

                    mTopString.setTextColor(mSelected == TOP_SELECTED ? mHighlightColor : mColor);
                    mBottomString.setTextColor(mSelected == BOTTOM_SELECTED ? mHighlightColor : mColor);
                }
            }
        });

        mBottomString = new CustomFontTextView(getContext());
        mBottomString.setText(bottomLabel);
        mBottomString.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mBottomString.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        mBottomString.setGravity(Gravity.CENTER);
        // Mirrors the top handler: a repeat tap keeps bottom selected when inverted and clears it
        // otherwise. onBottomSelected fires on every allowed tap.
        mBottomString.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIsLockAllowed) {
                    if (mSelected != BOTTOM_SELECTED)
                        mSelected = BOTTOM_SELECTED;
                    else
                        mSelected = mInverted ? BOTTOM_SELECTED : NONE_SELECTED;

                    if (mListener != null)
                        mListener.onBottomSelected();

                    mTopString.setTextColor(mSelected == TOP_SELECTED ? mHighlightColor : mColor);
                    mBottomString.setTextColor(mSelected == BOTTOM_SELECTED ? mHighlightColor : mColor);
                }
            }
        });

        if (mInverted)
            mBottomString.setScaleX(-1f);

        this.addView(mTopString);
        this.addView(mBottomString);

        // The dot slider exists only if the attribute enables it; setHorSliderEnabled(true) later
        // does not create one.
        if(mHorSliderEnabled){
            mDotSlider = new DotSlider(getContext(), attrs);
            this.addView(mDotSlider);
        }

        mTopString.setTextColor(mSelected == TOP_SELECTED ? mHighlightColor : mColor);
        mBottomString.setTextColor(mSelected == BOTTOM_SELECTED ? mHighlightColor : mColor);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh){
        if (!mInit){

            // The arc square is 3.5 times the layout width, so only its right edge shows. Example
            // with w=100, h=400: size 350, left margin -250, top margin -(int)(0.5*(350-400)) =
            // 25. Both arc views share these params.
            int arcSliderPreviewSize = (int) (.35f * 10 * w);

            RelativeLayout.LayoutParams arcLayoutParams =
                    new RelativeLayout.LayoutParams(arcSliderPreviewSize, arcSliderPreviewSize);
            arcLayoutParams.leftMargin = (int) (-.25f * 10 * w);
            arcLayoutParams.topMargin = -(int) (.5f * (arcSliderPreviewSize - h));

            arcSliderBackground.setLayoutParams(arcLayoutParams);
            arcSlider.setLayoutParams(arcLayoutParams);

            float ratio = 2f;

            // The tab view is 0.7w wide and twice that tall, centred vertically. With w=100, h=400
            // it is 70 by 140 with a top margin of (400-140)/2 = 130.
            int tabViewWidth = (int) (.7f * w);
            int tabViewHeight = (int) (tabViewWidth * ratio);
            int tabViewMargin = (h - tabViewHeight)/2;

            RelativeLayout.LayoutParams tabViewLayoutParams =
                    new RelativeLayout.LayoutParams(tabViewWidth, tabViewHeight);
            tabViewLayoutParams.topMargin = tabViewMargin;
            tabView.setLayoutParams(tabViewLayoutParams);

            // Both labels are half the width and a fifth of the height, with a left margin of
            // 0.18w. The top label starts at 0.33h and the bottom label at 0.48h.
            RelativeLayout.LayoutParams topLayoutParams =
                    new RelativeLayout.LayoutParams((int)(.5f * w), (int)(.2f * h));
            topLayoutParams.leftMargin = (int)(.18f * w);
            topLayoutParams.topMargin = (int)(.33f * h);
            mTopString.setLayoutParams(topLayoutParams);

            RelativeLayout.LayoutParams bottomLayoutParams =
                    new RelativeLayout.LayoutParams((int)(.5f * w), (int)(.2f * h));
            bottomLayoutParams.leftMargin = (int)(.18f * w);
            bottomLayoutParams.topMargin = (int)(.48f * h);
            mBottomString.setLayoutParams(bottomLayoutParams);

            if(mDotSlider != null){
                // The dot slider takes 7% of the height and is centred vertically: its top margin
                // is 0.93h/2, 186 px for h=400.
                float dotSliderHeight = .07f;
                RelativeLayout.LayoutParams dotLayoutParams =
                        new RelativeLayout.LayoutParams((int) (.4f * w), (int) (dotSliderHeight * h));
                dotLayoutParams.leftMargin = (int) (.255f * w);
                dotLayoutParams.topMargin = (int)((1f - dotSliderHeight)*h/2.f);
                mDotSlider.setLayoutParams(dotLayoutParams);
            }

            // The layout is left invisible after its first layout; callers must show it
            // themselves.
            this.setVisibility(View.INVISIBLE);
            mInit = true;
        }
    }

    /**
     * The arc slider gets both its listener and the background view it drives. Dot slider changes
     * go to the stored listener, and a ratio equal to the previous one is dropped.
     */
    public void setListener(ArcSlider.ArcSliderListener arcSliderListener, final TabSliderViewListener listener) {
        arcSlider.setArcSliderListenerAndBackground(arcSliderListener, arcSliderBackground);
        mListener = listener;
        if(mDotSlider != null)
            mDotSlider.setListener(new DotSlider.DotSliderListener() {
                @Override
                public void onDotSliderChanged(final float ratio) {	
                    if(mListener != null && prevDotValue != ratio){
                        mListener.onRangeChanged(ratio);
                        prevDotValue = ratio;
                    }
                }
            });
    }

	public void setNormalizedDotSliderValue(float value){
        if(mDotSlider != null)
            mDotSlider.setNormalizedValue(value);
	}
	
    public void setNumberOfDots(int ndots){
        mDotSlider.setNumberOfDots(ndots);
    }

    public void setDotSliderVisibility(int visibility){
        if(mDotSlider != null) {
            mDotSlider.setVisibility(visibility);

            if(visibility == View.VISIBLE) { // re-add the dot slider if it was removed earlier
                if(mDotSlider.getParent() == null)
                        this.addView(mDotSlider);
            }
        }
    }



    /**
     * Returns TOP_SELECTED, BOTTOM_SELECTED or -1 when nothing is selected.
     */
    public int getSelected(){
        return mSelected;
    }

    public void setTexts(String topText, String bottomText){
        mTopString.setText(topText);
        mBottomString.setText(bottomText);
    }

    /**
     * When false, label taps leave the selection, the colours and the listener untouched.
     */
    public void setIsLockAllowed(boolean isAllowed){
        mIsLockAllowed = isAllowed;
    }

    /**
     * Disabling detaches the dot slider; enabling only sets the flag and attaches nothing.
     */
    public void setHorSliderEnabled(boolean enabled){

        mHorSliderEnabled = enabled;
        if(!mHorSliderEnabled && mDotSlider != null)
            this.removeView(mDotSlider);

    }

    public void setSpeed(float speed) {
        arcSlider.setSpeed(speed);
    }

    public float getSpeed(){
        return  arcSlider.getSpeed();
    }

    /**
     * Returns the arc slider's animator so the caller can track or cancel the move.
     */
    public ValueAnimator goToNormalizedValue(float value){
        return arcSlider.goToNormalizedValue(value);
    }

    public void goToMark(boolean inverted) {
        arcSlider.goToMark(inverted);
    }

    public void advance(boolean accelerate, boolean deccelerate) {
        arcSlider.advance(accelerate, deccelerate);
    }

}
