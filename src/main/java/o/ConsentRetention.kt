package o

/** How long a tracking consent's data is kept: an amount of units, e.g. 3 YEARS. */
data class ConsentRetention(val amount: Int, val unit: RetentionUnit)
