/*
 * Creates a composable lambda instance around RemoteControlQamComposer once, when the object
 * initializes, and exposes it as a function of ChunkDecoration, Composer and Int.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PendingSeekRegistry {

    val pendingSeekFiles: (ChunkDecoration, Composer, Int) -> Unit =
        composableLambdaInstance(-1772944590, false, RemoteControlQamComposer) as (ChunkDecoration, Composer, Int) -> Unit

    init {
        // This lambda instance is built but not kept.
        composableLambdaInstance(-1907963999, false, PendingSeekHandler)
    }
}
