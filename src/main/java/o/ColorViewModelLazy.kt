/*
 * Chooses a view model provider factory: the holder's value supplies it when that value is a
 * sendVolumeToRenderers, otherwise the fragment's default factory is used.
 */
package o

import androidx.fragment.app.Fragment

class ColorViewModelLazy(
    private val fragment: Fragment,
    private val ownerProducer: ValueHolder<`lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`>,
) : () -> isLoading.ServiceStartNotAllowedException {

    override fun invoke(): isLoading.ServiceStartNotAllowedException {
        return factory()
    }

    fun factory(): isLoading.ServiceStartNotAllowedException {
        // A failed safe cast yields null, which sends the next line to the fragment fallback.
        val owner = ownerProducer.get() as? sendVolumeToRenderers
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
