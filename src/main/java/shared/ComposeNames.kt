package shared

/** The readable Compose names the shared files use, which stand in package o. */
typealias UiComposer = o.UiComposer
typealias UiModifier = o.UiModifier
typealias UiNode = o.UiNode
