package com.calmezo.ui.main.viewmodels

// Suspend callback that passes the burn-in flag on to the view model.
internal class BurnInSetter(private val viewModel: LutQamViewModel) : suspend (Boolean) -> Unit {
    /**
     * Must stay suspend to override the suspend (Boolean) -> Unit supertype.
     */
    override suspend fun invoke(burnIn: Boolean) {
        viewModel.setBurnIn(burnIn)
    }
}
