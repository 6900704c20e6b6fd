package app;

/**
 * The supertype that CurveProvider extends; no file uses a member of it.
 */
public interface CurveProviderBase {
}
