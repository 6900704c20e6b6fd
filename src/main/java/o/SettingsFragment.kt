package o

/** The settings screen, under the names its pieces call it by (they are one screen). */
typealias SettingsFragment = app.SettingsPanelFragment

typealias SettingFragment = app.SettingsPanelFragment

/** The video panel's pieces: the panel is a page of the same screen ("video-panel", VideoPanelSync). */
typealias VideoSettingsFragment = app.SettingsPanelFragment
