package adjust

import android.os.Trace

/** Marks a point in a system trace. */
object Tracer {
    @JvmStatic
    fun trace(name: String) {
        Trace.beginSection(name)
        Trace.endSection()
    }
}
