/*
 * Builds a green-mode color panel wired to a ColorViewModel when invoked with a state, host and
 * layer flag. It resolves a store owner from the host, makes a factory for it through
 * ServiceConnector, and uses both to fetch the view model. The new view then sends threshold
 * events and green correction values to that view model.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel

/**
 * Setup step created by [ColorPanelSetupProvider].
 *
 * Resolves the [ColorViewModel] through [OwnerResolver] and configures a green [ColorPanelView] with it.
 */
internal class ColorPanelSetup(
    private val preLaunchActions: PreLaunchActions,
) : (TextFieldState, ColorPanelHost, Int) -> Unit {

    override fun invoke(state: TextFieldState, host: ColorPanelHost, layer: Int): Unit = setUp(state, host, layer)

    fun setUp(state: TextFieldState, host: ColorPanelHost, layer: Int) {
        // Skips all setup when the host is bound and the masked layer equals 16: layer 16 gives 16
        // and 0x51 = 16 and returns early, while layer 17 gives 17 and carries on.
        if ((layer and 0x51) == 16 && host.isBound()) {
            host.skipToEnd()
            return
        }
        host.stamp(-550968255)
        // Throws IllegalStateException when no owner resolves, because the factory and view model
        // lookup below both need it.
        val owner = OwnerResolver.resolve(host) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ServiceConnector.create(owner, host)
        host.stamp(564614654)

        val viewModel = ViewModelResolver.get(ColorViewModel::class.java, owner, factory, host) as ColorViewModel
        host.prepare()
        host.prepare()

        val view = ColorPanelView(
            context = preLaunchActions.requireContext(),
            dispatcher = preLaunchActions.defaultDispatcher,
            lifecycleOwner = preLaunchActions.viewLifecycleOwner,
            mode = PanelMode.GREEN,
        ).apply {
            isOpaque = false
            setOnThresholdListener(GreenCorrectionInvoker(viewModel))
            greenCorrection = viewModel.greenCorrection
            // Binding is requested only while the view is not yet attached to a window, with
            // GreenCorrectionApplier passing values on to the view model.
            if (!isAttachedToWindow) {
                ViewBinder.bind(
                    block = SessionInvoker(this),
                    dispatcher = null,
                    applier = GreenCorrectionApplier(viewModel),
                    host = host,
                    0,
                    2,
                )
            }
        }
    }
}
