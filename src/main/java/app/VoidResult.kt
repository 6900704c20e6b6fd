package app

/** kotlin.Unit under another name; a class of its own because Java files name it too. */
object VoidResult {
    val INSTANCE: VoidResult get() = this

    override fun toString() = "kotlin.Unit"
}
