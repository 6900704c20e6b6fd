/*
 * Keeps one process-wide float range, starting at 1 to 10, both as a plain field and as an
 * observable flow. setRange stores the field at once, then emits into the flow from a launched
 * coroutine, so getRange can show a new range before flow collectors receive it.
 */
package com.calmezo.remote.features

import android.util.Range
import androidx.lifecycle.DefaultLifecycleObserver
import adjust.CoroutineLauncher
import adjust.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueFlow
import adjust.ScopeContext
import adjust.ScopeFactory
import kotlinx.coroutines.flow.StateFlow as ValueFlow
import adjust.ValueFlowFactory

object ZoomFeature : DefaultLifecycleObserver {

    private var _range: Range<Float> = Range(1.0f, 10.0f)
    private var _rangeHolder: MutableValueFlow<Range<Float>> =
        ValueFlowFactory.mutableValueFlow(_range)
    /**
     * Same object as the holder, only cast, so every emission through the holder reaches this
     * read-only view.
     */
    private var _rangeCommand: ValueFlow<Range<Float>> = _rangeHolder as ValueFlow<Range<Float>>

    @JvmStatic
    fun getRangeHolder(): MutableValueFlow<Range<Float>> {
        // Callers can emit here directly, which changes the flow without updating the range that
        // getRange returns.
        return _rangeHolder
    }

    @JvmStatic
    fun getRange(): Range<Float> {
        return _range
    }

    @JvmStatic
    fun setRange(value: Range<Float>) {
        _range = value
        // Publishes the new range to the holder from a coroutine on the provided dispatcher.
        CoroutineLauncher.launch(
            ScopeFactory.createScope(DispatcherProvider.getDispatcher() as ScopeContext),
            null,
            null,
            { getRangeHolder().emit(value) },
            3
        )
    }

    @JvmStatic
    fun getRangeCommand(): ValueFlow<Range<Float>> {
        return _rangeCommand
    }
}
