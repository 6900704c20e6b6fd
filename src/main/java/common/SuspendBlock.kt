package common

/** kotlin.coroutines.jvm.internal.SuspendLambda under another name (an alias of o.getDisplayCutoutList). */
typealias SuspendBlock = o.getDisplayCutoutList
