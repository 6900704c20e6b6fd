package common

/** The function of a function button under the name the remote SettingsData uses. */
typealias FunctionType = model.CalmezoFunction
