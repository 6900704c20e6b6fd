package adjust

/** androidx.lifecycle.Observer under another name: handle is onChanged. */
fun interface AdIndexHandler : androidx.lifecycle.Observer<Any?> {
    fun handle(url: Any?)

    override fun onChanged(value: Any?) = handle(value)
}
