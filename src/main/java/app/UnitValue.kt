package app

/** kotlin.Unit under another name; a class of its own because Java files name it too. */
object UnitValue {
    val INSTANCE: UnitValue get() = this

    override fun toString() = "kotlin.Unit"
}
