/*
 * Forwards CoroutineScope to GlobalScope; INSTANCE returns the object itself for callers that
 * expect a static field.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** kotlinx.coroutines.GlobalScope under an obfuscated name. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
object hasDialogMessage : CoroutineScope by GlobalScope {
    val INSTANCE: hasDialogMessage get() = this
}
