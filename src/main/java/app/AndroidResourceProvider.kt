package app

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The app's resources and the activities that show an outside link, through `context`. */
class AndroidResourceProvider(private val context: Context) {
    fun readRaw(id: Int): String =
        context.resources.openRawResource(id).bufferedReader().use { it.readText() }

    fun openUri(uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
