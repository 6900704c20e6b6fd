/*
 * Builds a fresh DecorationBinder for the owner on every call and returns it wrapped in a
 * ComposableLambdaHolder, typed as a (ContentScope, Composer, Int) content block.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ColorFilesProvider(private val owner: PreLaunchActions) : Lambda<(ContentScope, Composer, Int) -> Unit>(0), () -> (ContentScope, Composer, Int) -> Unit {

    override fun invoke(): (ContentScope, Composer, Int) -> Unit = createBinder()

    fun createBinder(): (ContentScope, Composer, Int) -> Unit {
        val binder = DecorationBinder(owner)
        val holder = ComposableLambdaHolder(774232547, true)
        holder.update(binder)
        // This unchecked cast fails with a ClassCastException at runtime if the holder does not
        // implement this function type.
        return holder as (ContentScope, Composer, Int) -> Unit
    }
}
