/*
 * Adapts a one-argument function to the getCurrentAdIndexInAdGroup and willStartRecording
 * interfaces. TargetApi passes each value to the function, and
 * ForegroundServiceStartNotAllowedException returns that function, which hashCode and equals both
 * use. Every call also updates the shared companion counters.
 */
package com.calmezo.activity

import o.getCurrentAdIndexInAdGroup
import o.willStartRecording

/**
 * Forwards received values to the wrapped delegate; equality and hashing follow that delegate.
 */
internal class DelegateAdapter(
    private val delegate: Function1<Any?, Any?>
) : getCurrentAdIndexInAdGroup<Any?>, willStartRecording
{

    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        // With oddCounter at 1 this stores 56, and 1 + 55 is even, so the check below falls
        // through.
        evenCounter = (oddCounter + 55) % 128
        if ((oddCounter + 55) % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return delegate
    }

    override fun TargetApi(value: Any?) {
        evenCounter = (oddCounter + 113) % 128
        // An exception from the delegate propagates and skips the counter update after it.
        delegate.invoke(value)
        evenCounter = (oddCounter + 75) % 128
    }

    // Adding an odd constant to an odd oddCounter gives an even evenCounter, and even plus odd
    // gives odd again.
    companion object {
        // The counters keep odd and even parity, so the throwing branches are never taken.
        private var evenCounter = 0

        private var oddCounter = 1
    }


    override fun hashCode(): Int {
        evenCounter = (oddCounter + 53) % 128
        val hashCode = ForegroundServiceStartNotAllowedException().hashCode()
        oddCounter = (evenCounter + 21) % 128
        if (oddCounter % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }


    override fun equals(other: Any?): Boolean {
        var z = false
        oddCounter = (evenCounter + 85) % 128
        // Only objects that implement both interfaces can match, so null and anything else give
        // false.
        if (other is getCurrentAdIndexInAdGroup<*>) {
            evenCounter = (oddCounter + 75) % 128
            if (other is willStartRecording) {
                evenCounter = (oddCounter + 75) % 128
                val own = ForegroundServiceStartNotAllowedException()
                val theirs = other.ForegroundServiceStartNotAllowedException()
                if ((oddCounter + 75) % 2 != 0) {
                    throw NullPointerException()
                }
                // Two adapters wrapping equal functions compare equal.
                z = own == theirs
                evenCounter = (oddCounter + 49) % 128
            }
        }
        evenCounter = (oddCounter + 67) % 128
        return z
    }


}
