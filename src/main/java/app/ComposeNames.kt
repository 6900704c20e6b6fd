package app

/** The readable Compose names the app files use, which stand in package o. */
typealias UiComposer = o.UiComposer
typealias UiModifier = o.UiModifier
typealias UiNode = o.UiNode
typealias NodeUpdater<T> = o.NodeUpdater<T>
typealias NodeApplier = o.NodeApplier
typealias SizeModifiers = o.SizeModifiers
typealias Arrangements = o.Arrangements
typealias TextFieldState = o.TextFieldState
typealias DecorationScope = o.DecorationScope
typealias EmptyDecoration = o.EmptyDecoration
typealias DecorationScopeImpl = o.EmptyDecoration
typealias NodeUpdates = o.NodeUpdates
typealias KeyedLambda = o.getPopEnterAnim
