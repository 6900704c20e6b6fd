/*
 * Singleton callback that maps a nullable Int to a Boolean and passes it to TargetApi on
 * StateStore's status LiveData.
 */
package app

import androidx.lifecycle.LiveData
import o.connectToServices

internal class ClearSentEosIntAction internal constructor(): connectToServices(1), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val INSTANCE: ClearSentEosIntAction  = ClearSentEosIntAction()
    }

    fun update(integer: Int?) {
        val data: LiveData<Boolean> = StateStore.statusData()
        // True for a missing value or any value other than 100
        val flag: Boolean = integer == null || integer != 100
        data.TargetApi(flag)
    }

    override fun invoke(input: Any?): Any? {
        // A non-null argument that isn't an Int throws ClassCastException here.
        update(input as Int?)
        return Unit
    }
}
