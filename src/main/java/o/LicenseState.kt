/*
 * Closed set of license states; Labeled and Named carry a string, the rest are singletons.
 */
package o

sealed class LicenseState {

    object Ready : LicenseState()

    class Labeled(val label: String) : LicenseState()

    object Valid : LicenseState()

    class Named(val value: String) : LicenseState()

    object Expired : LicenseState()
}
