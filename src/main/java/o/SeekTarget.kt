package o

/** The type that SeekFunction names; it uses none of its members. */
interface SeekTarget
