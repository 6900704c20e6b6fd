/*
 * Holds the path, paints and colour stops for drawing a gradient shadow, with three stop colours
 * derived from one base colour.
 */
package o;

import android.graphics.Paint;
import android.graphics.Path;

public final class GradientPaints {
    public int startColor;
    public int middleColor;
    public int endColor;
    public final Path path;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint shadowPaint;
    public final Paint shadowPaintCopy;
    public static final float[] positions = {0.0f, 0.5f, 1.0f};
    public static final int[] colors = new int[3];
    public static final int[] edgeColors = new int[4];
    public static final float[] edgePositions = {0.0f, 0.0f, 0.5f, 1.0f};

    /**
     * Derives the three stop colours from one base by calling ColorMath.channel with 68, 20 and 0,
     * and gives edgePaint the first of them.
     */
    public final void setShadowColor(int centerColor) {
        startColor = ColorMath.channel(centerColor, 68);
        middleColor = ColorMath.channel(centerColor, 20);
        endColor = ColorMath.channel(centerColor, 0);
        edgePaint.setColor(startColor);
    }

    private GradientPaints(byte b) {
        path = new Path();
        cornerPaint = new Paint();
        edgePaint = new Paint();
        // Opaque black
        int shadowColor = 0xFF000000;
        cornerPaint.setColor(0);
        // This call runs before the shadow paints are created, so it depends on setShadowColor
        // touching only the colour fields and edgePaint.
        setShadowColor(shadowColor);
        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The copy is made after the fill style is set, so it starts with the same dither flag and
        // style.
        shadowPaintCopy = new Paint(shadowPaint);
    }

    public GradientPaints() {
        this((byte) 0);
    }
}
