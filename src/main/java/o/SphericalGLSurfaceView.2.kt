package o

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel

object SphericalGLSurfaceView {

    /** Registers the "video" entry on [instance], starting at "video-panel". */
    @JvmStatic
    fun SuppressLint(
        instance: PlayerMessage.Sender,
        param: getPositionMs,
        param2: SettingFragmentViewModel,
        param3: GraphicProcessorViewModel,
        param4: onCameraSurfacesReleased<Int, keyFor>,
        param5: onCameraSurfacesReleased<Int, keyFor>,
        param6: navigateToDestination<keyFor>,
        param7: onCameraSurfacesReleased<sign, lambda0TargetApi>,
        param8: navigateToDestination<keyFor>
    ) {
        val sCVC = FlagSetter(
            isInspectionMode = param2,
            viewModel = param3,
            interactionSource = param4,
            clickTypeTrigger = param5,
            getPositionMs = param,
            cloneDestinationRule = param6,
            goToHomeSettingsScreen = param7,
            cloneLaunchTrigger = param8
        )
        // sCVC is only passed here, not called, so its three entries are added only when it is
        // invoked with a sender.
        RendererCapabilities.SuppressLint(instance, "video-panel", "video", sCVC)
    }

    /** Adds the "video-panel", "resolution" and "format" entries to the sender it is invoked with. */
    private class FlagSetter(
        private var isInspectionMode: SettingFragmentViewModel,
        private var viewModel: GraphicProcessorViewModel,
        private var interactionSource: onCameraSurfacesReleased<Int, keyFor>,
        private var clickTypeTrigger: onCameraSurfacesReleased<Int, keyFor>,
        private var getPositionMs: getPositionMs,
        private var cloneDestinationRule: navigateToDestination<keyFor>,
        private var goToHomeSettingsScreen: onCameraSurfacesReleased<sign, lambda0TargetApi>,
        private var cloneLaunchTrigger: navigateToDestination<keyFor>
    ) : connectToServices(1), onCameraSurfacesReleased<PlayerMessage.Sender, keyFor> {
        /**
         * All the work is done in value, and the result is always keyFor.INSTANCE.
         */
        override fun invoke(model: PlayerMessage.Sender): keyFor {
            value(model)
            return keyFor.INSTANCE
        }

        fun value(instance: PlayerMessage.Sender) {
            // This is typed Any so one variable can hold ResolutionInvoker, KeyProvider and
            // ItemBinder in turn.
            var layoutNodeWrapper: Any = ResolutionInvoker(
                composeNavigationCallback = interactionSource,
                onAction = clickTypeTrigger,
                getPositionMs = getPositionMs,
                uiState = isInspectionMode,
                viewModel = viewModel
            )

            // The three entries go onto the same sender in a fixed order: "video-panel", then
            // "resolution", then "format". Reordering these calls changes the order they are
            // added.
            RendererCapabilities.value(
                sender = instance,
                id = "video-panel",
                nodeParent = getPopEnterAnim(2140592663, true).apply {
                    // The content is attached before the cast. If getPopEnterAnim returns
                    // something that is not a recoverTempDocFiles, the cast throws and the later
                    // entries are never added.
                    this.ForegroundServiceStartNotAllowedException(layoutNodeWrapper)
                } as recoverTempDocFiles<Any?, Any?, Any?, Any?>
            )
            // Reusing layoutNodeWrapper is safe because each apply block runs at once and passes
            // the value it holds at that moment.
            layoutNodeWrapper = KeyProvider(
                uiState = isInspectionMode,
                navController = cloneDestinationRule,
                viewModel = viewModel
            )
            RendererCapabilities.value(
                sender = instance,
                id = "resolution",
                nodeParent = getPopEnterAnim(-340385408, true).apply {
                    this.ForegroundServiceStartNotAllowedException(layoutNodeWrapper)
                } as recoverTempDocFiles<Any?, Any?, Any?, Any?>
            )
            layoutNodeWrapper = ItemBinder(
                uiState = isInspectionMode,
                composeNavigationCallback = goToHomeSettingsScreen,
                launchApexZPrivacySettings = cloneLaunchTrigger,
                viewModel = viewModel
            )
            RendererCapabilities.value(
                sender = instance,
                id = "format",
                nodeParent = getPopEnterAnim(-582082721, true).apply {
                    this.ForegroundServiceStartNotAllowedException(layoutNodeWrapper)
                } as recoverTempDocFiles<Any?, Any?, Any?, Any?>
            )
        }
    }
}
