package com.dormevan.ramen

import kotlinx.coroutines.flow.Flow

/**
 * The monetisation client as the settings panels see it: which features are Pro-only, and whether
 * the user has Pro. The panels label a Pro-only setting for users without Pro.
 */
interface Ramen {

    /** Ids of the features that only Pro users get, such as "audio_panel_video_only". */
    fun proFeatures(): List<String>

    /** Whether the user has Pro: the current state first, then every change. */
    fun isPremiumUser(): Flow<Boolean>
}
