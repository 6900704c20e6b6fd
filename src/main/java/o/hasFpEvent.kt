package o

/** kotlinx.coroutines.Job under an obfuscated name: the QAM view models keep their collectors' jobs in lists of it. */
typealias hasFpEvent = kotlinx.coroutines.Job
