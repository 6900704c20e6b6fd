package o;

import java.util.concurrent.TimeUnit;

public final class ResolverConfig {
    public final boolean cacheEnabled;
    public final boolean enabled;
    public final Timeout timeout;

    public static final class Builder {
        public boolean cacheEnabled;
        public boolean enabled;
        public Timeout timeout;

        /**
         * Defaults are both flags off and a 30-second timeout. The Builder's fields stay public
         * and mutable, unlike those of ResolverConfig.
         */
        public Builder() {
            this.enabled = false;
            this.cacheEnabled = false;
            this.timeout = new Timeout(30, TimeUnit.SECONDS);
        }
    }

    public ResolverConfig(boolean enabled, boolean cacheEnabled, Timeout timeout) {
        this.enabled = enabled;
        this.cacheEnabled = cacheEnabled;
        this.timeout = timeout;
    }
}
