/*
 * Two outcomes: run the work request as non-expedited, or drop it.
 */
package o

enum class WorkRequestOutcome {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}
