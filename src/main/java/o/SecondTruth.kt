/*
 * A singleton zero-argument function whose invoke always returns true, like FirstTruth.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private object SecondTruth : Lambda<Boolean>(0), Function0<Boolean> {
	override fun invoke(): Boolean = java.lang.Boolean.TRUE
}
