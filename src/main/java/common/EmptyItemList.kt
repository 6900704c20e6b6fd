package common

/** The one shared empty list. */
object EmptyItemList {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}
