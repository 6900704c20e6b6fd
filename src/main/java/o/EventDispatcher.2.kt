package o

/**
 * Declares no members, constructor parameters or supertypes.
 */
class EventDispatcher
