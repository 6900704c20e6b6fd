package core

/** The state of the quick-access menus: the type of the open menu, NONE while none is open. */
typealias QamState = common.QamType
