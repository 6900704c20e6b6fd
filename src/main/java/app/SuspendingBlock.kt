package app

/** kotlin.coroutines.jvm.internal.SuspendLambda under another name (an alias of o.getDisplayCutoutList). */
typealias SuspendingBlock = o.getDisplayCutoutList
