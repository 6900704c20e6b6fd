/*
 * Lists four schedule states; their declaration order fixes each one's ordinal value.
 */
package app

enum class ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
