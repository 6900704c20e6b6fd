package ui

/** kotlin.jvm.internal.Lambda under another name (an alias of o.connectToServices). */
typealias BaseTask = o.connectToServices
