/*
 * Wraps an Int with a private constructor, so outside code can reach only the instance holding 0,
 * through value() or Zero.
 */
package o

import kotlin.jvm.JvmName

class SystemProperty private constructor(@JvmField val value: Int) {
        companion object {
            private val zeroValue: SystemProperty = SystemProperty(value = 0)

            init {
                SystemProperty(value = 4)
                SystemProperty(value = 8)
            }

            @JvmStatic
            fun value(): SystemProperty = zeroValue

            val Zero: SystemProperty
                /**
                 * Java callers see this getter as zero() rather than getZero().
                 */
                @JvmName(name = "zero") get() = value()
        }
    }
