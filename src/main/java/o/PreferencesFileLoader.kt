/*
 * Resolves the preferences file iris-nonce.preferences_pb for the given context through storeFile.
 */
package o

import android.content.Context
import java.io.File

internal class PreferencesFileLoader(
    private val context: Context,
) : () -> File {
    override fun invoke(): File {
        val name = "iris-nonce"
        return storeFile(context, "$name.preferences_pb")
    }
}
