package o

import java.io.IOException
import o.IV8Executor

/** Reads the JSON value stored under [key]; null when it is missing or can't be parsed. */
class BooleanPrefReader(private val prefs: PrefsHolder, private val key: String) :
    Function0<Boolean?> {
    override fun invoke(): Boolean? {
        return try {
            prefs.sharedPreferences.getString(key, "")?.let {
                prefs.serializer.ForegroundServiceStartNotAllowedException(
                    Boolean::class.javaObjectType,
                    IV8Executor.ForegroundServiceStartNotAllowedException,
                    null
                ).TargetApi(it)
            }
        } catch (e: IOException) {
            // Only an IOException maps to null; other exceptions still propagate.
            null
        }
    }
}
