package o

/** Lists handed out by the models: a copy that later changes to the list being built don't reach. */
object onInfoButtonClicked {
    @JvmStatic
    fun <T> read(list: List<T>): List<T> = list.toList()
}
