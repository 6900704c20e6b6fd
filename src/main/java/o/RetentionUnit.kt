package o

/** The unit of a consent's data retention period. */
enum class RetentionUnit {
    DAYS,
    MONTHS,
    YEARS
}
