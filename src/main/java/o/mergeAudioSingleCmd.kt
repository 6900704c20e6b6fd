package o

import kotlinx.coroutines.flow.MutableStateFlow

/** The MutableStateFlow(value) factory under an obfuscated name. */
object mergeAudioSingleCmd {
    @JvmStatic
    fun <T> ForegroundServiceStartNotAllowedException(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
