package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory

/** The view model factory of a composition's owner (as hiltViewModel takes it): the owner's default factory. */
object `lambda$updatePlaybackInfo$24` {
    @JvmStatic
    fun SuppressLint(owner: `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`, composer: getColor): isLoading.ServiceStartNotAllowedException? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory as? isLoading.ServiceStartNotAllowedException
}
