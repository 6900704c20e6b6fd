package com.calmezo.ui.player

import android.util.Size
import com.calmezo.activity.CalmezoActivity
import common.ClipEditor
import common.DynamicRange
import common.EditOptions
import common.EditResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.ClipMetadata

/** The clip edit that editClip starts on the io scope: runs the editor and reports each step to the view model. */
internal class EditClipTask(
    private val activity: CalmezoActivity,
    private val metadata: ClipMetadata,
    private val editOptions: EditOptions,
    private val model: PlayerFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val editor = ClipEditor(activity, metadata.clipPath, editOptions)
        model.onEditClipStarted(activity, editor, metadata.arrayClass, Size(editOptions.width, editOptions.height))
        val output = editor.run()
        if (output == null) {
            // The editor removes what it wrote when it fails or is cancelled.
            model.onEditClipCancelled(activity, "")
            return
        }
        model.setLoadingProgress(1f)
        // The picture is copied, so the new clip has the old one's depth and size.
        val bitDepth = if (metadata.colorProfile() == DynamicRange.SDR8BIT.code()) 8 else 10
        model.onEditClipFinished(activity, metadata, EditResult(output, bitDepth, Size(metadata.width, metadata.height)))
    }
}

