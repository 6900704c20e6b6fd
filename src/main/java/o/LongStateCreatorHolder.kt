package o

/**
 * Empty class with no members or state.
 */
class LongStateCreatorHolder
