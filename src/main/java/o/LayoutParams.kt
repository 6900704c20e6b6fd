/*
 * Each instance builds its own guard and a state seeded with null and PrepareDialog.
 */
package o

class LayoutParams {

    private val guard = GuardFactory.create()

    val state =
        StateFactory.create(
            null,
            PrepareDialog
        )
}
