/*
 * One stateless singleton serves as composable content for an outlined text field decoration box,
 * receiving the box scope, the composer and a change mask.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ForegroundDecorationHandler :
    Lambda<Unit>(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, Composer, Int, Unit> {

    // Empty content: only skips its group when nothing changed
    override fun invoke(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: Composer, changed: Int) {
        // If either test fails, the body returns without emitting any UI.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
