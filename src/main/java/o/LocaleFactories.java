/*
 * Holds one PlatformLocaleFactory, created when the class loads, and returns it from get().
 */
package o;

public final class LocaleFactories {
    private static final LocaleFactory FACTORY = new PlatformLocaleFactory();

    public static final LocaleFactory get() {
        return FACTORY;
    }
}
