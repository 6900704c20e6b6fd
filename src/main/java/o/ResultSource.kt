package o

/** The type that ResultHolder names; it uses none of its members. */
interface ResultSource<T>
