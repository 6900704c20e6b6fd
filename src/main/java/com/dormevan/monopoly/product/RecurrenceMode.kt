/*
 * Models how a pricing phase repeats as a closed set of three cases, each with a generated Moshi
 * adapter. fromRaw converts the billing library's integer mode and reads the cycle count only for
 * the finite case.
 */
package com.dormevan.monopoly.product

import com.squareup.moshi.JsonClass

public sealed class RecurrenceMode {
    @JsonClass(generateAdapter = true)
    public class InfiniteRecurring : RecurrenceMode() {
        /**
         * With no state, every InfiniteRecurring equals every other one, and hashing by class
         * keeps hashCode consistent with that equality.
         */
        override fun equals(other: Any?): Boolean {
            return other is InfiniteRecurring
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    @JsonClass(generateAdapter = true)
    public class FiniteRecurring(public val billingCycleCount: Int) :
        RecurrenceMode() {
        /**
         * Two FiniteRecurring values are equal exactly when their cycle counts match, so
         * FiniteRecurring(3) equals another FiniteRecurring(3) but not FiniteRecurring(4).
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FiniteRecurring) return false
            return billingCycleCount == other.billingCycleCount
        }

        override fun hashCode(): Int {
            return billingCycleCount.hashCode()
        }

        override fun toString(): String {
            return "FiniteRecurring(TargetApi=$billingCycleCount)"
        }
    }

    @JsonClass(generateAdapter = true)
    public class NonRecurring : RecurrenceMode() {
        override fun equals(other: Any?): Boolean {
            return other is NonRecurring
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    public companion object {
        internal fun fromRaw(
            pricingPhase: com.android.billingclient.api.ProductDetails.PricingPhase
        ): RecurrenceMode {
            // 1, 2 and 3 are the billing library's infinite, finite and non-recurring modes.
            return when (pricingPhase.recurrenceMode) {
                1 -> RecurrenceMode.InfiniteRecurring()
                // Only mode 2 reads billingCycleCount, so a raw mode 2 with count 6 gives
                // FiniteRecurring(6); any value outside 1 to 3 throws IllegalArgumentException.
                2 -> RecurrenceMode.FiniteRecurring(pricingPhase.billingCycleCount)
                3 -> RecurrenceMode.NonRecurring()
                else -> throw IllegalArgumentException("Invalid recurrence mode")
            }
        }
    }
}
