package o

import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton, so one instance serves every caller needing a String-to-Unit callback.
 */
internal object AudioTagLogger : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {  // kotlin.jvm.functions.Function1
        this.handle(p1)
    }

    fun handle(text: String) {
        // Intentionally does nothing with the text.
    }
}
