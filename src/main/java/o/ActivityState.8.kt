package o

import android.app.Activity
import android.content.Context
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel

class ActivityState : PrivacyPolicy
{
    private val accounts: getCurrentAdIndexInAdGroup<List<FrameIoAccount>>

    private lateinit var stateCallback: StateCallback
    private lateinit var calmezoViewModel: CalmezoActivityViewModel
    private lateinit var frameIoModel: FrameIoViewModel

            /** Create the Account chooser dialog */
            private fun showAccountChooser(accountsList: List<FrameIoAccount>)
            {
                // Runs on every path, an empty list included, before any account is chosen.
                calmezoViewModel.setIsLoggedInToFrameIoWithoutProject((activity as Activity), true)

                // A single account is selected at index 0 straight away, with no dialog.
                if (accountsList.size == 1)
                {
                    frameIoModel.onAccountSelected(0)
                }
                else if (accountsList.size > 1)
                {
                    val dialogBuilder = releaseDrmSessionReferences(activity as Context, 2132083000)
                    val alertTitle = activity.getString(2132018288)
                    dialogBuilder.value(alertTitle)

                    // accounts without a name are listed as empty entries
                    val list = accountsList.mapTo(arrayListOf(), { it.name ?: "" })

                    // The row position is passed on as the index. mapTo keeps list order, so it
                    // matches accountsList, unnamed accounts included.
                    dialogBuilder.ServiceStartNotAllowedException(list.toTypedArray()) { _, which -> frameIoModel.onAccountSelected(which) }

                    dialogBuilder.SuppressLint(false)
                    // This button logs out without the extra alert the empty-list path shows.
                    dialogBuilder.value(2132017374) { _, _ -> logOutOnly() }
                    dialogBuilder.SuppressLint()
                }
                else
                {
                    // With no accounts, the only button logs out and then shows a follow-up alert.
                    val dialogBuilder = releaseDrmSessionReferences(activity as Context, 2132083000)

                    val alertTitle = activity.getString(2132018127)
                    dialogBuilder.value(alertTitle)

                    val alertMessage = activity.getString(2132018273)
                    dialogBuilder.TargetApi(alertMessage)

                    dialogBuilder.SuppressLint(false)
                    dialogBuilder.TargetApi(2132018161) { _, _ -> logOutAndShowAlert() }
                    dialogBuilder.SuppressLint()
                }
            }

            /** Log out, then show an alert that only needs to be dismissed */
            private fun logOutAndShowAlert()
            {
                // Logging out happens before the alert is built, so it does not wait for the user.
                frameIoModel.onLogOutClicked()

                val dialogBuilder = releaseDrmSessionReferences(activity as Context, 2132083000)

                val alertTitle = activity.getString(2132017633)
                dialogBuilder.value(alertTitle)

                val alertMessage = activity.getString(2132017253)
                dialogBuilder.TargetApi(alertMessage)

                dialogBuilder.SuppressLint(false)

                // The button's handler is empty, so the alert offers no choice.
                dialogBuilder.TargetApi(2132018161) { _, _ -> }

                dialogBuilder.SuppressLint()
            }

            /** Log out without showing a dialog */
            private fun logOutOnly()
            {
                frameIoModel.onLogOutClicked()
            }


}
