/*
 * Declares the three values a secure-mode setting can take.
 */
package o

enum class SecureMode {
    Inherit,
    SecureOn,
    SecureOff,
}
