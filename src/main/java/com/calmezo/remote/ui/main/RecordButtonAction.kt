/*
 * Forwards a record-button press to the fragment, passing true along with its qamViewModel and
 * viewModel.
 */
package com.calmezo.remote.ui.main

import o.connectToServices

class RecordButtonAction(
    private val f: RemoteControlFragment
) : connectToServices(0), Function0<Unit> {
    
    override fun invoke() {
        recordButtonClick()
    }
    
    fun recordButtonClick() {
        f.onRecordButtonClicked(true, f.qamViewModel, f.viewModel)
    }
}
