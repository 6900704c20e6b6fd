package com.calmezo.Utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.calmezo.CustomViews.OsmoCycleButton;

/**
 * All durations derive from 500 ms. A multiplier scales this and the product is truncated to whole
 * milliseconds, so 1.5 gives 750 and 0.333 gives 166.
 */
public class Animations {


    public static final int ANIMATION_DURATION = 500;

    /**
     * Animates a view from original x and y point to new point
     *
     * @param view       the view that needs to be animated
     * @param ox         the view's original x position
     * @param px         the view's new x position
     * @param oy         the view's original y position
     * @param py         the view's new y position
     * @param setVisible determines if view should be visible at end of animation
     * @return the object animator
     */
    public static ObjectAnimator translateAnimation(final View view, int ox, int px,
                                                   int oy, int py, final boolean setVisible) {
        // X is animated by default, so equal start and end points still yield a valid animator
        // that does nothing.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.X, ox, px);
        if (ox != px) {
            objectAnimator = ObjectAnimator.ofFloat(view, View.X, ox, px);
        }
        if (oy != py) {
            objectAnimator = ox != px
                    ? ObjectAnimator.ofPropertyValuesHolder(view,
                            PropertyValuesHolder.ofFloat(View.X, ox, px),
                            PropertyValuesHolder.ofFloat(View.Y, oy, py))
                    : ObjectAnimator.ofFloat(view, View.Y, oy, py);
        }

        // With setVisible true, the view is shown at start and left as is at end. With false, it
        // is left as is at start and set to GONE at end.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

                view.setVisibility(setVisible ? View.VISIBLE : view.getVisibility());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (view != null) {
                    view.setVisibility(setVisible ? view.getVisibility() : View.GONE);
                }
            }
        });
        objectAnimator.setDuration(ANIMATION_DURATION);

        return objectAnimator;
    }

    /**
     * Animates a view using Object animator
     *
     * @param view     the view that needs to be animated
     * @param property the property to translate on
     * @param ov       the view's original x OR y position
     * @param pv       the view's new x OR y position
     * @return the object animator
     */
    public static ObjectAnimator translateAnimation(Object view,
                                                   String property,
                                                   int ov,
                                                   int pv,
                                                   float multiplier) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, property, ov, pv);
        objectAnimator.setDuration((int) (ANIMATION_DURATION * multiplier));
        return objectAnimator;
    }

    /**
     * Animates a view
     *
     * @param view the view that needs to be animated
     * @param ov   the view's original rotation
     * @param pv   the view's new rotation
     */
    public static ObjectAnimator rotateAnimation(View view, int ov, int pv) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, ov, pv);
        objectAnimator.setDuration(ANIMATION_DURATION);

        return objectAnimator;
    }

    /**
     * Animate a view's alpha value
     *
     * @param view     the view that needs to be animated
     * @param ov       the view's original alpha-value
     * @param pv       the view's new alpha-value
     * @param finalVis the final visibility of the view after animation
     * @param multiple the multiplier of the original animation duration to delay or speed up
     *                 the animation
     */
    public static ObjectAnimator alphaAnimation(final View view, float ov, float pv,
                                                final boolean finalVis, float multiple) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, ov, pv);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (view != null) {
                    view.setVisibility(finalVis ? View.VISIBLE : view.getVisibility());
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (view != null) {
                    view.setVisibility(finalVis ? view.getVisibility() : View.GONE);
                }
            }
        });
        objectAnimator.setDuration((int) (ANIMATION_DURATION * multiple));

        return objectAnimator;
    }

    /**
     * Animates a view to reduce the size relative to its current width and height
     *
     * @param view       the view that needs to be animated
     * @param multiplier the multiplier of the current scale of view to reduce
     * @return the set of object animations
     */
    public static AnimatorSet reduceSizeAnimation(View view, float multiplier, float dm) {
        AnimatorSet scale = new AnimatorSet();
        // Start values are read when the set is built, not when it starts. A view at scale 2 with
        // multiplier 0.5 ends at 1.
        scale.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X,
                view.getScaleX(), view.getScaleX() * multiplier),
                ObjectAnimator.ofFloat(view, View.SCALE_Y,
                        view.getScaleY(), view.getScaleY() * multiplier));
        scale.setDuration((int) (ANIMATION_DURATION * dm));

        return scale;
    }

    /**
     * Animates a view to scale to a new size
     *
     * @param view      the view that needs to be animated
     * @param scaleFrom the scale value to scale to.
     * @return object animator
     */
    public static AnimatorSet scaleAnimation(final View view, float scaleFrom, float dm) {
        AnimatorSet scale = new AnimatorSet();
        // Both axes go to the same target, starting from whatever scale the view has when this is
        // called.
        scale.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X,
                view.getScaleX(), scaleFrom),
                ObjectAnimator.ofFloat(view, View.SCALE_Y,
                        view.getScaleY(), scaleFrom));
        scale.setDuration((int) (ANIMATION_DURATION * dm));
        return scale;
    }

    /**
     * Animates the view padding
     *
     * @param v           the view
     * @param valueAmount the original padding
     * @param valueTo     the new padding
     * @return the value animator
     */
    public static ValueAnimator paddingAnimation(final View v, int valueAmount, int valueTo) {
        ValueAnimator animator = ValueAnimator.ofInt(valueAmount, valueTo);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // One animated value is applied to all four sides.
                v.setPadding(
                        (Integer) valueAnimator.getAnimatedValue(),
                        (Integer) valueAnimator.getAnimatedValue(),
                        (Integer) valueAnimator.getAnimatedValue(),
                        (Integer) valueAnimator.getAnimatedValue());
            }
        });
        animator.setDuration(ANIMATION_DURATION);
        return animator;
    }

    /**
     * Animates a circle fading in and out
     *
     * @param v           the view
     * @param valueAmount the original fade amount of the circle
     * @param valueTo     the new fade amount of the circle
     * @return the value animator
     */
    public static ValueAnimator circleAnimation(final OsmoCycleButton v, int valueAmount, int valueTo) {
        ValueAnimator animator = ValueAnimator.ofInt(valueAmount, valueTo);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame passes the current integer, between valueAmount and valueTo, to the
                // button's setAlpha.
                v.setAlpha((Integer) valueAnimator.getAnimatedValue());
            }
        });
        animator.setDuration(ANIMATION_DURATION);
        return animator;
    }


    /**
     * Animates the view flipping horizontally
     *
     * @param view    the view
     * @param degrees the old angle
     * @param degrees1 the new angle
     * @return object animator
     */
    public static ObjectAnimator flipAnimation(View view, int degrees, int degrees1) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ROTATION_Y, degrees, degrees1);
        objectAnimator.setDuration(ANIMATION_DURATION);

        return objectAnimator;
    }

    /**
     * Cool animation that makes a view zoom into part of the screen, then zooms it back out to its
     * original position
     *
     * @param animatingView The view to animate
     * @param startView     Original starting place
     * @param finalView     Final place
     * @param multiple      The multiplier of the animation duration (i.e. 2 would double
     *                      the duration)
     * @param zoomIn        True to zoom in on the finalView, false to zoom out back to startView
     * @return collection of animations
     */
    public static AnimatorSet settingCategoryZoom(final View animatingView, final View startView,
                                                  final View finalView, float multiple, boolean zoomIn) {
        final int[] startingBound = new int[4];
        final int[] finalBound = new int[4];

        Rect tempStart = new Rect(),
                tempEnded = new Rect();
        Point pointSize = new Point();
        // Both rectangles are shifted by finalView's global offset, so they share one frame with
        // finalView's corner near the origin.
        startView.getGlobalVisibleRect(tempStart);
        finalView.getGlobalVisibleRect(tempEnded, pointSize);
        tempStart.offset(-pointSize.x, -pointSize.y);
        tempEnded.offset(-pointSize.x, -pointSize.y);

        // Adjust the start bounds to be the same aspect ratio as the final
        // bounds using the "center crop" technique. This prevents undesirable
        // stretching during the animation. Also calculate the start scaling
        // factor (the end scaling factor is always 1.0).
        float startScale, widthOffset;
        // Example: start 100x100, end 400x200. The end ratio of 2 exceeds 1, so startScale =
        // 100/200 = 0.5 and widthOffset = (0.5*400 - 100)/2 = 50. The start widens to 200x100,
        // matching the end's 2:1 shape.
        if ((float) tempEnded.width() / tempEnded.height()
                > (float) tempStart.width() / tempStart.height()) {
            // Extend start bounds horizontally
            startScale = (float) tempStart.height() / tempEnded.height();
            widthOffset = ((startScale * tempEnded.width()) - tempStart.width()) / 2;
            // Rect fields are ints, so the compound assignment truncates the float offset.
            tempStart.left -= widthOffset;
            tempStart.right += widthOffset;
        } else {
            // Extend start bounds vertically
            startScale = (float) tempStart.width() / tempEnded.width();
            widthOffset = ((startScale * tempEnded.height()) - tempStart.height()) / 2;
            tempStart.top -= widthOffset;
            tempStart.bottom += widthOffset;
        }

        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        animatingView.setPivotX(0f);
        animatingView.setPivotY(0f);

        startingBound[0] = tempStart.left;
        startingBound[1] = tempStart.top;
        finalBound[0] = tempEnded.left;
        finalBound[1] = tempEnded.top;

        // Construct the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet animatorSet = new AnimatorSet();
        if (zoomIn) {
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(animatingView, View.X, startingBound[0], finalBound[0]),
                    ObjectAnimator.ofFloat(animatingView, View.Y, startingBound[1], finalBound[1]),
                    ObjectAnimator.ofFloat(animatingView, View.SCALE_X, startScale, 1f),
                    ObjectAnimator.ofFloat(animatingView, View.SCALE_Y, startScale, 1f),
                    alphaAnimation(animatingView, 0f, 1f, true, 1f));


        } else {

            // Zooming out animates from the view's current values, so it expects to follow a
            // completed zoom in.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(animatingView, View.X, startingBound[0]),
                    ObjectAnimator.ofFloat(animatingView, View.Y, startingBound[1]),
                    ObjectAnimator.ofFloat(animatingView, View.SCALE_X, startScale),
                    ObjectAnimator.ofFloat(animatingView, View.SCALE_Y, startScale),
                    alphaAnimation(animatingView, 1f, 0f, false, 1f));
        }
        // The set's duration and interpolator override those of its children, including the nested
        // alpha animator's own duration.
        animatorSet.setDuration((long) (ANIMATION_DURATION * multiple));
        animatorSet.setInterpolator(new DecelerateInterpolator());
        return animatorSet;
    }

}
