package o

/** kotlin.Unit under an obfuscated name (the backend clients return it and Retrofit answers it). */
typealias zaas = Unit
