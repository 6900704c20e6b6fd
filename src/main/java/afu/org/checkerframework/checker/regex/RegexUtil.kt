package afu.org.checkerframework.checker.regex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' launch under an obfuscated name: ˋ starts block as a coroutine in scope. */
object RegexUtil {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `ˋ`(scope: CoroutineScope, block: Function2<*, *, *>): Job =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
