package o

/** One version's entry of the changelog: its title, its changes (some highlighted) and its notes. */
class ChangelogItem(val title: String) {
    val items: MutableList<Change> = mutableListOf()
    val notes: MutableList<String> = mutableListOf()

    /** False while lines are still being added. */
    var isFinished = false
        private set

    fun addItem(text: String, highlighted: Boolean = false) {
        items.add(Change(text, highlighted))
    }

    fun addNote(text: String) {
        notes.add(text)
    }

    fun finish() {
        isFinished = true
    }

    data class Change(val text: String, val highlighted: Boolean)
}
