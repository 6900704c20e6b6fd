/*
 * Supplies the store's backing file when invoked; a delegate named "settings" gives
 * "settings.preferences_pb", resolved through StoreFiles for the context.
 */
package o

import android.content.Context
import java.io.File

internal class PlayerFileProvider(private val context: Context, private val collector: PreferenceStoreDelegate) :
    FunctionBase(0), ValueProvider<File> {
    override fun invoke(): File {
        val context = context
        val s = collector.name
        return StoreFiles.fileFor(
            context,
            s + ".preferences_pb"
        )
    }
}
