package o

/** Where a purchase screen was shown from, tracked when it is shown. */
interface Placement
