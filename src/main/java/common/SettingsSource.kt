package common

/** What holds the camera phone's settings on the controlling phone (the remote SettingsData). */
interface SettingsSource
