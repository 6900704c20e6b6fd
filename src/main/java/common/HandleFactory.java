/*
 * Declares a factory that builds a Handle from a feature type, conditions, controls and a host.
 * Defaults.INSTANCE() returns a shared default factory that checks all four arguments and then
 * returns null.
 */
package common;

public interface HandleFactory {
    public static final Defaults DEFAULTS = Defaults.SINGLETON;

    Handle<KeyRegistry.Key<?>, Object> create(Feature.Type type, Conditions conditions, Controls controls, Host host);

    public final class Defaults {
        // Factory that checks its arguments and creates nothing.
        private static final HandleFactory NOOP = new HandleFactory() {
            @Override
            public final Handle create(Feature.Type type, Conditions conditions, Controls controls, Host host) {
                NullChecks.checkParameter(type, "");
                NullChecks.checkParameter(conditions, "");
                NullChecks.checkParameter(controls, "");
                NullChecks.checkParameter(host, "");
                // Callers of the default factory always get null instead of a handle, so they have
                // to treat a missing handle as a normal result.
                return null;
            }
        };
        static final Defaults SINGLETON = new Defaults();

        private Defaults() {
        }

        public static HandleFactory INSTANCE() {
            return NOOP;
        }
    }
}
