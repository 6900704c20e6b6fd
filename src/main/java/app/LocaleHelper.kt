/*
 * Records a chosen locale, makes it the JVM default and writes it into an activity's resource
 * configuration, so currentLocale returns the last locale set, or null before any call. The flow
 * counters change on each call but feed no result.
 */
package app

import android.app.Activity
import java.util.Locale

object LocaleHelper {
  private var locale: Locale? = null
  private var flowCounter = 1
  private var flowIndex = 0

  /**
   * Starting from flowCounter 1, i is 66, which is even, so no exception is thrown.
   */
  init {
    val i = flowCounter + 65
    flowIndex = i % 128
    if (i % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  @JvmStatic
  fun Activity.setLocale(locale: Locale) {
    flowIndex = (flowCounter + 43) % 128
    LocaleHelper.locale = locale
    flowCounter = (flowIndex + 85) % 128
    Locale.setDefault(locale)
    val resources = resources
    flowCounter = (flowIndex + 73) % 128
    val configuration = resources.configuration
    configuration.setLocale(locale)
    val i = flowCounter + 99
    flowIndex = i % 128
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
    if (i % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    flowIndex = (flowCounter + 31) % 128
  }

  @JvmStatic
  fun currentLocale(): Locale? {
    flowCounter = (flowIndex + 41) % 128
    val current = locale
    flowIndex = (flowCounter + 101) % 128
    return current
  }
}
