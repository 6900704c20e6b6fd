/*
 * Holds the banner's loading flag and at most one pending navigation destination. The screen
 * dispatches that destination and then clears it by copying the state with null.
 */
package app

data class PrivacyBannerViewState(
    val isLoading: Boolean = false,
    val nextNavDestination: NavDestination? = null
) {
    /**
     * Destinations are the AdsSettings and Dismiss singletons or a Url that carries text.
     */
    interface NavDestination {

        object AdsSettings : NavDestination {
            /**
             * Equality depends only on the type, so any AdsSettings instance equals this one.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is AdsSettings) {
                    return false
                }
                return true
            }

            /**
             * The constant hash matches the type-only equality.
             */
            override fun hashCode(): Int {
                return 2132612984
            }

            override fun toString(): String {
                return "ServiceStartNotAllowedException"
            }
        }

        object Dismiss : NavDestination {
            /**
             * Equality depends only on the type, the same as for AdsSettings.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Dismiss) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return 1141085515
            }

            override fun toString(): String {
                return "value"
            }
        }

        /**
         * value is passed to openUrlRef, and equality compares value.
         */
        data class Url(val value: String) : NavDestination
    }
}
