package common

/** A dialog that a view model asks its screen to show. */
open class DialogEvent
