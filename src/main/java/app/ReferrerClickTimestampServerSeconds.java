/*
 * Holds install-referrer info, a list of referrer events, a referrer summary and a URL as final
 * fields.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReferrerClickTimestampServerSeconds {

    public static final class Builder {
        public InstallReferrerInfo installReferrer = null;
        public List<ReferrerEvent> events = new ArrayList<>();
        public ReferrerSummary referrer = null;
        public String url = "";
    }

    public final InstallReferrerInfo installReferrer;
    public final List<ReferrerEvent> events;
    public final ReferrerSummary referrer;
    public final String url;

    static {
        Builder builder = new Builder();
        // The default instance has null referrer fields, an empty URL and an empty events list
        // wrapped as unmodifiable.
        new ReferrerClickTimestampServerSeconds(builder.installReferrer, Collections.unmodifiableList(builder.events), builder.referrer, builder.url);
    }

    /**
     * Keeps the given list reference as it is, so callers decide whether the events list can
     * change.
     */
    public ReferrerClickTimestampServerSeconds(InstallReferrerInfo installReferrer, List<ReferrerEvent> list, ReferrerSummary referrer, String url) {
        this.installReferrer = installReferrer;
        events = list;
        this.referrer = referrer;
        this.url = url;
    }
}
