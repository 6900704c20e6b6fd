/*
 * Runs one clip edit by building a MediaProcessor from the activity, clip source and options, and
 * routing its start, progress, finish and cancel callbacks to the player view model.
 */
package com.calmezo.ui.player

import com.calmezo.activity.CalmezoActivity
import common.MediaProcessor
import common.EditOptions as ProcessingOptions
import o.ClipMetadata as ProcessingSource
import kotlinx.coroutines.CoroutineScope

internal class PlayerFragmentViewModelValue(
    private val activity: CalmezoActivity,
    private val definitions: ProcessingSource,
    private val required: ProcessingOptions,
    private val model: PlayerFragmentViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the finish callback passes the clip source on, and every callback except progress
        // hands the view model the activity.
        MediaProcessor(
            activity,
            definitions,
            { processor, path, size -> model.onEditClipStarted(activity, processor, path, size) },
            { value -> model.setLoadingProgress(value) },
            { result -> model.onEditClipFinished(activity, definitions, result) },
            { message -> model.onEditClipCancelled(activity, message) },
            required
        ).start()
    }
}
