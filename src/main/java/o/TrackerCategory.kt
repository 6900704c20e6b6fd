package o

/** o.Category (a tracking consent's category) under the name TrackerRepository uses. */
typealias TrackerCategory = Category
