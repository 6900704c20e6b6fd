/*
 * Wraps an ActivityHandler.FragmentRegistry receiver as a no-argument callback that calls its
 * onMainClicked().
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainClickedFunction(receiver: Any?) : FunctionReferenceImpl(0, receiver, ActivityHandler.FragmentRegistry::class.java, "onMainClicked", "onMainClicked()V", 0), Function0<kotlin.Unit> {

    /**
     * A null or mismatched receiver makes this cast throw.
     */
    override fun invoke() {
        (receiver as ActivityHandler.FragmentRegistry).onMainClicked()
    }
}
