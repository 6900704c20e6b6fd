package o

/** javax.inject.Singleton under the name that the review flow's class carries: one instance per graph. */
typealias ScopedInstance = javax.inject.Singleton
