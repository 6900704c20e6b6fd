/*
 * Reacts to four live data streams from a StateHolder: a flag, a payload event, an index and a
 * maximum value. For each stream, observeState fetches the live data and the view lifecycle owner.
 * It builds a connectToServices(1) callback that keeps a reference to this fragment, wraps it in
 * ObserverAdapter, and passes both to SuppressLint. Each callback drops null values, then stores
 * the flag, forwards the payload, selects the index or raises the stored maximum.
 */
package app

import androidx.lifecycle.LiveData
import com.calmezo.firebase.FirebaseLogger
import o.checkActivityStateI
import o.connectToServices
import o.getCurrentAdIndexInAdGroup

class StateFragment : checkActivityStateI() {

    companion object

    // Registers the observers on the holder's live data, bound to the view lifecycle.
    private fun observeState(stateHolder: StateHolder) {
        val data: LiveData<*> = stateHolder.flagLiveData()
        val viewLifecycleOwner = getViewLifecycleOwner()

        val flagCallback: Function1<Boolean?, Unit> = object : connectToServices(1), Function1<Boolean?, Unit> {
            override fun invoke(flag: Boolean?): Unit {
                onFlagChanged(flag)
                return Unit
            }

            fun onFlagChanged(b: Boolean?) {
                // A null flag is ignored, so neither the stored flag nor either handler is
                // touched.
                if (b == null) {
                    return
                }
                // The flag is stored before dispatch; true then goes to onFlagSet(true) and false
                // to onFlagCleared.
                StateFragment.setFlag(fragment, b)
                if (b) {
                    fragment.onFlagSet(true)
                } else {
                    fragment.onFlagCleared()
                }
            }

            private val fragment: StateFragment = this@StateFragment
        }
        val flagObserver = StateFragment.ObserverAdapter(flagCallback)
        val group: getCurrentAdIndexInAdGroup<Any?> = flagObserver
        data.SuppressLint(viewLifecycleOwner, group)

        val data1: LiveData<*> = stateHolder.payloadLiveData()
        val viewLifecycleOwner1 = getViewLifecycleOwner()
        val payloadCallback = object : connectToServices(1), Function1<PayloadEvent?, Unit> {
            override fun invoke(event: PayloadEvent?): Unit {
                onEventChanged(event)
                return Unit
            }

            fun onEventChanged(event: PayloadEvent?) {
                // Null events are dropped, and only the event's payload, not the event itself,
                // reaches handlePayload.
                if (event != null) {
                    fragment.handlePayload(event.getPayload())
                }
            }

            private var fragment: StateFragment = this@StateFragment
        }
        val payloadObserver = StateFragment.ObserverAdapter(payloadCallback)
        data1.SuppressLint(viewLifecycleOwner1, payloadObserver)

        val data2: LiveData<*> = stateHolder.indexLiveData()
        val viewLifecycleOwner2 = getViewLifecycleOwner()
        val indexCallback = object : connectToServices(1), Function1<Int?, Unit> {
            override fun invoke(index: Int?): Unit {
                onIndexChanged(index)
                return Unit
            }

            fun onIndexChanged(integer: Int?) {
                if (integer != null) {
                    val target = fragment
                    // A non-null index is applied with select(index, true) only when canSelect
                    // passes for this fragment; otherwise the value is discarded.
                    if (StateFragment.canSelect(target)) {
                        target.select(integer, true)
                    }
                }
            }

            private var fragment: StateFragment = this@StateFragment
        }
        val indexObserver = StateFragment.ObserverAdapter(indexCallback)
        val group1: getCurrentAdIndexInAdGroup<Any?> = indexObserver
        data2.SuppressLint(viewLifecycleOwner2, group1)

        val data3: LiveData<*> = stateHolder.maxValueLiveData()
        val viewLifecycleOwner3 = getViewLifecycleOwner()
        val maxValueCallback = object : connectToServices(1), Function1<Int?, Unit> {
            override fun invoke(value: Int?): Unit {
                onValueChanged(value)
                return Unit
            }

            fun onValueChanged(integer: Int?) {
                if (integer == null) {
                    return
                }
                val target = fragment
                // Only a value above the stored maximum is taken.
                if (integer > StateFragment.getMaxValue(target)) {
                    StateFragment.setMaxValue(target, integer)
                    // An IllegalStateException from the status check or from onBackPressed is
                    // logged through FirebaseLogger.logException instead of leaving the observer
                    // callback; the new maximum stays stored either way.
                    try {
                        if (!AppState.Status.isActive()) {
                            target.onBackPressed()
                        }
                    } catch (e: IllegalStateException) {
                        FirebaseLogger.logException(e)
                    }
                }
            }

            private var fragment: StateFragment = this@StateFragment
        }
        val maxValueObserver = StateFragment.ObserverAdapter(maxValueCallback)
        data3.SuppressLint(viewLifecycleOwner3, maxValueObserver)
    }
}
