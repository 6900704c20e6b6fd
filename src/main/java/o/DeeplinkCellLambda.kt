/*
 * Forwards a cell click to the setting view model, passing the fragment's activity and the item
 * taken from the list given at construction at the unboxed position.
 */
package o

import android.app.Activity
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import kotlin.jvm.internal.Lambda

internal class DeeplinkCellLambda(
    private val listener: SettingFragment,
    private val items: CellList<out SettingCellItem>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(position: Any?) {
        handleCellClick((position as Number).toInt())
    }

    fun handleCellClick(position: Int) {
        // Throws UninitializedPropertyAccessException if the fragment has no setting view model
        // yet, before the item lookup happens.
        val settingFragmentViewModel: SettingFragmentViewModel = SettingFragment.getSettingFragmentViewModel(listener)
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        val activity = SettingFragment.getCalmezoActivity(listener) as Activity
        val cellItem: SettingCellItem = items.get(position)
        settingFragmentViewModel.onCellClicked(activity, cellItem)
    }
}
