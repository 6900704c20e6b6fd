package o

/** An entry that ClearableRegistry clears before it forgets it. */
interface ClearableEntry {
    fun clear()
}
