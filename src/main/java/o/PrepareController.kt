package o

/** What PrepareRecordObserver disables once a record state is active. */
interface PrepareController {
    fun setEnabled(enabled: Boolean)
}
