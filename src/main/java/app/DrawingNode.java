/*
 * Declares the contract for a drawing node. It holds transform, alpha, elevation, shadow colour,
 * clipping and outline properties, and its bounds are set with setPosition or shifted with the
 * offset methods. record captures drawing through a draw block, and drawInto draws the node onto a
 * Canvas.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface DrawingNode {
    void setSpotShadowColor(int color);

    void discardDisplayList();

    void setClipToBounds(boolean clipToBounds);

    /**
     * The returned boolean's meaning is left to each implementation.
     */
    boolean setHasOverlappingRendering(boolean hasOverlappingRendering);

    void setClipToOutline(boolean clipToOutline);

    boolean getClipToBounds();

    boolean getClipToOutline();

    void setAlpha(float alpha);

    void setCameraDistance(float cameraDistance);

    void setElevation(float elevation);

    float getElevation();

    void setPivotY(float pivotY);

    void setRotationZ(float rotation);

    void setRotationX(float rotationX);

    void setRotationY(float rotationY);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setPivotX(float pivotX);

    void setTranslationY(float translationY);

    void setTranslationX(float translationX);

    int getLeft();

    /**
     * Shifts the horizontal bounds by a whole number of pixels. getLeft and getRight read the
     * result back.
     */
    void offsetLeftAndRight(int leftRightShadowOffset);

    float getAlpha();

    void offsetTopAndBottom(int topBottomShadowOffset);

    /**
     * Takes the bounds as l, t, w and h and returns a boolean defined by the implementation.
     */
    boolean setPosition(int l, int t, int w, int h);

    void setAmbientShadowColor(int color);

    boolean hasDisplayList();

    void getMatrix(Matrix transform);

    /**
     * The draw block receives a DrawContext and returns UnitResult. The canvas holder and clip
     * shape are passed in with it for the recording.
     */
    void record(CanvasHolder canvasHolder, ClipShape clipShape, OneArgFunction<? super DrawContext, UnitResult> drawBlock);

    void setRenderEffect(RenderEffectHolder renderEffect);

    void setOutline(Outline outline);

    int getBottom();

    int getHeight();

    int getTop();

    int getRight();

    int getWidth();

    void setCompositingStrategy(int strategy);

    void drawInto(Canvas canvas);
}
