/*
 * Wraps the model's banner-click handler as a no-argument function that callers can invoke.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel

internal class BannerClickAction(private val model: LutQamModel) : () -> Unit {
    private fun bannerClick() = model.onBannerClicked()
    override fun invoke() = bannerClick()
}
