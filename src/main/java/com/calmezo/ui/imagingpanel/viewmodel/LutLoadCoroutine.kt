/*
 * Runs a coroutine body that ignores its scope and calls the view model's showNicknameDialog with
 * the stored entry.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import common.LutEntry
import kotlinx.coroutines.CoroutineScope

internal class LutLoadCoroutine(
    private val model: LutViewModel,
    private val audio: LutEntry,
) {

    suspend fun invoke(scope: CoroutineScope): Any {
        val viewModel = model
        viewModel.showNicknameDialog(audio)
        // Returns Unit to satisfy the Any result type.
        return Unit
    }
}
