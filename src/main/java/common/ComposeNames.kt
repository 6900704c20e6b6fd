package common

/** The readable Compose names the common files use, which stand in package o. */
typealias UiComposer = o.UiComposer
typealias UiModifier = o.UiModifier
typealias UiNode = o.UiNode
typealias NodeUpdater<T> = o.NodeUpdater<T>
typealias NodeApplier = o.NodeApplier
