package o

import java.io.IOException
import o.IV8Executor

/** Reads the JSON value stored under [key]; null when it is missing or can't be parsed. */
class StringPrefReaderCopy(private val prefs: PrefsHolder, private val key: String) :
    Function0<String?> {
    override fun invoke(): String? {
        return try {
            // A missing key yields the default, which is still passed to the parser.
            prefs.sharedPreferences.getString(key, "")?.let {
                prefs.serializer.ForegroundServiceStartNotAllowedException(
                    String::class.java,
                    IV8Executor.ForegroundServiceStartNotAllowedException,
                    null
                ).TargetApi(it)
            }
        } catch (e: IOException) {
            // Other exception types are not caught here and propagate to the caller.
            null
        }
    }
}
