/*
 * Enumerates four navigation outcomes, including a redirect that was cancelled.
 */
package app

enum class NavigationResult {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
