package o

/** The settings screen, under the names its pieces call it by (they are one screen). */
typealias SettingsFragment = app.SettingsPanelFragment

typealias SettingFragment = app.SettingsPanelFragment
