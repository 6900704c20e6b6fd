/*
 * Supplies Player instances through a factory. The static provideContext builds one from the given
 * context and helpers through PlayerModule.providePlayer.
 */
package o

import android.content.Context
import java.util.Objects

class PlayerProvision {
    class Factory : InstanceFactory<Player> {
        private val contextProvider: Provider<Context>? = null

        override fun get(): Player {
            return provideInstance()
        }

        // Always fails: no context provider is available here to build an instance.
        private fun provideInstance(): Player {
            throw NullPointerException()
        }

        companion object {
            @JvmStatic
            fun provideContext(context: Context?, dialogHelper: ServerDenial, popupWindow: AdapterFactory): Player {

                // requireNonNull throws with this message when the module returns null, so the
                // trailing !! cannot trigger on its own.
                val instance = Objects.requireNonNull(PlayerModule.providePlayer(context, dialogHelper, popupWindow), "Cannot return null from a non-@Nullable @Provides method")!!

                return instance
            }
        }
    }
}
