/*
 * Holds a float amount, NaN unless given, and an enabled flag.
 */
package app

internal class AmountState(@JvmField var amount: Float = Float.NaN, @JvmField var enabled: Boolean = false) {

    constructor() : this(Float.NaN, false)
}
