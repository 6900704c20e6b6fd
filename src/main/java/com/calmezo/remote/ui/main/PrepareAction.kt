package com.calmezo.remote.ui.main

import o.connectToServices
import o.navigateToDestination

/**
 * A single shared instance is enough because it holds no state.
 */
object PrepareAction : connectToServices(0), navigateToDestination<Unit> {
    
    override fun invoke() {
        prepare()
    }
    
    // Intentionally does nothing.
    fun prepare() {
    }
}
