package adjust

/** kotlin.jvm.internal.Lambda under another name (an alias of o.connectToServices). */
typealias BaseLambda = o.connectToServices
