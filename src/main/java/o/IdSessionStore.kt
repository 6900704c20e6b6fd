package o

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.dormevan.concierge.domain.entities.Id
import java.util.UUID

/**
 * The ID session's store of the ids this install makes and keeps (the persistent ids, the Android
 * id) and of the custom ids the app names; the source's ids are taken over as they are given.
 */
class IdSessionStore(private val context: Context, private val given: Map<Id.IdType, String>) {

    private val backup = context.getSharedPreferences("concierge-ids", Context.MODE_PRIVATE)
    private val nonBackup = context.getSharedPreferences("concierge-ids-no-backup", Context.MODE_PRIVATE)

    private fun prefs(type: Id.Predefined.Internal.Type) =
        if (type == Id.Predefined.Internal.Type.BACKUP_PERSISTENT_ID) backup else nonBackup

    /** Makes the persistent ids that are not stored yet. */
    fun ensureIds() {
        for (type in listOf(Id.Predefined.Internal.Type.BACKUP_PERSISTENT_ID, Id.Predefined.Internal.Type.NON_BACKUP_PERSISTENT_ID)) {
            if (!prefs(type).contains(type.key)) {
                prefs(type).edit().putString(type.key, UUID.randomUUID().toString()).apply()
            }
        }
    }

    @SuppressLint("HardwareIds")
    fun internalId(type: Id.Predefined.Internal.Type): Id.Predefined.Internal? {
        val value = given[type] ?: when (type) {
            Id.Predefined.Internal.Type.ANDROID_ID -> Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            else -> prefs(type).getString(type.key, null)
        }
        return value?.let { Id.Predefined.Internal(type, it) }
    }

    fun customIds(): List<Id.CustomId> = given.filterKeys { it !is Id.Predefined.Internal.Type && it !is Id.Predefined.External.Type }
        .map { (type, value) -> Id.CustomId(type, value) }

    fun delete() {
        backup.edit().clear().apply()
        nonBackup.edit().clear().apply()
    }

    companion object {
        fun instance(context: Context, ids: Map<Id.IdType, String>) = IdSessionStore(context.applicationContext ?: context, ids)
    }
}
