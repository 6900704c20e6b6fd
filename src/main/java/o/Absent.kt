package o

/** The value of a terms step that gives nothing back. */
object Absent
