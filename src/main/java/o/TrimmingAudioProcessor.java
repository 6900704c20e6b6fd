package o;

import kotlin.NoWhenBranchMatchedException;

/**
 * The type Endpoints helper.
 */
public final class TrimmingAudioProcessor {

    /**
     * Gets environment specific endpoint.
     *
     * @param environment the environment
     * @return the environment specific endpoint
     */
    public static final String value(ApiConfig.Environment environment) {
        String baseUrl;
        // A null environment throws NullPointerException here. Any constant other than PRODUCTION
        // or STAGING throws NoWhenBranchMatchedException.
        switch (environment) {
            case PRODUCTION:
                baseUrl = "https://api.example/";
                break;
            case STAGING:
                baseUrl = "https://staging.api.example/";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return baseUrl;
    }


}
