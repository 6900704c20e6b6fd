package com.calmezo.firebase

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import o.outputMetadata

object CalmezoAnalytics : DefaultLifecycleObserver {

    /**
     * Each constant's name, lowercased and cut to 40 characters, is the logged event name, so
     * renaming a constant changes the data sent. Only the name is read, so reordering constants
     * changes nothing logged.
     */
    enum class Event {
        // -------------------------------------------------------------------------
        // Recording
        // -------------------------------------------------------------------------
        START_SCREEN_VIEW,

        RECORD_PREVIEW_SCREEN_VIEW,
        RECORD_PREVIEW_SCREEN_VIEW_ELAPSED,
        RECORD_PREVIEW_RETURN_TO_CAMERA,
        RECORD_PREVIEW_EDITING_CHANGED,
        RECORD_PREVIEW_ASPECT_RATIO_CHANGED,
        RECORD_PREVIEW_SHARE_STARTED,
        RECORD_PREVIEW_SHARE_COMPLETED,

        // -------------------------------------------------------------------------
        // Editing
        // -------------------------------------------------------------------------
        EDIT_SCREEN_CHANGE_RATE,
        EDIT_SCREEN_EDIT_CLIP,
        EDIT_SCREEN_SELECTED_AUDIO_TIME_STRETCH_CHANGED,

        // -------------------------------------------------------------------------
        // Presets
        // -------------------------------------------------------------------------
        MY_PRESETS_PRESET_SELECTED,
        MY_PRESETS_PRESET_EDIT_SCREEN_OPENED,
        MY_PRESETS_PRESET_DELETED,
        MY_PRESETS_PRESET_EXPORTED,
        MY_PRESETS_PRESET_PREVIEW,
        MY_PRESETS_PRESET_IMPORTED,
        MY_PRESETS_PRESET_IMPORTED_STATUS,
        MY_PRESETS_PRESET_SHARE,
        QR_CODE_LINK_OPENED,

        // -------------------------------------------------------------------------
        // Project Bundle
        // -------------------------------------------------------------------------
        PROJECT_BUNDLE_CREATION_COMPLETED,
        PROJECT_BUNDLE_OPENED,

        // -------------------------------------------------------------------------
        // App Sync
        // -------------------------------------------------------------------------
        SYNC_PRESETS,
        SYNC_SIGN_UP,
        SYNC_LOG_IN,
        SYNC_SIGN_OUT,
        SYNC_SIGN_REVOKE,
        SYNC_ACCOUNT_CONFIRMATION_ATTEMPT,
        SYNC_UPLOAD_ATTEMPT,

        // -------------------------------------------------------------------------
        // App Social Media Integration
        // -------------------------------------------------------------------------
        SOCIAL_LOGIN,
        QR_CODE_SHARE_SCREEN_VIEW,
        QR_CODE_SHARE,
        SOCIAL_MEDIA_INTEGRATION_NEW_PRESET_ADDED,
        SOCIAL_MEDIA_INTEGRATION_PRESET_UPDATED,
        SOCIAL_MEDIA_INTEGRATION_PRESET_DELETED,

        // -------------------------------------------------------------------------
        // Preferences
        // -------------------------------------------------------------------------
        PREFERENCE_CHANGED,
    }

    /**
     * Names become bundle keys the same way as events (lowercased, cut to 40 characters). A new
     * long name must differ from every other within its first 40 characters, or two params would
     * write to the same key.
     */
    enum class Param {
        // -------------------------------------------------------------------------
        // Start Screen
        // -------------------------------------------------------------------------
        START_SCREEN_BUTTON_CREATE,
        START_SCREEN_BUTTON_PRESET,
        START_SCREEN_BUTTON_LUT,
        START_SCREEN_BUTTON_MEDIA,
        START_SCREEN_ITEM_TYPE,

        RECORD_PREVIEW_EDITING_SECONDS_RATE,
        RECORD_PREVIEW_EDITING_LOG,
        RECORD_PREVIEW_EDITING_WHITE_BALANCE,
        RECORD_PREVIEW_EDITING_TONE,
        RECORD_PREVIEW_EDITING_COLOR,
        RECORD_PREVIEW_EDITING_LUT,
        RECORD_PREVIEW_EDITING_STABILIZATION,
        RECORD_PREVIEW_EDITING_EXPOSURE,
        RECORD_PREVIEW_ASPECT_RATIO_CHANGED_RATIO,

        // -------------------------------------------------------------------------
        // Edit Screen
        // -------------------------------------------------------------------------
        EDIT_SCREEN_SPEED_PLAYBACK_FROM,
        EDIT_SCREEN_SPEED_PLAYBACK_TO,
        EDIT_SCREEN_LUT_FROM_CALMEZO_PRO_PRESET,
        EDIT_SCREEN_LUT_FROM_CALMEZO_PRO_LUT,
        EDIT_SCREEN_LUT_FROM_CALMEZO_PRO_NONE,
        EDIT_SCREEN_SOURCE_CLIP_INFORMATION,
        EDIT_SCREEN_SELECTED_AUDIO_TIME_STRETCH,

        // -------------------------------------------------------------------------
        // Presets
        // -------------------------------------------------------------------------
        MY_PRESETS_PRESET_NAME,
        MY_PRESETS_PRESET_TYPE,
        MY_PRESETS_PRESET_EXPORTED_STATUS,
        MY_PRESETS_PRESET_TIME,
        MY_PRESETS_PRESET_IMPORTED_STATUS,
        MY_PRESETS_PRESET_IMPORTED_STATUS_REASON,
        MY_PRESETS_PRESET_IMPORTED_STATUS_EXTENSION,
        MY_PRESETS_PRESET_SHARE_REASON,
        QR_CODE_LINK_SHARE_RESULT,
        QR_CODE_LINK_CALMEZO_CLOUD_SUCCESS,

        // -------------------------------------------------------------------------
        // Project Bundle
        // -------------------------------------------------------------------------
        PROJECT_BUNDLE_CREATION_COMPLETED_SIZE,
        PROJECT_BUNDLE_OPENED_SIZE,
        PROJECT_BUNDLE_OPENED_CONTENTS,

        // -------------------------------------------------------------------------
        // App Sync
        // -------------------------------------------------------------------------
        SYNC_PRESETS_DOWNLOADED,
        SYNC_PRESETS_UPLOADED,
        SYNC_PRESETS_REMOVED,
        SYNC_SIGN_IN_METHOD,
        SYNC_SIGN_IN_SUCCESS,
        SYNC_SIGN_IN_ERROR,
        SYNC_LOG_IN_METHOD,
        SYNC_LOG_IN_SUCCESS,
        SYNC_ACCOUNT_DELETE_ERROR,
        SYNC_ACCOUNT_CONFIRMATION_ATTEMPT_TYPE,
        SYNC_UPLOAD_FAILED_REASON,

        // -------------------------------------------------------------------------
        // App Social Media Integration
        // -------------------------------------------------------------------------
        SOCIAL_LOGIN_TYPE,
        SOCIAL_LOGIN_ERROR,
        SOCIAL_LOGIN_TOKEN_INVALID,
        QR_CODE_SHARE_PRESET_SELECTED_NAME,
        QR_CODE_SHARE_PRESET_SELECTED_NUMBER,
        QR_CODE_SHARE_SUCCESS,
        QR_CODE_SHARE_FAILED_REASON,
        SOCIAL_MEDIA_INTEGRATION_NEW_PRESET_REASONS,
        SOCIAL_MEDIA_INTEGRATION_PRESET_UPDATED_REASONS,
        SOCIAL_MEDIA_INTEGRATION_PRESET_DELETED_REASONS,
        SOCIAL_MEDIA_INTEGRATION_DATA,

        // -------------------------------------------------------------------------
        // General
        // -------------------------------------------------------------------------
        VALUE,

        // -------------------------------------------------------------------------
        // Preferences
        // -------------------------------------------------------------------------
        PREFERENCE_NAME,
        PREFERENCE_VALUE,
    }

    /**
     * Names are cut to 24 characters rather than 40. Both current names are shorter than that (15
     * and 19), so they are sent whole.
     */
    enum class UserProperty {
        // -------------------------------------------------------------------------
        // App Sync
        // -------------------------------------------------------------------------
        SYNC_ACCOUNT_ID,
        SYNC_ACCOUNT_LINKED,
    }

    /**
     * While this is null, every log method below does nothing and the call is dropped without
     * error.
     */
    private var firebaseAnalytics: outputMetadata? = null

    /**
     * The lock is the CalmezoAnalytics object, so events from different threads are passed on one
     * at a time. The direct containsTypeVariable calls for user properties do not take this lock.
     */
    @Synchronized
    private fun outputMetadata.logEvent(eventName: String, bundle: Bundle) {
        containsTypeVariable(eventName, bundle)
    }

    // Names are truncated to the maximum length accepted by the analytics backend
    private fun Event.getLowerCaseName(): String {
        // For example, SOCIAL_MEDIA_INTEGRATION_PRESET_DELETED_REASONS (47 characters) becomes
        // "social_media_integration_preset_deleted_", keeping its trailing underscore. Names of 40
        // characters or fewer are only lowercased.
        return this.name.substring(0, 40.coerceAtMost(this.name.length)).lowercase()
    }

    private fun Param.getLowerCaseName(): String {
        return this.name.substring(0, 40.coerceAtMost(this.name.length)).lowercase()
    }

    private fun UserProperty.getLowerCaseName(): String {
        return this.name.substring(0, 24.coerceAtMost(this.name.length)).lowercase()
    }

    /**
     * Counts are logged as given, including zero; nothing is checked or skipped.
     */
    fun logSyncPresets(downloaded: Int, uploaded: Int, removed: Int) {
        firebaseAnalytics?.let { firebase ->
            firebase.logEvent(
                Event.SYNC_PRESETS.getLowerCaseName(),
                Bundle().apply {
                    putInt(
                        Param.SYNC_PRESETS_DOWNLOADED.getLowerCaseName(),
                        downloaded,
                    )

                    putInt(
                        Param.SYNC_PRESETS_UPLOADED.getLowerCaseName(),
                        uploaded,
                    )

                    putInt(
                        Param.SYNC_PRESETS_REMOVED.getLowerCaseName(),
                        removed,
                    )
                },
            )
        }
    }

    /**
     * The account is marked as linked, and its id is stored, before the sign-up event is logged.
     * Both user properties are sent as strings, so "linked" is the text "true", not a boolean.
     */
    fun logSyncSignUp(
        loginType: String,
        userId: String,
    ) {
        firebaseAnalytics?.let { firebase ->
            // Update User Properties
            firebase.containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_LINKED.getLowerCaseName(),
                "true",
            )

            firebase.containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_ID.getLowerCaseName(),
                userId,
            )

            firebase.logEvent(
                Event.SYNC_SIGN_UP.getLowerCaseName(),
                Bundle().apply {
                    putString(
                        Param.SYNC_SIGN_IN_METHOD.getLowerCaseName(),
                        loginType,
                    )

                    putBoolean(
                        Param.SYNC_SIGN_IN_SUCCESS.getLowerCaseName(),
                        true,
                    )
                },
            )
        }
    }

    /**
     * This uses the same event name as a successful sign-up; the success flag set to false and the
     * error text tell the two apart. User properties are left unchanged, so a failure never marks
     * the account as linked.
     */
    fun logSyncErrorSignUp(
        loginType: String,
        errorMessage: String,
    ) {
        firebaseAnalytics?.let { firebase ->
            firebase.logEvent(
                Event.SYNC_SIGN_UP.getLowerCaseName(),
                Bundle().apply {
                    putString(
                        Param.SYNC_SIGN_IN_METHOD.getLowerCaseName(),
                        loginType,
                    )

                    putBoolean(
                        Param.SYNC_SIGN_IN_SUCCESS.getLowerCaseName(),
                        false,
                    )

                    // The message is logged as given; its length is not limited here.
                    putString(
                        Param.SYNC_SIGN_IN_ERROR.getLowerCaseName(),
                        errorMessage,
                    )
                },
            )
        }
    }

    /**
     * This mirrors logSyncSignUp, but it logs SYNC_LOG_IN with the log-in param keys. The
     * SYNC_SIGN_IN_* keys are used only for sign-up.
     */
    fun logSyncLogIn(
        loginType: String,
        userId: String,
    ) {
        // Inside apply, the analytics instance is the receiver, so the unqualified calls go to it.
        // The block is skipped when it is null.
        firebaseAnalytics?.apply {
            // Update User Properties
            containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_LINKED.getLowerCaseName(),
                "true",
            )

            containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_ID.getLowerCaseName(),
                userId,
            )

            logEvent(
                eventName = Event.SYNC_LOG_IN.getLowerCaseName(),
                bundle = Bundle().apply {
                    putString(
                        Param.SYNC_LOG_IN_METHOD.getLowerCaseName(),
                        loginType,
                    )

                    putBoolean(
                        Param.SYNC_LOG_IN_SUCCESS.getLowerCaseName(),
                        true,
                    )
                },
            )
        }
    }

}
