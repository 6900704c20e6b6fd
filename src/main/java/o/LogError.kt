package o

import android.util.Log

/** Writes the throwable to the error log under the given message. */
fun Throwable.logError(message: String) {
    Log.e("Calmezo", message, this)
}
