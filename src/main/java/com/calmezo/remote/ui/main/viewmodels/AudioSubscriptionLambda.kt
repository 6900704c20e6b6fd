/*
 * On each media type it always unsubscribes first, then resubscribes only for AUDIO, so any other
 * type leaves the view model unsubscribed.
 */
package com.calmezo.remote.ui.main.viewmodels

import common.QamType as MediaType

internal class AudioSubscriptionLambda(private val viewModel: RemoteAudioQamViewModel) :
    suspend (MediaType) -> Unit {

    override suspend fun invoke(commandStatus: MediaType) {
        viewModel.unsubscribe()
        if (commandStatus == MediaType.AUDIO) {
            viewModel.subscribe()
        }
    }
}
