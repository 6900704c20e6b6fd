package app

/** Base of EnabledOption: an option and whether it is enabled. */
abstract class BaseOption(val enabled: Boolean)
