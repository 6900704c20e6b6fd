/*
 * Reacts to auth callbacks by clearing the repository's loading flag and posting a dialog message
 * whose two strings come from the activity's resources.
 */
package o

import android.app.Activity

import com.google.firebase.auth.FirebaseUser

class CreateSpecializedTypeListener(
	private var repository: AuthRepository,
	private var activity: Activity
) : AuthHelper.AuthListener {
	
	override fun onAuthStarted(user: FirebaseUser) {
		repository.loading().value = false
		repository.dialogMessage().value =
			Dialogs.DialogMessage(activity.getString(R.string.saving_settings), activity.getString(R.string.registering_account))
	}
	
	/**
	 * Unlike onAuthStarted, the dialog pairs a raw resource id with the unable-to-register text.
	 */
	override fun onAuthFinished(user: FirebaseUser) {
		repository.loading().value = false
		repository.dialogMessage().value =
			Dialogs.DialogMessage(
				activity.getString(2132018586), activity.getString(R.string.
					unable_to_register_account
				)
			)
	}

}
