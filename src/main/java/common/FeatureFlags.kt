package common

/**
 * The build's feature flags that the experimental panel shows: this build unlocks no in-app
 * purchase and keeps the debug panel hidden.
 */
object FeatureFlags {
    const val isIapUnlocked = false

    const val isDebugPanelVisible = false
}
