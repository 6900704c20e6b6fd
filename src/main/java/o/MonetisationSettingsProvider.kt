/*
 * Produces MonetisationSettings wrapped in setPoolShutdownTimeoutSeconds: the value fetched for
 * the MonetisationSettings class through onViewPortChanged is passed, with the stored datetime, to
 * V8RuntimeObserverAverageV8HeapStatistics.TargetApi, and invoke repeats this lookup on every
 * call.
 */
package o

import com.calmezo.monetisation.MonetisationSettings

class MonetisationSettingsProvider(
    private val datetime: getLastActiveZonedDatetime
) : connectToServices(0),
    Function0<setPoolShutdownTimeoutSeconds<MonetisationSettings>> {
    override fun invoke(): setPoolShutdownTimeoutSeconds<MonetisationSettings> = monetisationSettings()

    fun monetisationSettings(): setPoolShutdownTimeoutSeconds<MonetisationSettings> =
        onViewPortChanged
            .value(MonetisationSettings::class.java)
            .let { V8RuntimeObserverAverageV8HeapStatistics.TargetApi(datetime, it) }
}
