package o

/** kotlin.Unit under another name; a class of its own because Java files name it too. */
object EmptyResult {
    val INSTANCE: EmptyResult get() = this

    override fun toString() = "kotlin.Unit"
}
