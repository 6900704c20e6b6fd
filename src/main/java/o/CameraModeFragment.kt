package o

class CameraModeFragment : BaseFragment() {

    // Region: Observers
    /**
     * Observe mode LiveData
     *
     * @param viewModel CameraViewModel
     */
    private fun observeMode(viewModel: CameraViewModel) {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.modeData().observe(viewLifecycleOwner) { mode ->
            applyMode(mode)
        }
    }
    /**
     * Apply mode from camera; a null mode is ignored
     *
     * @param mode CameraMode
     */
    private fun applyMode(mode: CameraViewModel.CameraMode?) {
        if (mode == null) return
        // As an expression this when must be exhaustive, so a new CameraMode will not compile
        // until it is mapped here.
        val newMode = when (mode) {
            CameraViewModel.CameraMode.ZOOM_MODE -> 3
            CameraViewModel.CameraMode.RETICLE_MODE -> 1
            CameraViewModel.CameraMode.AUTO_MODE -> 2
        }
        updateMode(newMode, false)
    }
}
