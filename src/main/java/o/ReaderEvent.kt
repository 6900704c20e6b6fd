package o

/** The type that ReaderTask names; it uses none of its members. */
interface ReaderEvent
