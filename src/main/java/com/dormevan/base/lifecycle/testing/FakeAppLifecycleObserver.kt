/*
 * Test double for AppLifecycleObserver: tests drive its state by emitting into or replacing the
 * mutable flows, and startObserving just runs the supplied lambda.
 */
package com.dormevan.base.lifecycle.testing

import com.dormevan.base.lifecycle.AppLifecycleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class FakeAppLifecycleObserver(
    public var isInForegroundFlow: MutableStateFlow<Boolean> = MutableStateFlow(true),
    public var isActiveFlow: MutableStateFlow<Boolean> = MutableStateFlow(true),
    isInForeground: Boolean = true,
    isActive: Boolean = true,
    public var startObservingFun: () -> Unit = {},
    stopObservingFun: () -> Unit = {},
) : AppLifecycleObserver {
    // Reads the property on each access, so assigning a new flow takes effect for later readers.
    override val isActive: StateFlow<Boolean>
        get() = isActiveFlow
    override val isInForeground: StateFlow<Boolean>
        get() = isInForegroundFlow

    override fun startObserving() {
        startObservingFun()
    }
}
