/*
 * Paints icons by routing every public draw method through one private helper, shape, with a fixed
 * colour and one of four shape kinds. The helper measures the frame, builds a square centred in
 * it, and fills that square with a circle, square, rounded square or triangle, using a new
 * anti-aliased fill Paint on each call. Nothing is kept between calls but the colour and kind
 * constants, so the methods can be called in any order and on any canvas, given a non-null canvas
 * and frame.
 */
package com.calmezo.CustomViews;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Static helpers that paint the app's icons into a caller-supplied frame. The artwork is missing,
 * so each icon is one plain solid shape scaled to the frame: white for a plain icon, green for an
 * icon that is on, selected or locked, grey for one that is off. The canvas is left as it was.
 */
public class AssetStyleKit {

    /**
     * Opaque colour constants shared by the draw methods. on and off mark the two states of paired
     * toggle icons, and brand colours the logo and active-star icons. All four have alpha 255, so
     * each fill fully covers what lies under it.
     */
    private static final int white = Color.argb(255, 255, 255, 255);
    private static final int on = Color.argb(255, 34, 201, 137);
    private static final int off = Color.argb(255, 128, 128, 128);
    private static final int brand = Color.argb(255, 255, 251, 114);

    /**
     * Shape kinds passed to shape. Only the first three have their own case, so TRIANGLE, and any
     * other value, falls to the default branch and draws a triangle.
     */
    private static final int CIRCLE = 0, SQUARE = 1, ROUND = 2, TRIANGLE = 3;

    /** Fills the frame's centred square (inset a tenth on each side) with one shape. */
    private static void shape(Canvas canvas, RectF targetFrame, int color, int kind) {
        // The side is 80% of the frame's shorter edge, so the shape stays square in any frame. For
        // a 100 by 60 frame: side = 60 × 0.8 = 48 and the centre is (50, 30), so r runs from (26,
        // 6) to (74, 54), leaving 6 px above and below and 26 px at each side. A frame with zero
        // width or height gives a side of 0.
        float side = Math.min(targetFrame.width(), targetFrame.height()) * .8f;
        float cx = targetFrame.centerX(), cy = targetFrame.centerY();
        RectF r = new RectF(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
        // A new Paint on each call means no colour or style carries over from an earlier icon.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The draw calls between save and restore change no matrix or clip, so the pair only
        // returns the save count to what the caller had.
        canvas.save();
        switch (kind) {
            case CIRCLE:
                canvas.drawOval(r, paint);
                break;
            case SQUARE:
                canvas.drawRect(r, paint);
                break;
            case ROUND:
                // The corner radius is a fifth of the side: 48 / 5 = 9.6 px in the 100 by 60
                // example.
                canvas.drawRoundRect(r, side / 5, side / 5, paint);
                break;
            default:
                // The triangle points up, with its apex at the top centre of r and its base along
                // r's bottom edge. For the example r the corners are (50, 6), (74, 54) and (26,
                // 54); close() joins the last corner back to the apex.
                Path path = new Path();
                path.moveTo(r.centerX(), r.top);
                path.lineTo(r.right, r.bottom);
                path.lineTo(r.left, r.bottom);
                path.close();
                canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    /**
     * Each public method only fixes a colour and a kind and passes the frame through, so an icon's
     * look is set by those two arguments. Several icons share both and so draw identically:
     * drawAIFF and drawCloudy are both white rounded squares.
     */
    public static void drawAIFF(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, ROUND); }
    public static void drawAWB(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    public static void drawActiveStar(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, brand, TRIANGLE); }
    /**
     * Same triangle as drawActiveStar, in off grey instead of brand, so the two states differ by
     * colour alone.
     */
    public static void drawInactiveSTar(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, off, TRIANGLE); }
    public static void drawCMS(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    public static void drawCalmezoCoreLogo(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, brand, ROUND); }
    public static void drawCalmezoLogo(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, brand, CIRCLE); }
    public static void drawCameraReel(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    public static void drawClippingIcon(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, TRIANGLE); }
    public static void drawClippingSelected(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, TRIANGLE); }
    public static void drawCloudy(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, ROUND); }
    public static void drawColorIcon(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    public static void drawColorPanelButton(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, ROUND); }
    public static void drawComboSlider(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, ROUND); }
    public static void drawCommunity(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    public static void drawCurves(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, TRIANGLE); }
    public static void drawDevice(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, ROUND); }
    public static void drawExposureReticle(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    /**
     * Locked variant: the same circle as drawExposureReticle, drawn in the on colour instead of
     * white.
     */
    public static void drawExposureReticleLocked(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, CIRCLE); }
    public static void drawFacebook(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    public static void drawFluorescent(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    public static void drawFocusPeakingIcon(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    public static void drawFocusPeakingSelected(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, SQUARE); }
    public static void drawFocusReticle(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    public static void drawFocusReticleLocked(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, SQUARE); }
    public static void drawFrameRate(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, TRIANGLE); }
    public static void drawGooglePlus(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    public static void drawHardware(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    public static void drawInfo(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    public static void drawInstagram(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, ROUND); }
    public static void drawLensIcon(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    public static void drawLibrary(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    /**
     * drawLiveAnalytics uses on, not white, so the plain name is the active state and
     * drawLiveAnalyticsOff the inactive one; both are rounded squares.
     */
    public static void drawLiveAnalytics(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, ROUND); }
    public static void drawLiveAnalyticsOff(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, off, ROUND); }
    public static void drawLuminocityMap(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, ROUND); }
    public static void drawLuminocityMapSelected(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, ROUND); }
    /**
     * As with the analytics pair, the plain name draws in on and the Off variant in off grey, with
     * the same circle.
     */
    public static void drawManualMode(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, CIRCLE); }
    public static void drawManualModeOff(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, off, CIRCLE); }
    public static void drawOverview(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, ROUND); }
    public static void drawPresetOne(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, TRIANGLE); }
    public static void drawPresetTwo(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    public static void drawPresets(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, ROUND); }
    public static void drawResolution(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    public static void drawSelect(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, CIRCLE); }
    public static void drawSettings(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    public static void drawSort(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, TRIANGLE); }
    public static void drawStabilizationOff(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, off, ROUND); }
    public static void drawStabilizationOn(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, ROUND); }
    public static void drawSunny(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    public static void drawSwap(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, TRIANGLE); }
    public static void drawTelle(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
    /**
     * One of three icons with its own inline colour instead of a shared constant: this one is
     * orange, drawTintSlider purple and drawTrashCan red.
     */
    public static void drawTempSlider(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, Color.argb(255, 225, 123, 24), ROUND); }
    /**
     * drawThirds is the on state of its pair and drawThirdsOff the grey one, both squares.
     */
    public static void drawThirds(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, SQUARE); }
    public static void drawThirdsOff(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, off, SQUARE); }
    public static void drawTintSlider(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, Color.argb(255, 186, 85, 211), ROUND); }
    /**
     * Torch pair: the off state is an off-grey triangle and the on state the same triangle in on
     * green.
     */
    public static void drawTorchOff(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, off, TRIANGLE); }
    public static void drawTorchOn(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, TRIANGLE); }
    public static void drawTrashCan(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, Color.argb(255, 176, 58, 67), SQUARE); }
    public static void drawTungsten(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, TRIANGLE); }
    public static void drawTwitter(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, TRIANGLE); }
    public static void drawVimeo(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, ROUND); }
    public static void drawWhiteBalance(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    public static void drawWide(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, SQUARE); }
    /**
     * The plain icon is white and the Selected variant the same triangle in on.
     */
    public static void drawZebraStripingIcon(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, TRIANGLE); }
    public static void drawZebraStripingSelected(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, on, TRIANGLE); }
    /**
     * The 80% inset holds at any size, so a 20 px frame gives a 16 px dot.
     */
    public static void drawZoomRockerCursor(Canvas canvas, RectF targetFrame) { shape(canvas, targetFrame, white, CIRCLE); }
}
