package com.dormevan.pico.domain.entities.additionalInfo.pico

import com.dormevan.concierge.domain.entities.Id

/** What Pico attaches to its events besides the event itself, one part per provider. */
public data class PicoAdditionalInfo(
    val app: App,
    val device: Device,
    val install: Install,
    val monetization: Monetization,
    val experiment: Experiment,
    val userIds: UserIds
) {
    /** The app's package and version, as the installed package reports them. */
    public data class App(val packageName: String, val versionName: String?, val versionCode: Long)

    /** The device's maker, model, OS level and locale. */
    public data class Device(
        val manufacturer: String?,
        val model: String?,
        val osVersion: String?,
        val sdkInt: Int,
        val locale: String
    )

    /** The install status as the install source reports it. */
    public data class Install(
        val installedBeforePico: Boolean,
        val newAppVersion: String,
        val oldAppVersion: String?,
        val oldBundleVersion: String?
    )

    /** The user's subscriptions as the backend last answered. */
    public data class Monetization(val activeSubscriptionIds: List<String>, val isSpooner: Boolean)

    /** The experiments the backend put the user in (name -> segment). */
    public data class Experiment(val experiments: Map<String, Int>, val isBaselineUser: Boolean)

    /** The user's ids. */
    public data class UserIds(override val ids: Set<Id>) : UserIds.Base {
        /** Anything that carries the user's ids. */
        public interface Base {
            public val ids: Set<Id>
        }
    }
}
