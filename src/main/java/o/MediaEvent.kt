package o

/** The type that MediaItemListener, WhiteBalanceContent name; they use none of its members. */
interface MediaEvent
