package com.calmezo.ui.imagingpanel.viewmodel

import common.DiscardingCollector
import common.SlidingPercentileSample
import common.onEachValue
import common.prepared
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is observed until a caller runs the block that observeSamples returns inside a coroutine
 * scope.
 */
class WhiteBalanceViewModel {

    // 持续收集采样更新并交给 ViewModel 处理，直到所在协程作用域被取消
    private fun observeSamples(sample: SlidingPercentileSample): suspend CoroutineScope.() -> Unit = {
        sample.updates
            .onEachValue { onSample(it) }
            .prepared()
            .collect(DiscardingCollector)
    }

    private fun onSample(value: Any?) {
    }
}
