/*
 * Supplies a factory that builds a PersistentIdStore backed by a protobuf file in the app's
 * no-backup files directory.
 */
package o

import android.content.Context
import java.io.File

internal interface PersistentIdStore : PersistentStore {
  companion object {
    /**
     * The file lives under noBackupFilesDir, so Android leaves it out of automatic backups.
     */
    fun create(
      applicationContext: Context
    ): PersistentIdStore = PersistentIdStoreImpl(
      MediaSourceBuilder.create(
        messageCreator = AudioCapabilities,
        playerFactory = FramesPerSample.load(applicationContext),
        derivedTypeUrlFactory = null,
        intToStringMode = {
          File(applicationContext.noBackupFilesDir, "internal_non_backup_persistent_ids.pb")
        }
      )
    )
  }
}
