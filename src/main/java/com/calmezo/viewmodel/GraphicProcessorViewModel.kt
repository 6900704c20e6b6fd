/*
 * Decides whether the current video setup can run through the graphic processor, builds localized
 * feature labels for the incompatibility screen, and switches settings off to make the setup fit.
 * checkConfiguration is the entry point: it tries limited mode, then a camera size-and-rate check,
 * then a CalmezoLabs flag, stores the outcome in a Boolean state holder and then makes one of two
 * Screen calls. Record.getMode() sets the direction for the list and disable methods: STANDARD
 * treats graphic-processor features as the things to remove, and every other mode treats the
 * 10-bit, frame-rate and resolution blockers that way. Every read and write goes to shared objects
 * such as VideoSettings, so results reflect their state at call time. The companion holds the
 * size-and-rate checks, which return false whenever the camera-side gate is false.
 */
package com.calmezo.viewmodel

import android.app.Application
import android.content.Context
import android.util.Size
import com.calmezo.R
import com.calmezo.camera.CameraManager
import com.calmezo.features.ColorBehaviorFeature
import com.calmezo.features.FilmLooksFeature
import com.calmezo.features.Record
import com.calmezo.features.Screen
import com.calmezo.features.TonemapFeature
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.settings.VideoSettings
import o.DefaultMediaSourceFactoryDelegateFactoryLoaderExternalSyntheticLambda2
import o.GridOverlay as LoaderErrorThrower
import o.RemoteSettingsChangeNotifier
import o.clearOutputSurfaceInfo
import o.CalmezoLabs
import o.getLoaderManager
import o.getSharedElementEnterTransition
import o.getTappableElementInsets
import o.getTotalBytesWritten
import o.hasReachedServerSideInsertedAdsTransition
import o.onInfoButtonClicked
import o.onZoomFactorSelected
import o.requireDialog
import o.GraphicProcessorLimits

/**
 * Determines whether the current camera configuration is compatible with the graphic processor.
 */
class GraphicProcessorViewModel @onZoomFactorSelected constructor(val app: Application) : hasReachedServerSideInsertedAdsTransition() {

    /**
     * Backing holder for isConfigurationSupported; the property's getter and setter read and write
     * this holder, so assigning the property updates it.
     */
    private val isConfigurationSupportedState: requireDialog<Boolean> =
            getTappableElementInsets.getArrayClass(true, getSharedElementEnterTransition as getLoaderManager<Boolean>)
    var isConfigurationSupported: Boolean
        get() = isConfigurationSupportedState.componentType
        set(value) {
            isConfigurationSupportedState.TypeReference(value)
        }

    /**
     * The size and rate go through Companion.isSizeAndRateSupported, which only takes the camera
     * path, and the result is false whenever 10-bit recording is on, e.g. a supported size and
     * rate with 10-bit on still gives false.
     */
    private fun isGraphicProcessorSupportedBySettings(): Boolean {
        val videoSize = VideoSettings.getResolutionState().createSpecializedTypeReference() as Size
        // The rate holder's value is narrowed with Number.toInt(), so a fractional rate would be
        // truncated toward zero.
        val videoRate = ((VideoSettings.dispatch(arrayOf<Any?>(), 785053353, -785053339, System.currentTimeMillis().toInt())
                as clearOutputSurfaceInfo<*>).createSpecializedTypeReference() as Number).toInt()

        return Companion.isSizeAndRateSupported(videoSize, videoRate) && !VideoSettings.isTenBitRecording()
    }

    /**
     * True only when Record's graphic-processor state is on and 10-bit is off; size and rate are
     * not consulted here.
     */
    fun isGraphicProcessorAllowed(): Boolean =
            Record.getGraphicProcessorState().componentType && !VideoSettings.isTenBitRecording()

    /**
     * Updates and returns whether the current configuration supports the graphic processor.
     */
    fun checkConfiguration(): Boolean {
        // The when stops at the first true branch, so later checks are not evaluated: if limited
        // mode is allowed, the camera check and the CalmezoLabs call never run.
        isConfigurationSupported = when {
            isLimitedModeAllowed() -> true
            isGraphicProcessorSupportedBySettings() -> true
            CalmezoLabs.createSpecializedTypeReference(arrayOf<Any?>(), 973720353, -973720344, System.currentTimeMillis().toInt()) as Boolean -> true
            else -> false
        }

        // When supported, the Screen call is skipped while Record reports a recording; when
        // unsupported, a different Screen call runs whatever the recording state.
        if ( isConfigurationSupported ) {
            if ( !Record.isRecording() ) Screen.createSpecializedTypeReference(arrayOf<Any?>(Screen), 920253152, -920253109, System.identityHashCode(Screen))
        } else {
            Screen.createSpecializedTypeReference(arrayOf<Any?>(), -1986510598, 1986510642, System.currentTimeMillis().toInt())
        }

        return isConfigurationSupported
    }

    /**
     * Every listed branch yields false, so the result is true only when none of them match; the
     * order only decides which later calls are skipped.
     */
    fun isLimitedModeAllowed(): Boolean =
            when {
                // Same call and arguments that getGraphicProcessorFeatures uses to add the
                // stabilization label, so a true result here shows up there as stabilization.
                VideoSettings.dispatch(arrayOf<Any?>(VideoSettings), 875246888, -875246817, System.identityHashCode(VideoSettings)) as Boolean -> false
                // Same film-look call that drives the LUT label and the LUT reset elsewhere; a
                // false result blocks limited mode.
                !(FilmLooksFeature.getComponentType(arrayOf<Any?>(FilmLooksFeature), 1849045504, -1849045492, System.currentTimeMillis().toInt()) as Boolean) -> false
                // Blocks only when both grid-overlay calls return true, the same pair that adds
                // the grid label in getGraphicProcessorFeatures.
                LoaderErrorThrower.containsTypeVariable(arrayOf<Any?>(LoaderErrorThrower), 1357906069, -1357906049, System.identityHashCode(LoaderErrorThrower)) as Boolean &&
                        LoaderErrorThrower.containsTypeVariable(arrayOf<Any?>(), -1098783052, 1098783087, System.currentTimeMillis().toInt()) as Boolean -> false
                // Only the default tonemap combined with missing default support blocks; any
                // non-default tonemap passes this branch.
                TonemapFeature.getTonemap() == TonemapFeature.getDefaultTonemap() && !TonemapFeature.isDefaultTonemapSupported() -> false
                !(ColorBehaviorFeature.createSpecializedTypeReference(arrayOf<Any?>(), 600856356, -600856346, System.currentTimeMillis().toInt()) as Boolean) -> false
                // The Size from one call must appear in the list from another; Size equality
                // compares width and height, so a 1920x1080 current size passes only if a
                // 1920x1080 entry is in the list.
                !(VideoSettings.dispatch(arrayOf<Any?>(VideoSettings), 1954204831, -1954204745, System.identityHashCode(VideoSettings)) as List<*>)
                        .contains(VideoSettings.dispatch(arrayOf<Any?>(), 1163248035, -1163248015, System.currentTimeMillis().toInt()) as Size) -> false
                // Both calls must return true for this branch to block.
                Screen.createSpecializedTypeReference(arrayOf<Any?>(), -1079930609, 1079930670, System.currentTimeMillis().toInt()) as Boolean &&
                        getTotalBytesWritten.containsTypeVariable(arrayOf<Any?>(), -254087359, 254087370, System.currentTimeMillis().toInt()) as Boolean -> false
                // White balance blocks only when CUBIFORM is chosen and locked. The next branch
                // requires the aspect value to equal exactly 1f, so 1.33f or 1.55f, the values
                // labelled in getGraphicProcessorFeatures, both block.
                WhiteBalanceFeature.getMode() == WhiteBalanceFeature.Mode.CUBIFORM && WhiteBalanceFeature.isLocked() -> false
                (VideoSettings.dispatch(arrayOf<Any?>(), -953215463, 953215545, System.currentTimeMillis().toInt()) as Float) != 1f -> false
                // HDR grading and log each block on their own, and each also gets its own label in
                // getGraphicProcessorFeatures.
                VideoSettings.isHdrGrading() -> false
                VideoSettings.isLogEnabled() -> false
                else -> true
            }

    /**
     * Provides the header text shown for an incompatible configuration.
     */
    fun getIncompatibleHeader(context: Context): String {
        var incompatibleHeaderString = ""
        val resources = context.resources
        // Only STANDARD selects the non_limited string; every other Record.Mode value gets the
        // second string.
        if ( Record.getMode() == Record.Mode.STANDARD ) {
            incompatibleHeaderString = resources.getString(R.string.graphic_processor_incompatible_non_limited)
        } else {
            incompatibleHeaderString = resources.getString(R.string.graphic_processor_incompatible_non_limited_second)
        }
        return incompatibleHeaderString
    }

    /**
     * Lists the features that stay available in the current mode.
     */
    fun getEnabledFeatures(context: Context): List<String> {
        val limitedModeStatus = Record.getMode()
        // STANDARD returns the limited-mode list here and the graphic-processor list from
        // getDisabledFeatures; other modes swap them, so for one mode the two methods return
        // opposite lists.
        return if (limitedModeStatus == Record.Mode.STANDARD) {
            getLimitedModeFeatures()
        } else {
            getGraphicProcessorFeatures(context)
        }
    }

    /**
     * Lists the features that are unavailable in the current mode.
     */
    fun getDisabledFeatures(context: Context): List<String> {
        val limitedModeStatus = Record.getMode()
        return if (limitedModeStatus == Record.Mode.STANDARD) {
            getGraphicProcessorFeatures(context)
        } else {
            getLimitedModeFeatures()
        }
    }

    /**
     * Lists the active features that are incompatible with the graphic processor.
     */
    fun getGraphicProcessorFeatures(context: Context): List<String> {
        val stateString = context.resources
        // The order of the checks below fixes the display order: LUT, aspect, anamorphic, grading,
        // log, stabilization, saturation, color space, vibrance, the tonemap group, grid.
        val featuresForGraphicProcessor = mutableListOf<String>()

        if ( !(FilmLooksFeature.getComponentType(arrayOf<Any?>(FilmLooksFeature), 1849045504, -1849045492, System.currentTimeMillis().toInt()) as Boolean) ) {
            val lutMessage = stateString.getString(R.string.graphic_processor_incompatible_lut)
            // The LUT label is a format string filled by String.format with the name from a second
            // FilmLooksFeature call, cast to String.
            val lutName = FilmLooksFeature.getComponentType(arrayOf<Any?>(), -1852714423, 1852714428, System.currentTimeMillis().toInt()) as String
            featuresForGraphicProcessor.add(String.format(lutMessage, lutName))
        }

        // The aspect value is read again for each check and compared with exact float equality:
        // 1.33f adds the 4:3 label, 1.55f the anamorphic label, and any other value, such as 1f,
        // adds neither.
        if ( (VideoSettings.dispatch(arrayOf<Any?>(), -953215463, 953215545, System.currentTimeMillis().toInt()) as Float) == 1.33f ) {
            featuresForGraphicProcessor.add(stateString.getString(R.string.feature_aspect_4_3))
        }
        if ( (VideoSettings.dispatch(arrayOf<Any?>(), -953215463, 953215545, System.currentTimeMillis().toInt()) as Float) == 1.55f ) {
            featuresForGraphicProcessor.add(stateString.getString(R.string.graphic_processor_incompatible_anamorphic))
        }

        if ( VideoSettings.isHdrGrading() ) {
            featuresForGraphicProcessor.add(stateString.getString(R.string.graphic_processor_incompatible_grading))
        }
        if ( VideoSettings.isLogEnabled() ) {
            featuresForGraphicProcessor.add(stateString.getString(R.string.graphic_processor_incompatible_arri))
        }
        if ( VideoSettings.dispatch(arrayOf<Any?>(VideoSettings), 875246888, -875246817, System.identityHashCode(VideoSettings)) as Boolean ) {
            featuresForGraphicProcessor.add(stateString.getString(R.string.feature_stabilization))
        }
        // The three color-behaviour calls use different arguments, and a false result from each
        // adds its own label.
        if ( !(ColorBehaviorFeature.createSpecializedTypeReference(arrayOf<Any?>(), -671884841, 671884853, System.currentTimeMillis().toInt()) as Boolean) ) {
            featuresForGraphicProcessor.add(stateString.getString(R.string.feature_saturation))
        }
        if ( !(ColorBehaviorFeature.createSpecializedTypeReference(arrayOf<Any?>(), -972439288, 972439301, System.currentTimeMillis().toInt()) as Boolean) ) {
            featuresForGraphicProcessor.add(stateString.getString(R.string.feature_color_space))
        }
        if ( !(ColorBehaviorFeature.createSpecializedTypeReference(arrayOf<Any?>(), -1907989449, 1907989449, System.currentTimeMillis().toInt()) as Boolean) ) {
            featuresForGraphicProcessor.add(stateString.getString(R.string.feature_vibrance))
        }
        // The tonemap, tone-curve and gamma checks run only when TonemapFeature.addContentView()
        // returns true; otherwise none of those three labels can appear.
        if ( TonemapFeature.addContentView() ) {
            if ( !TonemapFeature.isTonemapCompatible() ) {
                featuresForGraphicProcessor.add(stateString.getString(R.string.feature_tonemap))
            }
            if ( !(TonemapFeature.dispatch(arrayOf<Any?>(), -931140171, 931140182, System.currentTimeMillis().toInt()) as Boolean) ) {
                featuresForGraphicProcessor.add(stateString.getString(R.string.feature_tone_curve))
            }
            if ( !TonemapFeature.createFullyDrawnExecutor() ) {
                featuresForGraphicProcessor.add(stateString.getString(R.string.feature_gamma))
            }
        }
        if ( LoaderErrorThrower.containsTypeVariable(arrayOf<Any?>(LoaderErrorThrower), 1357906069, -1357906049, System.identityHashCode(LoaderErrorThrower)) as Boolean &&
                LoaderErrorThrower.containsTypeVariable(arrayOf<Any?>(), -1098783052, 1098783087, System.currentTimeMillis().toInt()) as Boolean ) {
            featuresForGraphicProcessor.add(stateString.getString(R.string.graphic_processor_incompatible_grid))
        }

        // The list is passed through onInfoButtonClicked.read before being returned, and
        // getLimitedModeFeatures ends the same way.
        return onInfoButtonClicked.read(featuresForGraphicProcessor)
    }

    /**
     * Labels here are fixed English text, not resources. With 10-bit and the flag both on the list
     * is "10-bit", "120fps" for a rate of 120; with both off it is a single label such as "1080p @
     * 30fps" from height 1080 and rate 30.
     */
    private fun getLimitedModeFeatures(): List<String> {
        val featuresForLimitedMode = mutableListOf<String>()

        if ( VideoSettings.isTenBitRecording() ) {
            featuresForLimitedMode.add("10-bit")
        }
        if ( VideoSettings.dispatch(arrayOf<Any?>(), 1939261208, -1939261152, System.currentTimeMillis().toInt()) as Boolean ) {
            featuresForLimitedMode.add((VideoSettings.dispatch(arrayOf<Any?>(), -1318338651, 1318338690, System.currentTimeMillis().toInt()) as Int).toString() + "fps")
        }
        // Runs only when neither earlier label was added, so the list always holds at least one
        // entry.
        if ( !VideoSettings.isTenBitRecording() &&
                !(VideoSettings.dispatch(arrayOf<Any?>(), 1939261208, -1939261152, System.currentTimeMillis().toInt()) as Boolean) ) {
            featuresForLimitedMode.add(VideoSettings.getResolution().height.toString() + "p @ " +
                    (VideoSettings.dispatch(arrayOf<Any?>(), -1318338651, 1318338690, System.currentTimeMillis().toInt()) as Int).toString() + "fps")
        }

        return onInfoButtonClicked.read(featuresForLimitedMode)
    }

    /**
     * Turns off whatever is incompatible with the current mode.
     */
    fun disableIncompatibleConfiguration() {
        val statusString = Record.getMode()
        // STANDARD strips the graphic-processor features and discards the message they return;
        // every other mode resets the blockers instead.
        if (statusString == Record.Mode.STANDARD) {
            disableGraphicProcessorFeatures()
        } else {
            disableGraphicProcessorBlockers()
        }
    }

    /**
     * Resets the video settings that block the graphic processor.
     */
    fun disableGraphicProcessorBlockers() {
        // 10-bit is switched off on every call; the VideoSettings call below runs only when the
        // same flag that adds the "fps" label is on.
        VideoSettings.setTenBitRecording(false)
        if (VideoSettings.dispatch(arrayOf<Any?>(), 1939261208, -1939261152, System.currentTimeMillis().toInt()) as Boolean) {
            VideoSettings.dispatch(arrayOf<Any?>(VideoSettings), -1405346048, 1405346089, System.identityHashCode(VideoSettings))
        }

        // Fall back to a supported format when the camera can't handle the current size and rate
        if (!isCurrentSizeAndRateSupported()) {
            // Resets the format and then makes the same VideoSettings call as the frame-rate
            // branch above.
            VideoSettings.resetFormat()
            VideoSettings.dispatch(arrayOf<Any?>(VideoSettings), -1405346048, 1405346089, System.identityHashCode(VideoSettings))
        }

        // Commit runs after every change above, on both the fallback path and the normal path.
        VideoSettings.commit(VideoSettings)
    }

    /**
     * Turns off the incompatible features and returns a message describing what was changed.
     */
    fun disableGraphicProcessorFeatures(): String {
        var incompatibleFunctionName = ""

        RemoteSettingsChangeNotifier.getComponentType(arrayOf<Any?>(RemoteSettingsChangeNotifier), -520773073, 520773081,
                System.identityHashCode(RemoteSettingsChangeNotifier))
        ColorBehaviorFeature.createSpecializedTypeReference(arrayOf<Any?>(ColorBehaviorFeature), -841686041, 841686057,
                System.identityHashCode(ColorBehaviorFeature))
        VideoSettings.dispatch(arrayOf<Any?>(false), 109520135, -109520126, System.currentTimeMillis().toInt())
        // The squeeze is set to 1f on every call, like the three false-valued VideoSettings calls
        // around it.
        VideoSettings.setAnamorphicSqueeze(1f)
        VideoSettings.dispatch(arrayOf<Any?>(false), 8231024, -8230951, System.currentTimeMillis().toInt())
        VideoSettings.dispatch(arrayOf<Any?>(false), 641845970, -641845925, System.currentTimeMillis().toInt())

        // This TonemapFeature call runs only when initViewTreeOwners() returns false.
        if ( !TonemapFeature.initViewTreeOwners() ) {
            TonemapFeature.dispatch(arrayOf<Any?>(), -118503166, 118503170, System.currentTimeMillis().toInt())
        }
        if ( !(FilmLooksFeature.getComponentType(arrayOf<Any?>(FilmLooksFeature), 1849045504, -1849045492, System.currentTimeMillis().toInt()) as Boolean) ) {
            // The LUT message is set only while 10-bit is on, but the film-look reset below runs
            // whenever the check fails, with or without a message.
            if ( VideoSettings.isTenBitRecording() ) {
                incompatibleFunctionName = app.getString(R.string.graphic_processor_disable_incompatible_lut)
            }
            FilmLooksFeature.getComponentType(arrayOf<Any?>(FilmLooksFeature), -1962503216, 1962503232, System.identityHashCode(FilmLooksFeature))
        }
        // The grid message is appended after " \n", so with no LUT message the result begins with
        // a space and newline; if neither branch runs, the result is "".
        if ( LoaderErrorThrower.containsTypeVariable(arrayOf<Any?>(), -1098783052, 1098783087, System.currentTimeMillis().toInt()) as Boolean ) {
            LoaderErrorThrower.containsTypeVariable(arrayOf<Any?>(false), 1292436143, -1292436125, System.currentTimeMillis().toInt())
            val message = app.getString(R.string.graphic_processor_disable_incompatible_grid_overlay)
            incompatibleFunctionName += " \n$message"
        }

        return incompatibleFunctionName
    }

    companion object {
        /** The companion, which the graph (app/AppComponent.java) reads before it builds the model. */
        @JvmField
        val staticMarker: Any = this

        /** Whether the recording mode now sends the picture through the graphic processor. */
        @JvmStatic
        fun isProcessing(): Boolean = Record.getGraphicProcessorState().componentType

        /**
         * Delegates to the camera check alone and does not read the extra VideoSettings flag that
         * isSizeAndRateSupportedBySettings adds.
         */
        fun isSizeAndRateSupported(size: Size, rate: Int): Boolean =
            isSizeAndRateSupportedByCamera(size, rate)

        /**
         * When the gate returns false, GraphicProcessorLimits is never called; otherwise it
         * receives the camera lifecycle, size and rate, and rate is also passed as the final
         * argument.
         */
        private fun isSizeAndRateSupportedByCamera(size: Size, rate: Int): Boolean =
            if (DefaultMediaSourceFactoryDelegateFactoryLoaderExternalSyntheticLambda2.getLastCustomNonConfigurationInstance()) {
                GraphicProcessorLimits.containsTypeVariable(arrayOf<Any?>(CameraManager.getLifecycleOwner().lifecycle, size, rate),
                        -1171289998, 1171290004, rate) as Boolean
            } else {
                false
            }

        /**
         * The && short-circuits, so the VideoSettings flag is read only after the camera check
         * passes.
         */
        private fun isSizeAndRateSupportedBySettings(size: Size, rate: Int): Boolean =
            isSizeAndRateSupportedByCamera(size, rate) &&
                    VideoSettings.dispatch(arrayOf<Any?>(VideoSettings), -35494556, 35494631, System.identityHashCode(VideoSettings)) as Boolean

        /**
         * Reads the same two holders as isGraphicProcessorSupportedBySettings;
         * disableGraphicProcessorBlockers uses it to decide whether to reset the format.
         */
        private fun isCurrentSizeAndRateSupported(): Boolean {
            val size = VideoSettings.getResolutionState().createSpecializedTypeReference() as Size
            val rate = (VideoSettings.dispatch(arrayOf<Any?>(), 785053353, -785053339, System.currentTimeMillis().toInt())
                    as clearOutputSurfaceInfo<*>).createSpecializedTypeReference() as Number
            return isSizeAndRateSupportedByCamera(size, rate.toInt())
        }

        /**
         * Stricter than isCurrentSizeAndRateSupported, because the settings variant also requires
         * the VideoSettings flag to be true.
         */
        fun isCurrentConfigurationSupported(): Boolean {
            val size = VideoSettings.getResolutionState().createSpecializedTypeReference() as Size
            val rate = (VideoSettings.dispatch(arrayOf<Any?>(), 785053353, -785053339, System.currentTimeMillis().toInt())
                    as clearOutputSurfaceInfo<*>).createSpecializedTypeReference() as Number
            return isSizeAndRateSupportedBySettings(size, rate.toInt())
        }
    }
}
