package com.calmezo.viewmodel

import core.Requirements.RequirementFlags
import kotlinx.coroutines.CoroutineScope

/**
 * Used as a coroutine body; each run fetches the requirements flow again and sends its flags to a
 * new collector.
 */
internal class GimbalViewModelSuspendBlock(
    private val model: GimbalViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requirements = model.exceptionManager.requirements()
        val gimbalViewModelFlowCollector = GimbalViewModelFlowCollector<RequirementFlags>(model)
        // The requirements flow never completes, so this keeps collecting while the scope is active.
        requirements.collect(gimbalViewModelFlowCollector)
    }
}
