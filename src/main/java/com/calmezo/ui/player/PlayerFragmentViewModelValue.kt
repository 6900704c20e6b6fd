package com.calmezo.ui.player

import com.calmezo.activity.CalmezoActivity
import common.MediaProcessor
import common.ProcessingOptions
import common.ProcessingSource
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the processing inputs so the run can be started later through invoke.
 */
internal class PlayerFragmentViewModelValue(
    private val activity: CalmezoActivity,
    private val definitions: ProcessingSource,
    private val required: ProcessingOptions,
    private val model: PlayerFragmentViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each callback forwards to the view model, adding the activity (and, for results, the
        // definitions) to what the processor reports.
        MediaProcessor(
            activity,
            definitions,
            { processor, path, size -> model.fileCallback(activity, processor, path, size) },
            { value -> model.releasedCallback(value) },
            { result -> model.definitionsCallback(activity, definitions, result) },
            { message -> model.stringCallback(activity, message) },
            required
        ).start()
    }
}
