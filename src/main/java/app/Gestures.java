/*
 * Capture configuration that adds zoom, shutter colour, shutter-stopped, feature and
 * manufacturer-resolution values to the base capture settings. It reports LUT selection, flipping,
 * FPS switching and zoom as unsupported. The public constructor passes a null storage location and
 * a null flipping, and the private constructor replaces a null flipping with Flipping.DEFAULT.
 * Both copy methods go through copyWith. copyWith builds a new instance from the given capture
 * state, output mode, review state, rate and flipping. It keeps this instance's remaining values
 * and carries the extras across.
 */
package app;

public final class Gestures extends BaseCaptureConfig implements ShutterConfig {
    private final ZoomPull.Value secondApi;
    private final ShutterColor shutterChanged;
    private final ShutterStopped shutterStopped;
    private final QamProFeature qamFeature;
    private final ManufacturerResolutions lutList;

    public Gestures(CaptureModes cropAspectRatio$Result, CaptureRate captureRate, boolean flippable, UserReview.State userReviewState, ZoomPull.Value zoomPullAVal, ShutterColor shutterColor, ShutterStopped shutterStopped, QamProFeature qamProFeature, ManufacturerResolutions manufacturerResolutions) {
        this(cropAspectRatio$Result, null, captureRate, flippable, userReviewState, zoomPullAVal, shutterColor, shutterStopped, qamProFeature, manufacturerResolutions, null);
    }

    @Override
    public final ZoomSettings zoomSettings() {
        // The stored zoom-pull value is cast to ZoomSettings, so if it does not implement that
        // type, this call throws ClassCastException.
        return (ZoomSettings) this.secondApi;
    }

    @Override
    public final ShutterColor shutterColor() {
        return this.shutterChanged;
    }

    @Override
    public final ShutterStopped shutterStopped() {
        return this.shutterStopped;
    }

    @Override
    public final ManufacturerResolutions manufacturerResolutions() {
        return this.lutList;
    }

    @Override
    public final boolean supportsLutSelection() {
        return false;
    }

    @Override
    public final boolean isFlippable() {
        return false;
    }

    @Override
    public final boolean supportsFpsSwitch() {
        return false;
    }

    @Override
    public final boolean supportsZoom() {
        return false;
    }

    private Gestures(CaptureModes captureModes, StorageLocation localStorageLocation, CaptureRate captureRate, boolean flippable, UserReview.State userReviewState, ZoomPull.Value zoomPullAVal, ShutterColor shutterColor, ShutterStopped shutterStopped, QamProFeature qamProFeature, ManufacturerResolutions manufacturerResolutions, Flipping flipping) {
        super(captureModes, localStorageLocation, captureRate, flippable, userReviewState, flipping == null ? Flipping.DEFAULT : flipping);
        // All reference arguments are checked before the fields are set, except the storage
        // location, the manufacturer resolutions and the flipping.
        NullChecks.checkParameter(captureModes, "");
        NullChecks.checkParameter(captureRate, "");
        NullChecks.checkParameter(userReviewState, "");
        NullChecks.checkParameter(zoomPullAVal, "");
        NullChecks.checkParameter(shutterColor, "");
        NullChecks.checkParameter(shutterStopped, "");
        NullChecks.checkParameter(qamProFeature, "");
        this.secondApi = zoomPullAVal;
        this.shutterChanged = shutterColor;
        this.shutterStopped = shutterStopped;
        this.qamFeature = qamProFeature;
        this.lutList = manufacturerResolutions;
    }

    private Gestures copyWith(CaptureState captureState, OutputMode outputMode, UserReview.State userReviewState, CaptureRate captureRate, Flipping flipping) {
        NullChecks.checkParameter(captureState, "");
        NullChecks.checkParameter(userReviewState, "");
        NullChecks.checkParameter(captureRate, "");
        NullChecks.checkParameter(flipping, "");
        // The casts require captureState to be CaptureModes and outputMode to be StorageLocation.
        // flippable is read from the inherited base-class field.
        Gestures gestures = new Gestures((CaptureModes) captureState, (StorageLocation) outputMode, captureRate, this.flippable, userReviewState, this.secondApi, this.shutterChanged, this.shutterStopped, this.qamFeature, this.lutList, flipping);
        // Extras are copied from this instance so that they survive into the new configuration.
        gestures.setExtras(extras());
        return gestures;
    }

    @Override
    public final BaseCaptureConfig copy(CaptureState captureState, OutputMode outputMode, UserReview.State userReviewState, CaptureRate captureRate, Flipping flipping) {
        return (BaseCaptureConfig) copyWith(captureState, outputMode, userReviewState, captureRate, flipping);
    }

    @Override
    public final CaptureConfig copyWithZoom(CaptureState captureState, OutputMode outputMode, UserReview.State userReviewState, ZoomPullClick zoomPullAClicked, CaptureRate captureRate, Flipping flipping) {
        // The zoom click argument is ignored, so the result matches what copy would build from the
        // same other arguments.
        return copyWith(captureState, outputMode, userReviewState, captureRate, flipping);
    }
}
