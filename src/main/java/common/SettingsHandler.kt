package common

/**
 * What the settings view model hands the settings screen's actions to. The graph gives it a plain
 * one; the deeplink handler (o.DeeplinkResponseHandler) replaces that with a ViewModelSettingsHandler.
 * No caller calls a member of it.
 */
interface SettingsHandler
