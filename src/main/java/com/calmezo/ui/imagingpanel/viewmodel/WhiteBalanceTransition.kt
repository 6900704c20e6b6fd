package com.calmezo.ui.imagingpanel.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Moves the current normalized white balance toward [sync] (temperature, tint).
 *
 * If no more than the minimum white balance delay has passed since the last tick, the
 * target is applied at once. Otherwise a shared fraction starts at 0 and grows by 0.04
 * every 16 ms while it stays at or below 1.01. Each step runs on the main dispatcher
 * with the temperature and tint distances from the initial values.
 */
internal class WhiteBalanceTransition(
    val viewModel: WhiteBalanceViewModel,
    val sync: Pair<Float, Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val delta = System.currentTimeMillis() - WhiteBalanceViewModel.`access$getWbTick$p`(viewModel)
        if (delta > WhiteBalanceViewModel.`access$getMinWBDelay$p`(viewModel)) {
            // Distances are fixed once here, so every step scales the same total span.
            val normalizedTemp = sync.first - WhiteBalanceViewModel.`access$getINormalizedTemp$p`(viewModel)
            val normalizedTint = sync.second - WhiteBalanceViewModel.`access$getINormalizedTint$p`(viewModel)
            // Shared with the main-thread step so it reads the current fraction
            val reference = Ref.FloatRef()
            val step = 0.04f
            // The 1.01 bound keeps the last step near 1.0 despite float rounding in the 0.04 sums,
            // giving 26 steps (0 through about 1.0) and about 416 ms of delays.
            while (reference.element <= 1.01f) {
                @Suppress("UNCHECKED_CAST")
                withContext(
                    WhiteBalanceViewModel.`access$getMainDispatcher$p`(viewModel) as CoroutineContext,
                    `WhiteBalanceViewModel$createSpecializedTypeReference$4$1$3`(
                        viewModel, normalizedTemp, reference, normalizedTint, sync, null
                    ) as suspend CoroutineScope.() -> Any?
                )
                // Advanced only after the main-thread step has finished, so each step reads one
                // fixed fraction.
                reference.element += step
                delay(16L)
            }
        } else {
            WhiteBalanceViewModel.`access$setCNormalizedTemp$p`(viewModel, sync.first)
            WhiteBalanceViewModel.`access$setCNormalizedTint$p`(viewModel, sync.second)
        }
    }
}
