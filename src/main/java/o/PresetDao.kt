/*
 * Declares the preset storage calls: bulk writes by entity that return counts, lookups by id, an
 * observable LiveData list, and a call that marks a preset deleted at a given time.
 */
package o

import androidx.lifecycle.LiveData
import com.calmezo.sync.db.Config
import com.calmezo.sync.db.Preset

/** The presets database's DAO (AppDatabase.getPresetDao): presets and their settings. */
interface PresetDao {

    fun insertPresetAndConfigs(preset: Preset, confs: List<Config>)

    fun updatePresets(vararg presets: Preset): Int

    fun delete(vararg presets: Preset): Int

    fun findAllAliveFromUser(): LiveData<List<Preset>>

    fun findByPresetId(id: String): List<Preset>

    fun findPresetFromUserUsingID(id: String): Preset?

    fun findPresetAndConfigsFromUserUsingID(id: String): PresetWithConfigs?

    fun deletePreset(id: String)

    fun deleteAll(): Int

    fun markPresetAsDeletedFromUser(id: String, deletedAt: Long)
}
