package app;

/**
 * The supertype that ViewModeIndex extends; no file uses a member of it.
 */
public interface ViewModeBase {
}
