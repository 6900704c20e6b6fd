/*
 * Registers key managers, primitives and configurations, and adds unrestricted registrations only
 * outside restricted mode. The same sequence runs once when the class loads and again on every
 * register call.
 */
package o;

import java.security.GeneralSecurityException;

public final class SecurityConfig {
    static {
        // Both preparation steps run before any registration.
        new ConfigRegistration().prepare();
        RegistryPreparation.prepare();
        try {
            KeyManagerRegistration.register();
            PrimitiveRegistration.register();
            ConfigRegistration.register();
            if (!RestrictedMode.isActive()) {
                UnrestrictedRegistration.register();
            }
        } catch (GeneralSecurityException e) {
            // A registration failure during class loading becomes an initializer error, so the
            // class cannot load.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void register() throws GeneralSecurityException {
        KeyManagerRegistration.register();
        PrimitiveRegistration.register();
        ConfigRegistration.register();
        if (RestrictedMode.isActive()) {
            return;
        }
        UnrestrictedRegistration.register();
    }
}
