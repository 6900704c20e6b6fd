/*
 * Runs the sync sign-up form. onResume attaches a watcher to each of the four fields that sets
 * that field's checker image as selected while the text is acceptable, and onSignUpButtonClicked
 * decides whether to submit by reading those selected flags, not the text. While work is pending,
 * a loading layout is inflated into the sign-up container, either by the view model's loadingState
 * or directly on submit. When loading ends or the cloud call fails, that layout is found again by
 * its loading_layout_main id and removed from panelContainer. A successful sign-up passes its
 * token to the view model, while failures become per-field errors or an alert dialog.
 */
package com.calmezo.SettingPanel.sync

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.OnClick

import com.crashlytics.android.Crashlytics
import com.calmezo.cloud.CalmezoCloudException
import com.google.android.gms.auth.api.Auth

import dji.midware.R

import o.AlertDialogHelper
import o.CloudSignUp
import o.CloudSignUpCallbacks
import o.SignUpToken

class SyncSignUpPanelFragment : SyncPanelFragment() {

    /**
     * Observes loadingState with this fragment as lifecycle owner, so LiveData stops delivering
     * once the fragment is destroyed. A value of true inflates the loading layout into the sign-up
     * container. A value of false looks the layout up through the activity and removes it from
     * panelContainer only if it is found. A null value does nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.viewModel?.apply {
            this.loadingState.observe(this@SyncSignUpPanelFragment, Observer { isLoading ->
                isLoading?.let {
                    if (it) {
                        val container: ViewGroup = this@SyncSignUpPanelFragment.requireView().findViewById<ConstraintLayout>(R.id.sign_up_panel_container)
                        mCalmezoActivity.layoutInflater.inflate(R.layout.loading_layout, container, true)
                    } else
                        this@SyncSignUpPanelFragment.mCalmezoActivity.findViewById<View>(R.id.loading_layout_main)?.let {
                         // panelContainer must be set by the time loading ends, or the !! throws.
                         this@SyncSignUpPanelFragment.panelContainer!!.removeView(it)
                        }
                }
            })
        }
    }

    override fun adaptUI() {
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.panel_sync_sign_up, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Wires up validation, keyboard submission, Google sign-in and the sign-in link on each
     * resume. Every lookup goes through requireView(), so this must run while the fragment's view
     * exists.
     */
    override fun onResume() {
        super.onResume()

        // Only the exact empty text clears the flag. Typing "A" sets the checker selected, and
        // deleting it unselects it. A single space still counts as filled.
        val firstNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val enteredText = this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_first_name).text.toString()
                // The checker's selected state records that the field is non-empty.
                // onSignUpButtonClicked reads this flag, not the text, so a field counts as filled
                // only once this watcher or the sync at the end of onResume has set it.
                this@SyncSignUpPanelFragment.requireView().findViewById<ImageView>(R.id.sync_panel_signup_first_name_checker).isSelected = enteredText?.equals("", ignoreCase = true)?.not() ?: true
            }
        }
        requireView().findViewById<EditText>(R.id.sync_panel_signup_first_name).addTextChangedListener(firstNameWatcher)
        // Same rule as the first name: any non-empty text marks the last name as filled.
        val lastNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val enteredText = this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_last_name).text.toString()
                this@SyncSignUpPanelFragment.requireView().findViewById<ImageView>(R.id.sync_panel_signup_last_name_checker).isSelected = enteredText?.equals("", ignoreCase = true)?.not() ?: true
            }
        }
        requireView().findViewById<EditText>(R.id.sync_panel_signup_last_name).addTextChangedListener(lastNameWatcher)

        // The email check only asks whether an '@' appears anywhere. For example, "a@" marks the
        // field valid, while "abc" does not.
        val emailWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val email = this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_email).text.toString()
                this@SyncSignUpPanelFragment.requireView().findViewById<ImageView>(R.id.sync_panel_signup_email_checker).isSelected = email.contains("@")
            }
        }
        requireView().findViewById<EditText>(R.id.sync_panel_signup_email).addTextChangedListener(emailWatcher)

        // The password is accepted at any non-empty length; no other strength rule is checked
        // here.
        val passwordWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val enteredText = this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_password).text.toString()
                this@SyncSignUpPanelFragment.requireView().findViewById<ImageView>(R.id.sync_panel_signup_password_checker).isSelected = enteredText?.equals("", ignoreCase = true)?.not() ?: true
            }
        }
        requireView().findViewById<EditText>(R.id.sync_panel_signup_password).addTextChangedListener(passwordWatcher)

        // Text restored before the watchers were added did not run them, so each watcher is run
        // once on the current text here.
        firstNameWatcher.afterTextChanged(requireView().findViewById<EditText>(R.id.sync_panel_signup_first_name).text)
        lastNameWatcher.afterTextChanged(requireView().findViewById<EditText>(R.id.sync_panel_signup_last_name).text)
        emailWatcher.afterTextChanged(requireView().findViewById<EditText>(R.id.sync_panel_signup_email).text)
        passwordWatcher.afterTextChanged(requireView().findViewById<EditText>(R.id.sync_panel_signup_password).text)

        // The keyboard's send action submits the form
        requireView().findViewById<EditText>(R.id.sync_panel_signup_password).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                mCalmezoActivity.hideKeyboard()
                // callOnClick runs whatever click listener the sign-up button has, which is how
                // the keyboard submits the form. The keyboard is then also hidden directly through
                // InputMethodManager, using this field's window token.
                mCalmezoActivity.findViewById<View>(R.id.sync_panel_signup_button).callOnClick()
                val imm = mCalmezoActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val wtsToken = v.windowToken
                imm.hideSoftInputFromWindow(wtsToken, 0)
                true
            } else
                false
        }
        // loadingState is posted true before launching Google sign-in. Because
        // startActivityForResult is called on the activity, the result arrives in the activity's
        // onActivityResult with request code 3. If building or launching the intent throws a
        // NullPointerException, the exception is logged to Crashlytics and loading is switched
        // back off.
        requireView().findViewById<TextView>(R.id.sync_panel_signup_google).setOnClickListener {
            this.viewModel?.let {
                try {
                    it.loadingState.postValue(true)
                    this@SyncSignUpPanelFragment.mCalmezoActivity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(it.apiClient), 3)
                } catch (e: NullPointerException) {
                    Crashlytics.logException(e)
                    e.printStackTrace()
                    it.loadingState.postValue(false)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.sync_panel_signup_sign_in).setOnClickListener {
            // Navigation back to the sign-in panel is left entirely to the view model, which
            // receives this fragment.
            this.viewModel?.navigateToSignIn(this@SyncSignUpPanelFragment)
        }
    }

    /**
     * Checks the flags in the order first name, last name, email, password, and stops at the first
     * one that is unset, changing only that field's hint. For example, with both names empty, one
     * click updates only the first name's hint.
     */
    @OnClick(R.id.sync_panel_signup_button)
    fun onSignUpButtonClicked() {
        if (this@SyncSignUpPanelFragment.requireView().findViewById<ImageView>(R.id.sync_panel_signup_first_name_checker).isSelected.not())
            this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_first_name).hint = "This field is required"
        else if (this@SyncSignUpPanelFragment.requireView().findViewById<ImageView>(R.id.sync_panel_signup_last_name_checker).isSelected.not())
            this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_last_name).hint = "This field is required"
        else if (this@SyncSignUpPanelFragment.requireView().findViewById<ImageView>(R.id.sync_panel_signup_email_checker).isSelected.not())
            this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_email).hint = "This field is required"
        else if (this@SyncSignUpPanelFragment.requireView().findViewById<ImageView>(R.id.sync_panel_signup_password_checker).isSelected.not())
            this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_password).hint = "This field is required"
        else {
            // When all four flags are set, the loading layout is inflated directly rather than
            // through loadingState. The cloud sign-up then starts with arguments read from the
            // fields at this moment: email, the password text twice, first name, and finally last
            // name.
            val container: ViewGroup = this@SyncSignUpPanelFragment.requireView().findViewById<ConstraintLayout>(R.id.sign_up_panel_container)
            mCalmezoActivity.layoutInflater.inflate(R.layout.loading_layout, container, true)

                    // Register new user
                    CloudSignUp(mCalmezoActivity).execute(object : CloudSignUpCallbacks.Listener {
                        override fun onSuccess(token: SignUpToken) {
                            // The token is handed to the view model, which decides what happens
                            // after sign-up.
                            this@SyncSignUpPanelFragment.viewModel?.onTokenReceived(token)
                        }

                        // A failure first removes the loading layout, then routes the error by
                        // fieldName. A recognised name puts ex.message on that field as its error
                        // and focuses it; both "email_UNIQUE" and "email" land on the email field.
                        // An unrecognised name shows nothing further.
                        override fun onError(ex: CalmezoCloudException) {
                            this@SyncSignUpPanelFragment.mCalmezoActivity.findViewById<View>(R.id.loading_layout_main)?.let {
                                this@SyncSignUpPanelFragment.panelContainer!!.removeView(it)
                            }
                            if (ex.fieldName != null) {
                                when (ex.fieldName) {
                                    "firstName" -> {
                                        this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_first_name).error = ex.message
                                        this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_first_name).requestFocus()
                                    }
                                    "lastName" -> {
                                        this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_last_name).error = ex.message
                                        this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_last_name).requestFocus()
                                    }
                                    "email_UNIQUE", "email" -> {
                                        this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_email).error = ex.message
                                        this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_email).requestFocus()
                                    }
                                    "password" -> {
                                        this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_password).error = ex.message
                                        this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_password).requestFocus()
                                    }
                                }
                            } else {
                                // A null fieldName gets a generic error dialog.
                                // setCancelable(false) means the dialog can only be closed through
                                // the OK button and its okListener.
                                AlertDialogHelper(this@SyncSignUpPanelFragment.mCalmezoActivity).apply {
                                    this.builder.setTitle(R.string.title_error)
                                    this.builder.setMessage(R.string.sync_error_message)
                                    this.builder.setPositiveButton(R.string.ok, this.okListener)
                                    this.builder.setCancelable(false)
                                    this.show()
                                }
                            }
                        }

                    }, this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_email).text.toString(),
                            this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_password).text.toString(),
                            this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_password).text.toString(),
                            this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_first_name).text.toString(),
                            "",
                            this@SyncSignUpPanelFragment.requireView().findViewById<EditText>(R.id.sync_panel_signup_last_name).text.toString())
        }
    }

}
