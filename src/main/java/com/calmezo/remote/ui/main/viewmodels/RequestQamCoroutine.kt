/*
 * Packages a model and a possibly null QamRequest as a suspend function on a CoroutineScope, which
 * passes the request to requestQam when invoked.
 */
package com.calmezo.remote.ui.main.viewmodels

import common.QamRequest
import kotlinx.coroutines.CoroutineScope

internal class RequestQamCoroutine(
    private val model: RemoteQamViewModel,
    private val found: QamRequest?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.model.requestQam(this.found)
    }
}
