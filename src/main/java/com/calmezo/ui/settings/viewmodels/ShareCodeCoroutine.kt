/*
 * Runs as a coroutine body, passing the view model's app and the stored code to intentFor,
 * ignoring the scope.
 */
package com.calmezo.ui.settings.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class ShareCodeCoroutine(
    private val model: InformationPanelViewModel,
    private val code: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        intentFor(model.app, code)
    }
}
