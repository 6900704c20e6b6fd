/*
 * Mutable set of per-layer transform, shadow and drawing settings, exposed both as public fields
 * and through getters and setters that read or write those fields directly. The constructor fills
 * defaults so an untouched instance draws unscaled and fully opaque. Density and font scale are
 * not stored here but are delegated to graphicsDensity.
 */
package app;

public final class LayerProperties
implements LayerPropertyScope {
    public boolean clip;
    public float rotationZ;
    public float translationX;
    public float translationY;
    public float rotationY;
    public float rotationX;
    public LayerEffect renderEffect;
    /**
     * shadowElevation has a setter but no getter in this class, so it is read through the public
     * field.
     */
    public float shadowElevation;
    public float scaleX;
    public float scaleY;
    public float alpha;
    /**
     * Both shadow colors are packed into longs and start at ShadowDefaults.color().
     */
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;
    /**
     * The transform origin is packed into a single long and is read and written whole through its
     * getter and setter.
     */
    public long transformOrigin;
    public LayerShape shape;
    /**
     * Stored exactly as given by setCompositingStrategy, with no range check.
     */
    public int compositingStrategy;
    private long size;
    public DisplayDensity graphicsDensity;

    /**
     * Scales and alpha start at 1.0 and camera distance at 8.0. Translations, rotations and
     * shadowElevation are not set here, so they keep Java's 0.0, and clip starts false.
     */
    public LayerProperties() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        this.ambientShadowColor = ShadowDefaults.color();
        this.spotShadowColor = ShadowDefaults.color();
        this.cameraDistance = 8.0f;
        OriginPoint.Defaults originDefaults = OriginPoint.DEFAULTS;
        this.transformOrigin = ((OriginPoint.Defaults)null).defaultOrigin();
        this.shape = LayerShapes.defaultShape();
        CompositingMode.Defaults modeDefaults = CompositingMode.DEFAULTS;
        this.compositingStrategy = ((CompositingMode.Defaults)null).defaultMode();
        PackedSize.Defaults sizeDefaults = PackedSize.DEFAULTS;
        this.size = PackedSize.Defaults.unset();
        // Density and font scale both start at 1.0 until a caller replaces graphicsDensity.
        this.graphicsDensity = (DisplayDensity)new SimpleDensity(1.0f, 1.0f);
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    /**
     * Setters store values without clamping; for example, setAlpha(1.5f) keeps 1.5.
     */
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public final float getTranslationX() {
        return this.translationX;
    }

    public final float getTranslationY() {
        return this.translationY;
    }

    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public final void setShadowElevation(float shadowElevation) {
        this.shadowElevation = shadowElevation;
    }

    public final void setAmbientShadowColor(long ambientShadowColor) {
        this.ambientShadowColor = ambientShadowColor;
    }

    public final void setSpotShadowColor(long spotShadowColor) {
        this.spotShadowColor = spotShadowColor;
    }

    public final float getRotationX() {
        return this.rotationX;
    }

    public final void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public final void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    public final float getRotationY() {
        return this.rotationY;
    }

    public final float getRotationZ() {
        return this.rotationZ;
    }

    public final void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public final void setCameraDistance(float cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    public final long getTransformOrigin() {
        return this.transformOrigin;
    }

    public final void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    public final void setShape(LayerShape shape) {
        // The shape goes through the null check, while setRenderEffect stores any value, null
        // included.
        Checks.checkParameterNotNull((Object)shape, "");
        this.shape = shape;
    }

    public final void setClip(boolean clip) {
        this.clip = clip;
    }

    public final void setCompositingStrategy(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
    }

    /**
     * Both density and font scale are looked up on graphicsDensity on every call, so replacing
     * that field takes effect immediately.
     */
    public final float getDensity() {
        return this.graphicsDensity.getDensity();
    }

    public final float getFontScale() {
        return this.graphicsDensity.getFontScale();
    }

    public final void setRenderEffect(LayerEffect renderEffect) {
        this.renderEffect = renderEffect;
    }
}
