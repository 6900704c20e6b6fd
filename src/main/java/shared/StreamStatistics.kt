package shared

/** The Ramen client (o.BandwidthStatistic) under the name one generation of the restore view model gives it. */
typealias StreamStatistics = o.BandwidthStatistic
