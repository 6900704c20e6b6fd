/*
 * Models a tracking consent entry with a name, a category, a localized description, a retention
 * period, an optional privacy policy URL, an enabled flag and a toggle callback. Analytics and
 * Profiling both use a three-year retention and a privacy policy URL, and they take their flag and
 * callback from the caller. FirebaseSdk builds its name from a component name and ties its flag to
 * a DataCollectionConfig.
 */
package o

import android.content.Context
import o.ConsentRetention as Retention

sealed class TrackingConsent(
    val name: String,
    val category: Category,
    val description: String,
    val retention: Retention,
    val privacyPolicyUrl: String? = null,
    var isEnabled: Boolean = false,
    val onToggle: (Boolean) -> Unit
) {
    /** isEnabled and onToggle under the names TrackerRepository reads them by. */
    var enabled: Boolean
        @JvmName("enabled") get() = isEnabled
        @JvmName("enabled") set(value) {
            isEnabled = value
        }

    /**
     * This only calls onToggle and leaves isEnabled unchanged, so the stored flag is set
     * separately through enabled.
     */
    fun onChange(enabled: Boolean) = onToggle(enabled)

    class Analytics(
        context: Context,
        enabled: Boolean = false,
        onToggle: (Boolean) -> Unit
    ) :
        TrackingConsent(
            "Firebase (Analytics)",
            Category.ANALYTICS,
            context.getString(R.string.consent_page_firebase_analytics),
            Retention(3, RetentionUnit.YEARS),
            "https://policies.google.com/privacy",
            enabled,
            onToggle
        ) {

        companion object
    }

    class Profiling(
        context: Context,
        enabled: Boolean = false,
        onToggle: (Boolean) -> Unit
    ) :
        TrackingConsent(
            "Firebase (Profiling)",
            Category.PROFILING,
            context.getString(R.string.consent_page_firebase_profiling),
            Retention(3, RetentionUnit.YEARS),
            "https://policies.google.com/privacy",
            enabled,
            onToggle
        ) {

        companion object
    }

    class FirebaseSdk(context: Context, componentName: String, config: DataCollectionConfig) :
        TrackingConsent(
            sdkName(componentName),
            Category.PROFILING,
            context.getString(R.string.consent_lib_mdx_services),
            Retention(3, RetentionUnit.YEARS),
            isEnabled = config.isEnabled,
            onToggle = { config.isEnabled = it }
        ) {

        companion object {
            /**
             * For example, componentName "Foo" gives "Foo SDK (Profiling)".
             */
            fun sdkName(componentName: String) = "$componentName SDK (Profiling)"
        }
    }
}
