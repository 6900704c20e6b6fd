package o

/** The type that VolumeControl names; it uses none of its members. */
interface ReadableState<out T>
