package com.calmezo.viewmodel

/**
 * Clears the gimbal list for status codes 4 and 5, otherwise posts the current list.
 *
 * @param [viewModel] The [GimbalViewModel] instance
 */
internal class GimbalServiceStartHandler(private val viewModel: GimbalViewModel) :
    Function1<GimbalViewModel.ServiceStatus, Unit> {

    override fun invoke(p1: GimbalViewModel.ServiceStatus) {
        handleStartNotAllowed(p1)
    }

    fun handleStartNotAllowed(exception: GimbalViewModel.ServiceStatus) {
        when (exception.code()) {
            // Codes 4 and 5 empty only the observed value. viewModel.gimbalList keeps its entries,
            // and no post happens.
            4, 5 -> viewModel.gimbalListLd.value = emptyList()
            else -> viewModel.postGimbalList()
        }
    }
}
