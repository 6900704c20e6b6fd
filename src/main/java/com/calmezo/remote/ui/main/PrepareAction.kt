/*
 * A single shared no-argument function whose invocation has no effect.
 */
package com.calmezo.remote.ui.main

import o.connectToServices

object PrepareAction : connectToServices(0), Function0<Unit> {
    
    override fun invoke() {
        prepare()
    }
    
    // Intentionally does nothing.
    fun prepare() {
    }
}
