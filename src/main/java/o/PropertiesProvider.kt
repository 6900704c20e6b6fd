package o

import android.content.Context

/** The app properties (package name and version) a Pico sends with its events. */
class PropertiesProvider private constructor(private val context: Context) {

    fun properties(): Map<String, Any?> {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return mapOf("app" to context.packageName, "app_version" to info.versionName)
    }

    companion object {
        fun create(context: Context): PropertiesProvider = PropertiesProvider(context)
    }
}
