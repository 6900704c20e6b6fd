package app;

/**
 * The type that UrlStrategyUtil names; it uses none of its members.
 */
public interface UrlStrategy {
}
