/*
 * Builds one composable lambda when the object initializes, from `MediaChunkIterator$3`.INSTANCE
 * with a fixed key and tracking turned off, and hands it out through getHandler.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object MediaChunkIterator {

    fun getHandler(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, Composer, Int, Unit> {
        return configure
    }

    /**
     * Every getHandler call returns this same instance.
     */
    private val configure: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, Composer, Int, Unit> =
        composableLambdaInstance(-647212176, false, `MediaChunkIterator$3`.INSTANCE)
            as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, Composer, Int, Unit>
}
