/*
 * Finds the frame processor factory entry whose name equals the pair's TargetApi string, prepares
 * it with the pair's read flags and may then fire a fake still capture on the fragment's view
 * model.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.core.AppSettings
import o.SampleStream
import o.getMatch
import o.setMinRemoteProtobufVersion

internal class StillCaptureHandler(private val fragment: RemoteControlFragment) :
    setMinRemoteProtobufVersion<getMatch<SampleStream.ReadFlags, String>> {

    override suspend fun TargetApi(pair: getMatch<SampleStream.ReadFlags, String>) {
        for (entry in AppSettings.frameProcessorFactories()) {
            if (entry.name != pair.TargetApi) continue
            val readFlags = pair.SuppressLint
            entry.prepare(readFlags)
            // A fake capture fires only for a STILL_CAPTURE entry with NORMAL flags while the view
            // model reports still capture active.
            if (entry.type.name == "STILL_CAPTURE" && readFlags == SampleStream.ReadFlags.NORMAL &&
                fragment.viewModel.isStillCaptureActive()
            ) {
                fragment.viewModel.fakeStillCapture(entry.frameId)
            }
            // Stops at the first name match, so later entries with the same name are never
            // prepared.
            break
        }
    }
}
