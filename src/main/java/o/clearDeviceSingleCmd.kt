package o

import common.EventFlows
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) factory under an obfuscated name. */
object clearDeviceSingleCmd {
    /** Its compiled default form: bits 1, 2 and 4 of mask take the default of the first, second and third argument. */
    @JvmStatic
    fun <T> SuppressLint(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<T> =
        EventFlows.create(replay, extraBufferCapacity, onBufferOverflow, mask)
}
