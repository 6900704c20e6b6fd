package ui

/** kotlin.jvm.internal.Lambda under another name (an alias of o.connectToServices). */
typealias AbstractLambda = o.connectToServices
