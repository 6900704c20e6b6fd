/*
 * Declares recording of numeric events, domain error reports and keyed stored values.
 */
package app

interface EventRecorder {
    fun record(eventName: String, eventNum: Double)
    fun report(domain: String, code: ErrorCode)
    fun store(key: String, value: RecordedValue)
}
