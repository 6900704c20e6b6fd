/*
 * setLocale records the chosen locale, makes it the JVM default and sets it on the activity's
 * resource configuration; the locale property stays null until then.
 */
package o

import android.app.Activity
import java.util.Locale

object LocaleHolder {

    @JvmStatic
    var locale: Locale? = null
        private set

    @JvmStatic
    fun setLocale(activity: Activity, locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)

        val resources = activity.resources
        val configuration = resources.configuration

        configuration.setLocale(locale)
        activity.createConfigurationContext(configuration)
    }
}
