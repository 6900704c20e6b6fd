package com.calmezo.ui.imagingpanel.viewmodel

/**
 * Applies a newly emitted list of LUT files to the view model, places a pending imported LUT
 * into the first free slot and selects the LUT that the imaging manager currently uses.
 */
class LutSelectionTask(private val viewModel: LutViewModel) {

    suspend fun run(lutFiles: List<LutFile>) {
        // Refresh the view model's LUT list from the emitted files.
        viewModel.refreshLutList(lutFiles)

        // A LUT file waiting to be imported goes into the first empty slot.
        val lutUri = PendingLutImport.uri

        if (lutUri != null) {
            // forEachIndexed cannot break early; this flag stops later empty slots from also
            // taking the import.
            var positionFound = false
            viewModel.lutList.forEachIndexed { position, item ->
                if (!positionFound && item.name.isEmpty()) {
                    viewModel.setNewLutPosition(position)
                    viewModel.onLutFileSelected(lutUri)
                    positionFound = true
                }
            }

            if (!positionFound) {
                viewModel.showMaxLutReachedErrorMessage()
            }

            // Cleared even when no slot was free, so later runs neither retry the import nor
            // repeat the error.
            PendingLutImport.uri = null
        }

        // Select the item matching the imaging manager's active LUT, or an empty one.
        var selectedItem = viewModel.lutList.find { it.id == viewModel.imagingManager.activeLut.id }

        // No match falls back to a blank item.
        if (selectedItem == null) {
            selectedItem = LutItem()
        }

        viewModel.setLut(selectedItem)
    }
}
