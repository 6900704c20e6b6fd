package common

/** The state of a function button under the name the remote SettingsData uses (the same four states). */
typealias ButtonState = FunctionState
