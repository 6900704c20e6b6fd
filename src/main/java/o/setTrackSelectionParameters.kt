package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** androidx.lifecycle.viewmodel.compose viewModel() under an obfuscated name: the owner's view model of a class, made by factory. */
object setTrackSelectionParameters {
    @JvmStatic
    fun value(modelClass: Class<*>, owner: `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`, factory: isLoading.ServiceStartNotAllowedException?, composer: getColor): getPlaylistMetadata {
        @Suppress("UNCHECKED_CAST")
        val type = modelClass as Class<ViewModel>
        val provider = if (factory != null) ViewModelProvider(owner.viewModelStore, factory as ViewModelProvider.Factory) else ViewModelProvider(owner)
        return provider[type] as getPlaylistMetadata
    }
}
