package o

import java.io.IOException
import o.IV8Executor

/** Reads the JSON value stored under [key]; null when it is missing or can't be parsed. */
class StringPrefReader(private val prefs: PrefsHolder, private val key: String) :
    Function0<String?> {
    override fun invoke(): String? {
        return try {
            // With a non-null default, a missing key still reaches the parser.
            prefs.sharedPreferences.getString(key, "")?.let {
                prefs.serializer.ForegroundServiceStartNotAllowedException(
                    String::class.java,
                    IV8Executor.ForegroundServiceStartNotAllowedException,
                    null
                ).TargetApi(it)
            }
        } catch (e: IOException) {
            // Only an IOException becomes null; any other exception reaches the caller.
            null
        }
    }
}
