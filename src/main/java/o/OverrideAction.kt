package o

/** The presets panel's actions on a preset, as its buttons ask for them in an [OverrideRequest]. */
enum class OverrideAction {
    SAVE,
    LOAD,
    RENAME,
    OVERWRITE,
    DELETE,
    RESET,
    QR,
}

/** The same actions under the name that the save/load/delete/reset buttons give them. */
typealias FileAction = OverrideAction
