/*
 * Implements CachedTexture as a canvas that supports no operation: each method ends by throwing
 * UnsupportedOperationException. Methods taking object arguments first pass each of them to
 * ParamChecks.checkNotNull with an empty message, so that check runs before the throw, while
 * methods with only primitive arguments throw at once. Handed to TransferDispatcher.paintAll with
 * a non-empty stack, it fails no later than the first translate call.
 */
package adjust;

public final class UnsupportedCachedTexture implements CachedTexture {
    /**
     * save and restore take no arguments and both throw without touching any state.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * The bounds are checked first and the paint second, both before the throw.
     */
    @Override
    public final void saveLayer(Bounds resultReason, PaintSpec host) {
        ParamChecks.checkNotNull(resultReason, "");
        ParamChecks.checkNotNull(host, "");
        throw new UnsupportedOperationException();
    }

    /**
     * translate, scale and rotate take only floats, so nothing is checked before they throw;
     * TransferDispatcher.paintAll reaches translate after each item paints.
     */
    @Override
    public final void translate(float intent, float videoPath) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float videoPath, float intent2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float f) {
        throw new UnsupportedOperationException();
    }

    /**
     * Only the array reference is checked; its length and contents are never read.
     */
    @Override
    public final void concat(float[] values) {
        ParamChecks.checkNotNull(values, "");
        throw new UnsupportedOperationException();
    }

    /**
     * clipRect checks nothing, since all five of its arguments are primitives.
     */
    @Override
    public final void clipRect(float resId, float option, float intent2, float redirectEffect, int y) {
        throw new UnsupportedOperationException();
    }

    /**
     * The path is checked, but the int argument is not.
     */
    @Override
    public final void clipPath(PathShape intent, int y) {
        ParamChecks.checkNotNull(intent, "");
        throw new UnsupportedOperationException();
    }

    /**
     * Of drawLine's three arguments only the PaintSpec is checked; the two longs are not
     * inspected.
     */
    @Override
    public final void drawLine(long intent, long androidVersion, PaintSpec command) {
        ParamChecks.checkNotNull(command, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float resId, float top, float messageId, float record, PaintSpec intent2) {
        ParamChecks.checkNotNull(intent2, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float resId, float top, float messageId, float inset, float adSize, float log, PaintSpec feature) {
        ParamChecks.checkNotNull(feature, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float resId, float top, float messageId, float commonComponent, PaintSpec icons) {
        ParamChecks.checkNotNull(icons, "");
        throw new UnsupportedOperationException();
    }

    /**
     * drawCircle checks only its PaintSpec, not the long or the float.
     */
    @Override
    public final void drawCircle(long pool, float initialValue, PaintSpec intPool) {
        ParamChecks.checkNotNull(intPool, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float resId, float top, float messageId, float record, float inset, float adSize, boolean bgKey, PaintSpec steels) {
        ParamChecks.checkNotNull(steels, "");
        throw new UnsupportedOperationException();
    }

    /**
     * drawPath checks the path before the paint.
     */
    @Override
    public final void drawPath(PathShape intent2, PaintSpec host) {
        ParamChecks.checkNotNull(intent2, "");
        ParamChecks.checkNotNull(host, "");
        throw new UnsupportedOperationException();
    }

    /**
     * Both image methods check the image object and then the paint, and do not inspect their long
     * arguments.
     */
    @Override
    public final void drawImage(DefaultLifecycleObserver optInFilter, long actionId, PaintSpec intent2) {
        ParamChecks.checkNotNull(optInFilter, "");
        ParamChecks.checkNotNull(intent2, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(DefaultLifecycleObserver optInFilter, long atTime, long trackInterval, long duration, long activeMode, PaintSpec intent2) {
        ParamChecks.checkNotNull(optInFilter, "");
        ParamChecks.checkNotNull(intent2, "");
        throw new UnsupportedOperationException();
    }

    /**
     * enableZ and disableZ take nothing and throw immediately.
     */
    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }
}
