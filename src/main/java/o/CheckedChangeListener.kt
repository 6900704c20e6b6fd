package o

/** Hears each checked state that BooleanToggleReference passes on. */
interface CheckedChangeListener {
    fun onCheckedChanged(checked: Boolean)
}
