package o

/** The type that NoOpTearDown names; it uses none of its members. */
interface TearDown
