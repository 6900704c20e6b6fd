package o

/** The type that SilenceDetector names; it uses none of its members. */
interface Nonce
