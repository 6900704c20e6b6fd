package common

/** kotlin.jvm.internal.Lambda under another name (an alias of o.connectToServices). */
typealias ArityLambda = o.connectToServices
