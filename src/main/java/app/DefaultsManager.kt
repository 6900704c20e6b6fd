package app

/** The type that ScopedContext names; it uses none of its members. */
interface DefaultsManager
