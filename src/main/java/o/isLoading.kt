@file:Suppress("UNCHECKED_CAST")

package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * androidx.lifecycle.ViewModelProvider under an obfuscated name: ServiceStartNotAllowedException is
 * get. Its Factory under the same name makes view models through SuppressLint, which create calls.
 */
open class isLoading(owner: ViewModelStoreOwner) : ViewModelProvider(owner) {
    fun <T : ViewModel> ServiceStartNotAllowedException(modelClass: Class<T>): T = get(modelClass)

    interface ServiceStartNotAllowedException : ViewModelProvider.Factory {
        fun <T : getPlaylistMetadata> SuppressLint(modelClass: Class<T>): T

        override fun <T : ViewModel> create(modelClass: Class<T>): T = SuppressLint(modelClass as Class<getPlaylistMetadata>) as T
    }
}
