/*
 * Each call asks V8RuntimeObserverAverageV8HeapStatistics.TargetApi for a result from the stored
 * datetime and onViewPortChanged.value of the ErrorResponse class.
 */
package o

import com.dormevan.oracle.models.ErrorResponse

class EventDispatcherSettingsFlow(
    private val datetime: getLastActiveZonedDatetime
) : () -> setPoolShutdownTimeoutSeconds<ErrorResponse> {
    override fun invoke(): setPoolShutdownTimeoutSeconds<ErrorResponse> {
        return V8RuntimeObserverAverageV8HeapStatistics.TargetApi(datetime, onViewPortChanged.value(ErrorResponse::class.java))
    }
}
