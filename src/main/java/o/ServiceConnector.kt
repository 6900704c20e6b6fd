package o

/** kotlin.jvm.internal.Lambda under another name (an alias of connectToServices). */
typealias ServiceConnector = connectToServices
