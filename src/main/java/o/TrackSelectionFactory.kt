package o

internal class TrackSelectionFactory(private val view: Callbacks.View) : Callbacks {

    // Created on first use and forwards the stored overlay mode to the view
    private val overlayObserver: ValueObserver<Int> by lazy {
        ValueObserver<Int> { view.showOverlayMode(it) }
    }

    override fun selectOverlayMode(i: Int) {
        // The index follows OverlayMode declaration order, which differs from the stored codes.
        val states = OverlayMode.values()
        // Out-of-range indices are ignored; each overlay is stored under its own code
        if (i >= 0 && i < states.size) {
            when (states[i]) {
                OverlayMode.OFF -> Repository.setOverlayMode(0)
                OverlayMode.REACTIVE -> Repository.setOverlayMode(5)
                OverlayMode.ZEBRA -> Repository.setOverlayMode(3)
                OverlayMode.FALSE_COLOR -> Repository.setOverlayMode(2)
                OverlayMode.FOCUS_PEAKING -> Repository.setOverlayMode(4)
            }
        }
    }

    override fun start() {
        // Passes the single lazy observer instance, so stop() can hand the same instance back to
        // the repository.
        Repository.overlayMode().value(overlayObserver)
    }

    override fun stop() {
        Repository.overlayMode().ForegroundServiceStartNotAllowedException(overlayObserver)
    }

    override fun destroy() {
        // Destroy only performs the stop() step.
        stop()
    }
}
