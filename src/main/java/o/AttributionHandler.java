/*
 * Holds an event's transport name, code, logger, timestamps and a string-keyed extras map behind
 * abstract accessors, and reads extras back as strings or numbers. The final readers all go
 * through getExtras, which subclasses supply. toBuilder copies every value into a new
 * IActivityHandler.BuilderImpl so an altered copy can be built. The nested Builder's setExtra
 * overloads store numbers as decimal strings, which getLong and getInt parse back.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AttributionHandler {

    protected abstract Map<String, String> getExtras();

    public abstract ILogger getLogger();

    public abstract String getTransportName();

    public abstract Integer getCode();

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public final Map<String, String> getExtrasUnmodifiable() {
        // Wraps the map without copying it, so callers cannot change the extras through the
        // returned view.
        return Collections.unmodifiableMap(getExtras());
    }

    public final String getString(String str) {
        String str2 = getExtras().get(str);
        // A missing key yields an empty string rather than null.
        return str2 == null ? "" : str2;
    }

    public final long getLong(String str) {
        String str2 = getExtras().get(str);
        if (str2 == null) {
            return 0;
        }
        // A missing key gives 0, and a non-numeric value throws NumberFormatException: "42" gives
        // 42, while "x" throws.
        return Long.valueOf(str2).longValue();
    }

    public final int getInt(String str) {
        String str2 = getExtras().get(str);
        if (str2 == null) {
            return 0;
        }
        return Integer.valueOf(str2).intValue();
    }

    public final Builder toBuilder() {
        IActivityHandler.BuilderImpl builderImpl = new IActivityHandler.BuilderImpl();
        String transportName = getTransportName();
        // Checked first, so a null name fails before any builder field is set.
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builderImpl.transportName = transportName;
        Builder builder = builderImpl.setCode(getCode()).setLogger(getLogger()).setEventMillis(getEventMillis()).setUptimeMillis(getUptimeMillis());
        // The extras are copied, so later setExtra calls on the builder leave this handler's map
        // unchanged.
        return builder.setExtras(new HashMap<>(getExtras()));
    }

    public static abstract class Builder {
        protected abstract Map<String, String> getExtras();

        public abstract AttributionHandler build();

        public abstract Builder setCode(Integer num);

        protected abstract Builder setExtras(Map<String, String> map);

        public abstract Builder setLogger(ILogger iLogger);

        public abstract Builder setTransportName(String str);

        public abstract Builder setEventMillis(long j);

        public abstract Builder setUptimeMillis(long j);

        public final Builder setExtra(String str, String str2) {
            getExtras().put(str, str2);
            return this;
        }

        /**
         * Stores the decimal form, so 7 becomes "7", which getLong reads back as 7.
         */
        public final Builder setExtra(String str, long j) {
            getExtras().put(str, String.valueOf(j));
            return this;
        }

        public final Builder setExtra(String str, int i) {
            getExtras().put(str, String.valueOf(i));
            return this;
        }
    }
}
