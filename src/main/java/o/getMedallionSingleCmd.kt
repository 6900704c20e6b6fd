package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines.Dispatchers under an obfuscated name: Default, IO, Main and Unconfined. */
object getMedallionSingleCmd {
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    fun SuppressLint(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun value(): MainCoroutineDispatcher = Dispatchers.Main

    @JvmStatic
    fun TargetApi(): CoroutineDispatcher = Dispatchers.Unconfined
}
