/*
 * Acts as a one-argument callback on a Controller.Event. Its only effect beyond its own counters
 * is the Controller.refresh call in verify, and the event is never read.
 */
package o

import kotlin.jvm.internal.Lambda

internal object LintKeyFunction : Lambda<Unit>(1), (Controller.Event) -> Unit {
    // Counters updated on every call; they do not change the result.
    private var keyCounter = 1
    private var keyParity = 0

    init {
        val i = keyCounter + 88 + 0 - 1
        keyParity = i % 128
        val i2 = i % 2
    }

    /**
     * keyCounter is never assigned in this object, so it stays 1. On every invoke, keyParity
     * therefore takes the values 32, 112 and 50 in turn and ends at 22.
     */
    override fun invoke(lint: Controller.Event) {
        val i = keyCounter
        val i1 = ((i or 0x20) shl 1) - (i xor 0x20)
        val i2 = ((i1 or -1) shl 1) - i1.inv()
        keyParity = i2 % 128
        val i3 = i2 % 2
        verify(lint)
        val j = keyCounter
        val j1 = j and 0x15
        val j2 = -(-((j xor 0x15) or j1))
        val j3 = (j1 xor j2) + ((j2 and j1) shl 1)
        keyParity = j3 % 128
        val j4 = j3 % 2
    }

    fun verify(lint: Controller.Event) {
        val i = keyCounter + 112 - 1
        keyParity = i % 128
        val i2 = i % 2
        Controller.refresh()
        val i4 = keyCounter
        val i5 = (i4 xor 0x32) + ((i4 and 0x32) shl 1) + 0 - 1
        keyParity = i5 % 128
        val i6 = i5 % 2
    }
}
