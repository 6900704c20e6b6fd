/*
 * A singleton lambda with no arguments whose invoke does nothing.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object UnshuffledOrderProvider : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
