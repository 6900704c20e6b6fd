package o

/** kotlin.Unit under an obfuscated name; a class of its own because Java files name it too. */
object keyFor {
    val INSTANCE: keyFor get() = this

    override fun toString() = "kotlin.Unit"
}
