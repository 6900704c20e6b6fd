/*
 * Static helpers that pass a key and options through Checks.check, then hand the key and the
 * options' config to one of three methods of a single shared DefaultConverter.
 */
package app;

public final class StringConverter {
    /**
     * Created once when the class loads and used by all three helpers.
     */
    private static final Converter CONVERTER = (Converter)(new DefaultConverter());

    public static final String transformValue(String key, Options config) {
        Checks.check((Object) key, "");
        Checks.check(config, "");
        return CONVERTER.convert(key, config.config);
    }

    public static final String transformText(String key, Options config) {
        Checks.check((Object) key, "");
        Checks.check(config, "");
        return CONVERTER.convertWith(key, config.config);
    }

    public static final String transformAll(String key, Options config) {
        Checks.check((Object) key, "");
        Checks.check(config, "");
        return CONVERTER.convertAll(key, config.config);
    }
}
