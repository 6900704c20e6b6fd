/*
 * Keeps one StoredState in memory and mirrors it, serialized, into the private "AuthState"
 * preferences under key "state". The constructor restores it at once, so stateBuilder is set
 * before any other method runs. Each mutating method changes the in-memory state first and then
 * writes it back with apply(), which persists asynchronously.
 */
package o

import android.content.Context

class AuthStateStore(private val context: Context) {
    private lateinit var currentBuilder: StoredState

    val stateBuilder: StoredState
        get() = currentBuilder

    init {
        restoreState()
    }

    /** Loads the persisted state, or starts with a fresh one and persists it. */
    private fun restoreState() {
        val sharedPreferences =
            context.getSharedPreferences("AuthState", Context.MODE_PRIVATE)
        val string = sharedPreferences.getString("state", null)
        // "{}" is an empty serialized state and is treated like a missing one
        if (string != null && string != "{}") {
            currentBuilder = StoredState.deserialize(string)
            return
        }
        currentBuilder = StoredState()
        // Persisting the fresh state at once means the next restore deserializes it instead of
        // building another.
        sharedPreferences.edit().putString("state", stateBuilder.serialize())
            .apply()
    }

    fun saveState() {
        val editor = context.getSharedPreferences("AuthState", Context.MODE_PRIVATE).edit()
        editor.putString("state", stateBuilder.serialize())
            .apply()
    }

    fun reset() {
        this.currentBuilder = StoredState()
        // Writing null removes the key, so the next restore also starts from a fresh StoredState.
        context.getSharedPreferences(
            "AuthState",
            Context.MODE_PRIVATE
        ).edit().putString("state", null).apply()
    }

    fun updateWith(cmd: StateCommand) {
        stateBuilder.update(cmd, null)
        saveState()
    }

    fun applyCmd(cmd: StateUpdateCommand) {
        stateBuilder.applyUpdate(cmd)
        saveState()
    }

    fun currentAction(): StateAction {
        return stateBuilder.action()
    }

    fun replaceAction(action: StateAction) {
        // Discards the whole previous state, not just its action, before saving.
        val builder = StoredState(action)
        currentBuilder = builder
        saveState()
    }

}
