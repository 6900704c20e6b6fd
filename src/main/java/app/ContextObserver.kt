package app

/** The observer that ParentContext holds; it uses none of its members. */
interface ContextObserver
