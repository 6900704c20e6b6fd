/*
 * Reads the device's current default locale and time zone and delegates build details to
 * DeviceDetails and the offset to OffsetCalculator. Static helpers serve callers without an
 * instance, while the overrides fulfil DeviceInfoSource. No value is cached, so each call reflects
 * the defaults at that moment.
 */
package o

import android.content.Context

import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DeviceLocale : DeviceInfoSource {

    companion object {

        @JvmStatic
        fun localeTag(): String {
            return Locale.getDefault().let { locale ->
                if ((locale.script == null) || (locale.script.isEmpty())) {
                    StringBuilder().let {
                        it.append(locale.language)
                        it.append("_")
                        it.append(locale.country)
                        it.toString()

                    }
                } else {
                    StringBuilder().let {
                        it.append(locale.language)
                        it.append("-")
                        it.append(locale.script)
                        it.append("_")
                        it.append(locale.country)
                        it.toString()
                    }
                }

            }

        }

        @JvmStatic
        fun rawOffsetSeconds() =
            TimeZone.getDefault().rawOffset / 1000


        @JvmStatic
        fun isInDaylightTime() =
            TimeZone.getDefault().inDaylightTime(Date())

        @JvmStatic
        fun offsetFor(context: Context): Double =
            OffsetCalculator.offset(context)

        @JvmStatic
        fun versionCodeText(): String =
            DeviceDetails.versionCode().toString()

        @JvmStatic
        fun osVersion(): String =
            DeviceDetails.osVersion()

        @JvmStatic
        fun buildId(): String =
            DeviceDetails.buildId()
    }

    override fun timeZoneId(): String =
        TimeZone.getDefault().id

    override fun model(): String =
        DeviceDetails.model()

    override fun manufacturer(): String =
        DeviceDetails.manufacturer()

    override fun country(): String =
        Locale.getDefault().country

    override fun language(): String =
        Locale.getDefault().language
}
