package o

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/** The data store file of the given name (androidx.datastore's dataStoreFile), as PreferencesFileLoader asks for it. */
internal fun storeFile(context: Context, name: String): File = context.dataStoreFile(name)
