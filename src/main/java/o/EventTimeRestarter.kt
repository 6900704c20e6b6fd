/*
 * Binds a StateRegistry to the owner's lifecycle and feeds it saved state. attach must run while
 * the owner is still INITIALIZED: it adds a Recreator observer and registers the lifecycle with
 * the registry. performRestore attaches on first use, then restores only while the owner is below
 * STARTED.
 */
package o

import android.os.Bundle
import androidx.savedstate.Recreator

/**
 * Built only through create; the owner's lifecycle is read again on each attach and restore.
 */
class EventTimeRestarter private constructor(owner: RegistryOwner){
        private val owner = owner
        val savedStateRegistry: StateRegistry = StateRegistry()

        fun attach(){
                val lifecycle = owner.lifecycle
                val state = lifecycle.currentState
                if( state!=OwnerLifecycle.State.INITIALIZED )throw IllegalStateException("Restarter must be created only during owner's initialization stage")

                lifecycle.addObserver(Recreator(owner))
                savedStateRegistry.registerLifecycle(lifecycle)
                attached = true
        }

        fun performRestore(savedState: Bundle?){
            if( attached==false )attach()
            val lifecycle = owner.lifecycle
            val state = lifecycle.currentState
            if( state.isAtLeast(OwnerLifecycle.State.STARTED)) throw IllegalStateException("performRestore cannot be called when owner is ${state}")
            savedStateRegistry.restoreState(savedState)
        }


         companion object{
                 @JvmStatic
                 fun create(owner: RegistryOwner): EventTimeRestarter = EventTimeRestarter(owner)
         }
        private var attached = false
}
