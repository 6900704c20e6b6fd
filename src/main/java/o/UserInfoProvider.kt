/*
 * Declares a suspending source of user info paired with a String. Its factory builds a
 * StoreFactory store backed by a no-backup file and hands it to StoredUserInfoProvider together
 * with the random UUID supplier.
 */
package o

import android.content.Context

import java.io.File

internal interface UserInfoProvider {

    suspend fun loadUserInfo(): ValuePair<UserInfo, String>

    companion object Factory {
        fun create(context: Context): UserInfoProvider {
            val source = StoreFactory.INSTANCE

            /** Supplies the file that backs the user info store. */
            class UserInfoFileSupplier(private val context: Context) : BaseLambda(0), ValueSupplier {
                override fun invoke(): File = userInfoFile()

                /**
                 * Android auto backup leaves noBackupFilesDir out, so this file stays on the
                 * device.
                 */
                fun userInfoFile(): File = File(context.noBackupFilesDir, "spidersense_user_info.pb")
            }

            val store = StoreFactory.create(
                UserInfoSerializer.INSTANCE,
                null,
                null,
                UserInfoFileSupplier(context),
                14
            )
            return StoredUserInfoProvider(store, RandomUuidSupplier.INSTANCE)
        }
    }
}
