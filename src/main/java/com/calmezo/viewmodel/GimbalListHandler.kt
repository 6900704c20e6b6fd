package com.calmezo.viewmodel

import common.GimbalRegistry

/**
 * Stores a new gimbal list in [GimbalViewModel] and posts it.
 *
 * @param [viewModel] The [GimbalViewModel] instance
 */
internal class GimbalListHandler(private val viewModel: GimbalViewModel) :
    Function1<List<GimbalRegistry.Gimbal>, Unit> {

    override fun invoke(p1: List<GimbalRegistry.Gimbal>) {
        updateGimbalList(p1)
    }

    /**
     * Replaces the whole stored list before posting it, so an empty input leaves an empty list.
     */
    fun updateGimbalList(gimbals: List<GimbalRegistry.Gimbal>) {
        viewModel.gimbalList = gimbals
        viewModel.postGimbalList()
    }

}
