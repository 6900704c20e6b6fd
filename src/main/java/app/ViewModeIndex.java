/*
 * Subtype of ViewModeBase that declares no members of its own.
 */
package app;

public interface ViewModeIndex extends ViewModeBase {
}
