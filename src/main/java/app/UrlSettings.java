package app;

/**
 * Settings that hold the URL strategy that UrlStrategyUtil assigns.
 */
public class UrlSettings {
    public UrlStrategy urlStrategy;
}
