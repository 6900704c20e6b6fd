/*
 * Reads the app's version name and version code from the package manager, and the OS release,
 * default locale and its country. A failed package lookup makes both app fields empty strings.
 */
package o

import android.content.Context
import android.os.Build
import common.EventMetadata
import java.util.Locale

/** The debug-event logger's environment: this app's version and build and the device's OS, locale and region. */
class `AsynchronousMediaCodecBufferEnqueuer$1`(private val context: Context) : EventMetadata.Environment {

    /**
     * Looked up once, on first use; an exception leaves it null for this object's life, so later
     * calls never retry.
     */
    private val packageInfo by lazy {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            null
        }
    }

    override fun appVersion(): String = packageInfo?.versionName ?: ""

    @Suppress("DEPRECATION")
    override fun appBuildNumber(): String = packageInfo?.versionCode?.toString() ?: ""

    override fun extraTagValue(): String? = null

    override fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    override fun locale(): String = Locale.getDefault().toString()

    /**
     * An empty country, as in a language-only locale such as en, becomes null.
     */
    override fun region(): String? = Locale.getDefault().country.ifEmpty { null }

    object ServiceStartNotAllowedException {
        fun ServiceStartNotAllowedException(context: Context) = `AsynchronousMediaCodecBufferEnqueuer$1`(context)
    }
}
