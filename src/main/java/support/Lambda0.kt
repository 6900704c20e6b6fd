package support

/** kotlin.jvm.internal.Lambda under another name (an alias of o.connectToServices). */
typealias Lambda0 = o.connectToServices
