/*
 * Room data access for a presets table and its config rows: inserts, updates, soft and hard
 * deletes, and queries that split rows by userId 0 or 1 and by the deleted flag. Methods that
 * return LiveData are re-run by Room whenever the presets table changes, while methods returning
 * plain values run once on the calling thread. insertPresetAndConfigs chains the two insert
 * methods inside one transaction.
 */
package presets

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * Definition for presets.
 */
@Dao
interface PresetDao {

    /**
     * Returns the new row ids in the same order as the vararg arguments.
     */
    @Insert
    fun insert(vararg preset: Preset): List<Long>

    /**
     * Called by insertPresetAndConfigs after the preset row has been written.
     */
    @Insert
    fun insert(confs: List<Config>): List<Long>

    @Update
    fun updatePresets(vararg presets: Preset): Int

    /**
     * The same SQL also backs findAllAlive and findAllAliveFromUser, so all three emit identical
     * lists of rows whose deleted flag is 0.
     */
    @Query("SELECT * FROM presets where deleted == 0 ORDER BY name ASC")
    fun findAll(): LiveData<List<Preset>>

    @Query("SELECT * FROM presets where presets.userId == 0 ORDER BY presets.name ASC")
    fun findAllPresetsFromNonUser(): List<Preset>

    @Query("SELECT * FROM presets where deleted == 0 ORDER BY name ASC")
    fun findAllAlive(): LiveData<List<Preset>>

    @Query("SELECT * FROM presets where deleted == 0 ORDER BY name ASC")
    fun findAllAliveFromUser(): LiveData<List<Preset>>

    /**
     * Because this uses like, % or _ in the id are treated as wildcards, and LIMIT 1 keeps at most
     * one match.
     */
    @Query("SELECT * FROM presets where presetID like :id AND userId == 0 LIMIT 1")
    fun findById(id: String): LiveData<Preset>

    @Query("SELECT * FROM presets where presetID == :id AND userId == 0 LIMIT 1")
    fun findByPresetId(id: String): List<Preset>

    @Query("SELECT * FROM presets where name == :name AND deleted == 0 AND userId == 0")
    fun findByPresetName(name: String): List<Preset>

    @Query("SELECT * FROM presets where presets.name == :name AND presets.presetID is NOT NULL AND presets.userId == 1 AND presets.deleted == 0")
    fun findByName(name: String): Items<Preset>

    @Transaction
    @Query("SELECT * FROM presets where name == :name AND userId == 0")
    fun findPresetAndConfigs(name: String): LiveData<PresetAndConfigs>

    @Transaction
    @Query("SELECT * FROM presets where presets.userId == 0 AND presets.deleted == 0")
    fun findAllPresetAndConfigs(): LiveData<List<PresetAndConfigs>>

    @Transaction
    @Query("SELECT * FROM presets where presets.userId == 0")
    fun findAllPresetAndConfigsList(): List<PresetAndConfigs>

    @Transaction
    @Query("SELECT * FROM presets where presets.userId == 1 AND presets.deleted == 0")
    fun findAllPresetAndConfigsListFromUser(): List<PresetAndConfigs>

    @Transaction
    @Query("SELECT * FROM presets where presets.userId == 1")
    fun findAllPresetAndConfigsWithDeletedFromUser(): List<PresetAndConfigs>

    @Transaction
    @Query("SELECT * FROM presets where presets.userId == 1 AND presets.deleted == 0")
    fun findAllPresetAndConfigsFromUser(): LiveData<List<PresetAndConfigs>>

    @Transaction
    @Query("SELECT * FROM presets where name == :name AND userId == 1")
    fun findPresetAndConfigsFromUser(name: String): LiveData<PresetAndConfigs>

    @Transaction
    @Query("SELECT * FROM presets where presets.presetId == :id AND presets.userId == 1")
    fun findPresetAndConfigsFromUserUsingID(id: String): PresetAndConfigs

    @Query("SELECT * FROM presets where presets.name == :id AND presets.userId == 1")
    fun findPresetFromUserUsingID(id: String): Preset

    @Query("SELECT * FROM presets where userId == 0")
    fun findAllPresetsFromUserAndNonUser(): List<Preset>

    @Query("DELETE FROM presets where userId == 1")
    fun deleteAllFromUser()

    /**
     * Physically removes user rows that were flagged by markPresetAsDeletedFromUser.
     */
    @Query("DELETE FROM presets where deleted == 1 AND userId == 1")
    fun deleteAllNotDeletedFromUser()

    /**
     * Soft delete that keeps the row but sets the flag and the timestamp; there is no userId
     * filter, so every row with this presetID is marked.
     */
    @Query("UPDATE presets SET deleted=1, deletedAt = :deletedAt WHERE presetID == :id")
    fun markPresetAsDeletedFromUser(id: String, deletedAt: Long)

    @Query("DELETE FROM presets where presetID == :id")
    fun deletePreset(id: String)

    @Delete
    fun delete(vararg presets: Preset): Int

    /**
     * Removes only rows whose presetID is NULL and returns how many were removed.
     */
    @Query("DELETE FROM presets where presetID is NULL")
    fun deleteAll(): Int

    /**
     * If the config insert throws, the preset insert is rolled back as well.
     */
    @Transaction
    fun insertPresetAndConfigs(preset: Preset, confs: List<Config>) {
        this.insert(preset)
        this.insert(confs)
    }
}
