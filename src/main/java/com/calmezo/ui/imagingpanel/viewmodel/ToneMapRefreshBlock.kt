package com.calmezo.ui.imagingpanel.viewmodel

/**
 * Refreshes the control points of [model] on each emitted value;
 * the value itself is not used.
 */
internal class ToneMapRefreshBlock(
    private val model: ToneMapViewModel,
) {
    /**
     * Declared operator so an instance can be called as block(value).
     */
    suspend operator fun invoke(value: Float) {
        model.refreshPoints()
    }
}
