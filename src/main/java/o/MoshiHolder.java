/*
 * Builds adapter registries that pair the Date, LocalDate, LocalTime, LocalDateTime and Locale
 * types with their adapters, plus a getCachedData factory. One shared instance is created at class
 * load and returned by getMoshi. buildMoshi makes a fresh instance each call. It fills a builder
 * with entries from a static map, then the caller's factories, then the same defaults used for the
 * shared instance.
 */
package o;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MoshiHolder {
    /**
     * Built once in the static block and never reassigned, so every getMoshi call returns this
     * same object.
     */
    private static final getLastActiveZonedDatetime MOSHI;

    static {
        // The defaults are added to an empty builder before it is turned into the shared instance.
        getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException builder = addDefaultAdapters(new getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException());
        getLastActiveZonedDatetime moshi = new getLastActiveZonedDatetime(builder);
        clearConnections.TargetApi(moshi, "");
        MOSHI = moshi;
    }

    private static getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException addDefaultAdapters(getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException builder) {
        // The getCachedData factory is registered before the five type-bound adapters.
        builder.value((setPoolShutdownTimeoutSeconds.ForegroundServiceStartNotAllowedException) new getCachedData());
        // Each type follows the same pattern: its adapter is wrapped in compileV8ScriptVoid and
        // bound to the Type by the static ForegroundServiceStartNotAllowedException helper before
        // being added.
        Type dateType = (Type) Date.class;
        V8RuntimeObserverAverageV8HeapSpaceStatistics dateAdapter = new V8RuntimeObserverAverageV8HeapSpaceStatistics();
        builder.value(getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException(dateType,
                new compileV8ScriptVoid(dateAdapter)));
        Type localDateType = (Type) LocalDate.class;
        com.dormevan.serialization.json.adapters.LocalDateJsonAdapter localDateAdapter = new com.dormevan.serialization.json.adapters.LocalDateJsonAdapter();
        builder.value(getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException(localDateType,
                new compileV8ScriptVoid(localDateAdapter)));
        Type localTimeType = (Type) LocalTime.class;
        com.dormevan.serialization.json.adapters.LocalTimeJsonAdapter localTimeAdapter = new com.dormevan.serialization.json.adapters.LocalTimeJsonAdapter();
        builder.value(getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException(localTimeType,
                new compileV8ScriptVoid(localTimeAdapter)));
        Type localDateTimeType = (Type) LocalDateTime.class;
        com.dormevan.serialization.json.adapters.LocalDateTimeJsonAdapter localDateTimeAdapter = new com.dormevan.serialization.json.adapters.LocalDateTimeJsonAdapter();
        builder.value(getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException(localDateTimeType,
                new compileV8ScriptVoid(localDateTimeAdapter)));
        Type localeType = (Type) Locale.class;
        com.dormevan.serialization.json.adapters.LocaleJsonAdapter localeAdapter = new com.dormevan.serialization.json.adapters.LocaleJsonAdapter();
        builder.value(getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException(localeType,
                new compileV8ScriptVoid(localeAdapter)));
        return builder;
    }

    public static final getLastActiveZonedDatetime getMoshi() {
        return MOSHI;
    }

    /**
     * Returns a new instance rather than the shared one, so adapters added here never reach
     * getMoshi callers.
     */
    public static getLastActiveZonedDatetime buildMoshi(List factories) {
        // The entries come from a static map, not from a parameter, so every call registers the
        // same keyed adapters.
        onFirebasePromotionLearnMoreClicked adapterMap = onFirebasePromotionLearnMoreClicked.ForegroundServiceStartNotAllowedException;
        clearConnections.SuppressLint(adapterMap);
        Map map = (Map) adapterMap;
        clearConnections.SuppressLint(map, "");
        clearConnections.SuppressLint(factories, "");
        getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException builder = new getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException();
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each key must be a WhiteBalanceFeature that is also a startCameraReadyWatcher, and
            // each value a setPoolShutdownTimeoutSeconds; otherwise the casts throw
            // ClassCastException.
            WhiteBalanceFeature key = (WhiteBalanceFeature) entry.getKey();
            clearConnections.SuppressLint(key, "");
            // The raw class taken from the key becomes the Type that the entry's value is bound
            // to.
            Class rawType = ((startCameraReadyWatcher) key).ServiceStartNotAllowedException();
            clearConnections.SuppressLint(rawType);
            builder.value(getLastActiveZonedDatetime.ForegroundServiceStartNotAllowedException((Type) rawType, (setPoolShutdownTimeoutSeconds) entry.getValue()));
        }

        iterator = ((List) factories).iterator();

        while (iterator.hasNext()) {
            // Every element of factories is cast, so a list holding any other type fails here with
            // ClassCastException.
            setPoolShutdownTimeoutSeconds.ForegroundServiceStartNotAllowedException factory = (setPoolShutdownTimeoutSeconds.ForegroundServiceStartNotAllowedException) iterator.next();
            builder.value(factory);
        }

        // The defaults go in last, after the map entries and the caller's factories.
        addDefaultAdapters(builder);
        getLastActiveZonedDatetime moshi = new getLastActiveZonedDatetime(builder);
        clearConnections.TargetApi(moshi, "");
        return moshi;
    }
}
