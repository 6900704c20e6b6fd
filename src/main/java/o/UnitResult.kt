package o

/** kotlin.Unit under another name; a class of its own because Java files name it too. */
object UnitResult {
    val INSTANCE: UnitResult get() = this

    override fun toString() = "kotlin.Unit"
}
