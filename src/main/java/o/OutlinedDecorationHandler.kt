/*
 * A shared stateless object acts as composable content for an outlined decoration box, getting its
 * scope, the current composer and a change mask.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object OutlinedDecorationHandler :
    Lambda<Unit>(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, Composer, Int, Unit> {

    // Empty content: only skips its group when nothing changed
    override fun invoke(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: Composer, changed: Int) {
        // Both tests must pass before skipping; otherwise nothing is emitted and the call just
        // returns.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
