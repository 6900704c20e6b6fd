package o

/** The value that MediaPeriodCallAction and MediaPeriodReleaseAction hand to their callback; they use none of its members. */
interface getMediaPeriodEndPositionUs
