package o

/**
 * The error side of the ID session's outcomes (Outcome<IdError, ...>): the files name it only as a
 * type argument, and a failure carries its exception, so it has no members of its own.
 */
interface IdError
