/*
 * Sets the view model's help flag to true when its state is 3 and its search result is null or an
 * empty list.
 */
package com.calmezo.viewmodel

internal class GimbalStateCheck(
    private val viewModel: GimbalViewModel,
) {
    internal suspend fun invoke() {
        val searchLd = viewModel.searchResultLd
        val searchValue = searchLd.value
        // The nullable cast lets a null value through, but a non-list value would throw
        // ClassCastException.
        val list = searchValue as List<*>?
        if (viewModel.state == 3) {
            if (list == null || list.isEmpty()) {
                viewModel.gimbalHelpLd.value = true
            }
        }
    }
}
