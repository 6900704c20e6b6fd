/*
 * Supplies a SetTargetFragmentUsageViolation by passing the TargetApi value into SuppressLint,
 * repeated on every invoke.
 */
package app

import o.SetTargetFragmentUsageViolation

internal object DefaultValueFactory : () -> SetTargetFragmentUsageViolation {
    fun defaultValue(): Long {
        return SetTargetFragmentUsageViolation.TargetApi.value()
    }

    override fun invoke(): SetTargetFragmentUsageViolation {
        return SetTargetFragmentUsageViolation.SuppressLint(defaultValue())
    }
}
