package core

/** kotlin.jvm.internal.Lambda under another name (an alias of o.connectToServices). */
typealias LambdaBase = o.connectToServices
