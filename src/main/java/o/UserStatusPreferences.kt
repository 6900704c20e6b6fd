/*
 * Keeps user-status flags in a private SharedPreferences file. On first construction, when a key
 * is absent, the old-user and free-user flags are seeded from whether the metadata database file
 * exists, and saved with commit. The old-user flag stays fixed for the object's lifetime. The
 * free-user flag is cached in memory and written through on every set.
 */
package o

import android.content.Context
import android.content.SharedPreferences

class UserStatusPreferences(context: Context) {

    private val prefs: SharedPreferences

    private var freeUserFlag: Boolean? = null
    private val oldUserFlag: Boolean

    init {
        prefs = context.getSharedPreferences("ramen-preferences", Context.MODE_PRIVATE)

        // Once stored, the key is read back, so later instances never recheck the database.
        oldUserFlag = if (prefs.contains("is-old-user-key")) {
            prefs.getBoolean("is-old-user-key", false)
        } else {
            val databaseExists = databaseExists(context)
            prefs.edit().putBoolean("is-old-user-key", databaseExists).commit()
            databaseExists
        }

        val freeUserFlag = if (prefs.contains("is-free-user-key")) {
            prefs.getBoolean("is-free-user-key", false)
        } else {
            val databaseExists = databaseExists(context)
            prefs.edit().putBoolean("is-free-user-key", databaseExists).commit()
            databaseExists
        }
        // Goes through setFreeUser to fill the cache and write the value again, even when it was
        // just read.
        setFreeUser(freeUserFlag)
    }

    fun oldUser(): Boolean = oldUserFlag

    fun freeUser(): Boolean {
        // After init the cache is always set, so this reload is only a fallback.
        if (freeUserFlag == null) freeUserFlag = prefs.getBoolean("is-free-user-key", false)
        return freeUserFlag!!
    }

    fun setFreeUser(isFreeUser: Boolean) {
        freeUserFlag = isFreeUser
        prefs.edit().putBoolean("is-free-user-key", isFreeUser).commit()
    }

    fun isLegalAccepted() = prefs.getBoolean("is-legal-accepted-key", false)
    fun acceptLegal() {
        prefs.edit().putBoolean("is-legal-accepted-key", true).commit()
    }

    /**
     * Returns true when the key was never written.
     */
    fun useOraclePreproduction() =
            prefs.getBoolean("should-use-oracle-preproduction-key", true)

    fun setUseOraclePreproduction(value: Boolean) {
        // Writes asynchronously with apply, unlike the other setters, which commit synchronously.
        prefs.edit().putBoolean("should-use-oracle-preproduction-key", value).apply()
    }

    private fun databaseExists(context: Context): Boolean {
        val db = context.getDatabasePath("metadata-db")
        return db.exists()
    }

    companion object
}
