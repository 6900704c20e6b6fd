package core

/** The frame-rate panel's view model under the name SettingsModule uses. */
typealias FrameRatePanelViewModel = o.getPackageHandler
