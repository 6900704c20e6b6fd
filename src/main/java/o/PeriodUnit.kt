package o

/** The unit of a billing period (ISO 8601 D, W, M, Y). */
enum class PeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
