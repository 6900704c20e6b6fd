package o

import androidx.datastore.core.DataStore as StateStore

class StoredCrashRepository(private val player: StateStore<CrashState>) :
    CrashRepository {

    override suspend fun markCrashed() {
        StateStores.update(player, CrashTrueSetter.INSTANCE)
    }

    /**
     * Returns whether a crash was recorded and clears the flag if so.
     */
    override suspend fun consumeCrashed(): Boolean {
        // Reads the default instance when nothing is stored, so the flag reads false.
        val crashed = (StateStores.readOrDefault(player, CrashState.getDefaultInstance())).hasCrashed
        // Writing only when set leaves the store untouched after a clean run.
        if (crashed) {
            StateStores.update(player, CrashFalseSetter.INSTANCE)
        }
        return crashed
    }
}
