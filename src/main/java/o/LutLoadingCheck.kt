/*
 * Turns the model's loading flag into a Boolean function, read again on every invoke.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel

internal class LutLoadingCheck(private val model: LutQamModel) : () -> Boolean {
    private fun loading(): Boolean = model.isLoading
    override fun invoke() = loading()
}
