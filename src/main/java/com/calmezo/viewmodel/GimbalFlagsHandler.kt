package com.calmezo.viewmodel

import common.GimbalFlags
import kotlinx.coroutines.flow.FlowCollector

/**
 * Disables the gimbals when [GimbalFlags.Disabled] or [GimbalFlags.Stopped] is emitted.
 *
 * @param [viewModel] The [GimbalViewModel] instance
 */
internal class GimbalFlagsHandler<T>(private val viewModel: GimbalViewModel) :
    FlowCollector<GimbalFlags> {

    override suspend fun emit(value: GimbalFlags) {
        handleFlags(value)
    }

    suspend fun handleFlags(flags: GimbalFlags) {
        // Any other flag is ignored. The when is a statement, so it needs no else branch.
        when (flags) {
            is GimbalFlags.Disabled, is GimbalFlags.Stopped -> viewModel.disableGimbals()
        }
    }
}
