package o

/** The settings handler under the name the deeplink handler uses. */
typealias SettingsHandler = common.SettingsHandler
