/*
 * Collects analytics events from the SDK and the UI library event bus, stamps them with headers,
 * stores them in a local database and uploads them block by block to a server. init must run
 * before anything else: it wires the header manager, flight stats manager, database controller and
 * server engine, and it listens to the product connection cache entry. Each track call builds an
 * event through the header manager and adds it to the database. When the database reports
 * onShouldSync, the first block is read and sent, and it is removed only after a successful
 * response. The static isEnabled flag and the volatile isSendingToServer flag are shared by these
 * paths, and feature flags or destroy can switch tracking off.
 */
package dji.internal.analytics;

import android.content.Context;
import android.text.TextUtils;

import dji.common.bus.UILibEventBus;
import dji.common.flightcontroller.FlightControllerState;
import dji.internal.analytics.helper.DJIAnalyticsFlightStatusManager;
import dji.internal.analytics.helper.DJIAnalyticsHeaderManager;
import dji.internal.analytics.helper.DJIAnalyticsTimeOutHelper;
import dji.internal.analytics.listener.DJIAnalyticsCacheInteractionListener;
import dji.internal.analytics.listener.DJIAnalyticsEventListener;
import dji.internal.analytics.listener.ProductLifecycleListener;
import dji.internal.analytics.local.DJIAnalyticsDatabaseController;
import dji.internal.logics.ThrottlingManager;
import dji.internal.network.DJIAnalyticsEvent;
import dji.internal.network.DJIFeatureFlags;
import dji.internal.network.b;
import dji.internal.network.f;
import dji.log.DJILog;
import dji.sdk.base.BaseProduct;
import dji.sdk.sdkmanager.DJISDKManager;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.b.c;
import dji.sdksharedlib.listener.DJIParamAccessListener;
import dji.sdksharedlib.store.DJISDKCacheParamValue;
import dji.thirdparty.retrofit2.Response;
import dji.thirdparty.rx.functions.Action1;
import dji.thirdparty.rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton reached only through getInstance, because the constructor is private and LazyHolder
 * holds the single instance.
 */
public class DJIAnalyticsEngine {

    /**
     * Strings
     */
    public static final String WAYPOINT_REACHED_EVENT = "WaypointReached";
    public static final String SETTER_EVENT_NAME = "PropertySet";
    public static final String GETTER_EVENT_NAME = "PropertyGet";
    public static final String ACTION_EVENT_NAME = "Action";
    public static final String CALLBACK_EVENT_NAME = "Callback";
    public static final String IS_SIMULATOR_ENABLED = "isSimulatorEnabled";
    public static final String MISSION_UPLOAD_EVENT = "MissionUpload";
    public static final String MISSION_START_EVENT = "MissionStart";
    public static final String MISSION_RESUME_EVENT = "MissionResume";
    public static final String MISSION_STOP_EVENT = "MissionStop";
    public static final String MISSION_PAUSE_EVENT = "MissionPause";
    public static final String MISSION_FINISH_EVENT = "MissionFinish";
    public static final String MISSION_DOWNLOAD_EVENT = "MissionDownload";
    public static final String ANALYTICS_CHUNK_UPLOAD_ATTEMPT_EVENT_NAME = "AnalyticsChunkUploadAttempt";
    public static final String ANALYTICS_CHUNK_SAVE_ATTEMPT_EVENT_NAME = "AnalyticsChunkSaveAttempt";
    public static final String FLIGHT_START_EVENT = "FlightStart";
    public static final String FLIGHT_END_EVENT = "FlightEnd";
    public static final String HTTP_STATUS_CODE = "HTTPStatusCode";
    public static final String RETRY_INTERVAL = "retryInterval";
    public static final String FIRMWARE_DETECTED_EVENT_NAME = "FirmwareDetected";
    public static final String FIRMWARE_DETECTED_CATEGORY = "Firmware";
    public static final String ANALYTICS_CATEGORY = "Analytics";
    public static final String EVENT_COUNT = "eventCount";
    public static final String CURRENT_CACHE_SIZE = "currentCacheSize";
    public static final String DISK_PERSISTENCE_ENABLED = "diskPersistenceEnabled";
    public static final String VIA_PERIODIC_CACHE_FLUSH = "viaPeriodicCacheFlush";
    public static final String RC_BATTERY_LEVEL_EXTRA_KEY = "remoteControllerBatteryLevel";
    /**
     * Holds the same string as RC_BATTERY_LEVEL_EXTRA_KEY, so either name writes the same extras
     * key.
     */
    public static final String REMOTE_CONTROLLER_BATTER_LEVEL_EXTRA_KEY = "remoteControllerBatteryLevel";
    public static final String AIRCRAFT_BATTERY_LEVEL_EXTRA_KEY = "aircraftBatteryLevel";
    /**
     * Holds the same string as AIRCRAFT_BATTERY_LEVEL_EXTRA_KEY, so both names map to one extras
     * entry.
     */
    public static final String AIRCRAFT_BATTER_LEVEL_EXTRA_KEY = "aircraftBatteryLevel";
    public static final String NUMBER_OF_SATELLITES_FROM_RC_EXTRA_KEY = "remoteControllerNumberOfGPSSatellites";
    public static final String NUMBER_OF_SATELLITES_FROM_AIRCRAFT_EXTRA_KEY = "aircraftNumberOfGPSSatellites";
    public static final String FLIGHT_MODES_EXTRA_KEY = "flightModes";
    public static final String FLIGHT_TIME_EXTRA_KEY = "totalFlightTime";
    public static final String FLIGHT_MODE_EXTRA_KEY = "flightMode";
    public static final String FLIGHT_MODE_TYPE_EXTRA_KEY = "flightModeType";
    public static final String TIME_ACTIVATED_EXTRA_KEY = "flightModeTimeActivated";
    public static final String TOTAL_FLIGHT_DISTANCE_EXTRA_KEY = "totalFlightDistance";
    public static final String AVERAGE_ALTITUDE_EXTRA_KEY = "averageAltitude";
    public static final String MINIMUM_ALTITUDE_EXTRA_KEY = "minimumAltitude";
    public static final String MAXIMUM_ALTITUDE_EXTRA_KEY = "maximumAltitude";
    public static final String MAXIMUM_HORIZONTAL_VELOCITY_EXTRA_KEY = "maximumHorizontalPlanarVelocity";
    public static final String MINIMUM_VERTICAL_VELOCITY_EXTRA_KEY = "minimumVerticalVelocity";
    public static final String MAXIMUM_VERTICAL_VELOCITY_EXTRA_KEY = "maximumVerticalVelocity";
    public static final String DISCONNECTS_COUNT_EXTRA_KEY = "disconnectsCount";
    public static final String DISCONNECT_START_TIME_EXTRA_KEY = "disconnectStartTime";
    public static final String DISCONNECT_DURATION_EXTRA_KEY = "disconnectDuration";
    public static final String DISCONNECT_DURATIONS_EXTRA_KEY = "disconnectDurations";
    public static final String AVERAGE_HORIZONTAL_VELOCITY_EXTRA_KEY = "averageHorizontalPlanarVelocity";
    public static final String AIRCRAFT_DISPLACEMENT_EXTRA_KEY = "aircraftDisplacement";
    public static final String DID_VERY_LOW_BATTERY_WARNING_TRIGGER_EXTRA_KEY = "didVeryLowBatteryWarningTrigger";
    public static final String DID_LOW_BATTERY_WARNING_LEVELS_TRIGGER_EXTRA_KEY = "didLowBatteryWarningLevelsTrigger";
    public static final String DID_AIRCRAFT_GO_HOME_EXTRA_KEY = "didAircraftCompleteGoHome";
    public static final String DEVICDE_MODEL_KEY = "deviceModel";
    public static final String OS_VERSION_KEY = "deviceOperatingSystemVersion";
    public static final String FLIGHT_ENDING_TYPE_EXTRA_KEY = "flightEndingType";
    public static final String SETTINGS_CATEGORY = "Settings";
    public static final String DISABLE_COUNTRY_CODE_EVENT_NAME = "DisableCountryCode";
    public static final String SESSION_EVENT_CATEGORY = "Session";
    public static final String REGISTERED_SESSION_START_EVENT_NAME = "RegisteredSessionStart";
    public static final String REGISTERED_SESSION_END_EVENT_NAME = "RegisteredSessionEnd";
    public static final String CONNECTED_SESSION_START_EVENT_NAME = "ConnectedSessionStart";
    public static final String CONNECTED_SESSION_END_EVENT_NAME = "ConnectedSessionEnd";
    public static final String DEFAULT_STRING_VALUE = "N/A";
    public static final String SAVE_SUCCESSFUL = "saveSuccessful";
    public static final String FLIGHT_CATEGORY = "Flight";
    public static final String IS_SUCCESSFUL_PROPERTY_KEY = "isSuccessful";
    public static final String DEPRECATED_EVENT_NAME = "DeprecatedCall";
    public static final String DEPRECATED_EXTRA_KEY = "methodName";
    public static final String ACTION_EXTRA_KEY = "actionName";
    public static final String SETTER_EXTRA_KEY = "propertyName";
    /**
     * Holds the same value as SETTER_EXTRA_KEY, so getter and setter events store the property
     * under the same key and differ only by event name.
     */
    public static final String GETTER_EXTRA_KEY = "propertyName";
    public static final String ERROR_CODE_PROPERTY_KEY = "errorCode";

    public static final String MISSION_IS_NULL_NO_ACTION = "isMissionNullWithoutActionTaken";
    public static final String ERROR_DESCRIPTION_PROPERTY_KEY = "errorDescription";
    public static final String NETWORKING_ENABLED = "networkingEnabled";
    private static final String TAG = DJIAnalyticsEngine.class.getSimpleName();
    private static final String EVENT_UPLOAD_SUCCESS = "Upload success";
    private static final String EVENT_UPLOAD_FAILED = "Upload failed";
    private static final String EVENT_UPLOAD_RETRY = "Upload failed, but retrying";
    /**
     * Static, so it is shared by every user of the class and is not reset when the singleton is
     * destroyed. init, destroy and updateConfigBasedOnFlags write it. track and
     * sendLocalEventsToServer read it before doing any work.
     */
    private static boolean isEnabled = true;
    /**
     * Cached product, filled lazily by getProductInstance and replaced whenever a connect is
     * observed.
     */
    private BaseProduct product;
    /**
     * Last known connection state. trackRefreshProductConnectionStatus compares against it so
     * connect and disconnect marks fire only on a change. init resets it to false, so the first
     * true report counts as a connect.
     */
    private boolean isProductConnected = false;
    private f serverEngine = null;
    /**
     * Volatile because the upload callbacks and onShouldSync may run on different threads. It is
     * set true before a block is handed off and cleared in both callbacks, and onShouldSync will
     * not start another upload while it is true.
     */
    private volatile boolean isSendingToServer = false;
    private DJIAnalyticsDatabaseController databaseEngine;
    private DJIAnalyticsFlightStatusManager flightStatsManager;
    private DJIAnalyticsHeaderManager headerManager;
    /**
     * Only init sets this back to true once disableSyncing has cleared it. While it is false,
     * events are still stored but onShouldSync uploads nothing.
     */
    private boolean isSyncingEnabled = true;
    /**
     * Receives status callbacks from the database controller. Only onShouldSync acts; onEmpty and
     * onSizeChanges just log.
     */
    private DJIAnalyticsDatabaseController.OnCacheStatusChangeListener onCacheStatusChangeListener
            = new DJIAnalyticsDatabaseController.OnCacheStatusChangeListener() {
        @Override
        public void onEmpty() {
            DJILog.d(TAG, "onEmpty");
        }

        @Override
        public void onShouldSync() {
            DJILog.d(TAG, "onShouldSync" + isSyncingEnabled + isSendingToServer);
            // Locks on the engine, the same monitor onFailure uses, so checking isSendingToServer
            // and starting an upload cannot interleave with a retry.
            synchronized (DJIAnalyticsEngine.this) {
                if (isSyncingEnabled) {
                    if (!isSendingToServer) {
                        // The timer is started at the start of each sync cycle. The same helper is
                        // later asked by onFailure whether to retry and supplies the retry
                        // interval reported on success.
                        DJIAnalyticsTimeOutHelper.startTimer();
                        // Reads the first block without removing it. The block leaves the database
                        // only in onSuccess, so a failed block is read again on the next sync.
                        List<DJIAnalyticsEvent> eventList = databaseEngine.getFirstBlock();
                        // For a null or empty block nothing is sent, and isSendingToServer stays
                        // false.
                        if (eventList != null && !eventList.isEmpty()) {
                            sendLocalEventsToServer(eventList);
                        }
                    } else {
                        DJILog.d(TAG, "onSizeChanges and still sending");
                    }
                }
            }
        }

        @Override
        public void onSizeChanges(long length) {
            DJILog.d(TAG, "onSizeChanges: " + length);
        }
    };
    /**
     * Starts as a default instance and is replaced only by a non-null argument to
     * updateConfigBasedOnFlags, so getCurrentFlags never returns null here.
     */
    private DJIFeatureFlags currentFlags = new DJIFeatureFlags();
    private DJIAnalyticsEventListener analyticsEventListener = null;
    private DJIParamAccessListener connectionListener = null;

    /**
     * Runs once, when LazyHolder is first touched. It subscribes to UI library events on the
     * computation scheduler and forwards each one to track, which drops them until init has set up
     * the managers.
     */
    private DJIAnalyticsEngine() {
        //to listen to UILib events, and track events that come in.
        UILibEventBus.getInstance().register(UILibEventBus.UILibEvent.class)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // The subscription delivers plain Objects, so the type is checked before
                        // the cast.
                        if (o instanceof UILibEventBus.UILibEvent) {
                            UILibEventBus.UILibEvent event = (UILibEventBus.UILibEvent) o;
                            track(event.getEventName(), event.getCategoryName(), event.getExtras());
                        }
                    }
                });
    }

    private DJIFeatureFlags getCurrentFlags() {
        return currentFlags;
    }

    /**
     * JVM class initialization builds LazyHolder.INSTANCE exactly once, on the first call to this
     * method.
     */
    public static DJIAnalyticsEngine getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Sends the given local events to the server.
     *
     * @param eventList the List of DJIAnalyticsEvents that have NOT yet be sent to the server.
     */
    private void sendLocalEventsToServer(final List<DJIAnalyticsEvent> eventList) {
        // Nothing is sent while tracking is disabled, for an empty list, or before init has
        // assigned serverEngine. In all these cases isSendingToServer is left untouched.
        if (isEnabled && eventList != null && eventList.size() > 0 && serverEngine != null) {
            final List<Object> events = new ArrayList<Object>();
            for (DJIAnalyticsEvent event : eventList) {
                events.add(event.getEventId());
            }

            // Set before the hand-off so that a concurrent onShouldSync sees an upload in flight
            // and does not start a second one.
            isSendingToServer = true;

            // Hands the whole block to the server engine together with a callback; the outcome
            // arrives later in onFailure or onSuccess.
            serverEngine.a(eventList,
                    new b.a_2() {

                        @Override
                        public void onFailure() {
                            synchronized (DJIAnalyticsEngine.this) {
                                isSendingToServer = false;
                                if (DJIAnalyticsTimeOutHelper.shouldRetryNow()) {
                                    DJIAnalyticsTimeOutHelper.retry();
                                    sendLocalEventsToServer(eventList);
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Object response) {
                            final Map<String, Object> propertyList = new HashMap<String, Object>();
                            propertyList.put(HTTP_STATUS_CODE, ((Response) response).code());

                            if (DJIAnalyticsEngine.getInstance().getCurrentFlags() != null) {
                                propertyList.put(NETWORKING_ENABLED,
                                        DJIAnalyticsEngine.getInstance().getCurrentFlags().isNetworkingEnabled());
                            }
                            // Records the helper's current minimum wait time, so each
                            // upload-attempt event carries the retry interval in force when the
                            // upload succeeded.
                            propertyList.put(RETRY_INTERVAL, DJIAnalyticsTimeOutHelper.getMinimumWaitTime());

                            DJIAnalyticsEngine.getInstance()
                                    .track(ANALYTICS_CHUNK_UPLOAD_ATTEMPT_EVENT_NAME,
                                            ANALYTICS_CATEGORY, propertyList);

                            // Removing the block only after success keeps unsent events in the
                            // database.
                            databaseEngine.removeFirstBlock();
                            // Cleared after the removal, so the next onShouldSync reads the
                            // following block rather than the one just sent.
                            isSendingToServer = false;
                        }
                    });
        }
    }



    /**
     * Soft-destruction of the engine.
     * - Deregisters from listening to any further updates
     * - Saves buffered events to the cache and destroys the helpers
     * - Disables events from continuing to process in the mean-time (logging)
     */
    public void destroy() {
        if (databaseEngine != null) {
            databaseEngine.removeOnStatusChangeListener(onCacheStatusChangeListener);
            databaseEngine.saveBufferToCache();
            databaseEngine.destroy();

        }

        // From here on, track and sendLocalEventsToServer do nothing until init or
        // updateConfigBasedOnFlags sets the flag again.
        isEnabled = false;

        DJISDKCache.getInstance().removeInteractionListener(DJIAnalyticsCacheInteractionListener.getInstance());
        if (serverEngine != null) {
            serverEngine.b();
        }
        if (flightStatsManager != null) {
            flightStatsManager.destroy();
        }
        if (headerManager != null) {
            headerManager.destroy();
        }
        // connectionListener is assigned only in init, so before init this passes null.
        DJISDKCache.getInstance().stopListening(connectionListener);
        ThrottlingManager.getInstance().destroy();
    }

    public void disableSyncing() {
        isSyncingEnabled = false;
    }

    /**
     * Get associated product object, fetching it from the SDK manager if none is held yet.
     *
     * @return Instance of Product that is being investigated for analytics
     */

    @Deprecated
    public synchronized BaseProduct getProductInstance() {
        // Fetched from the SDK manager only once. Afterwards the cached value is returned until a
        // connect event replaces it.
        if (product == null) {
            product = DJISDKManager.getInstance().getProduct();
        }

        return product;
    }

    /**
     * This executes initial configuration of the server, database persistence and the product
     * connection listener.
     *
     * @param context Generally spawned from onCreate in an Application where getApplicationContext()
     *                is passed in.
     */
    public void init(final Context context) {
        // Resets every flag, so calling init after destroy or disableSyncing re-enables tracking
        // and syncing.
        isProductConnected = false;
        isSendingToServer = false;
        isSyncingEnabled = true;
        isEnabled = true;
        headerManager = DJIAnalyticsHeaderManager.getInstance();
        flightStatsManager = DJIAnalyticsFlightStatusManager.getInstance();
        headerManager.init(context);
        flightStatsManager.init();
        databaseEngine = DJIAnalyticsDatabaseController.getInstance();
        serverEngine = f.getInstance();
        serverEngine.a(context);
        // Attached only after serverEngine is assigned, because a sync triggered by this listener
        // needs a non-null serverEngine to send anything.
        databaseEngine.setOnStatusChangeListener(onCacheStatusChangeListener);

        DJISDKCache.getInstance().setInteractionListener(DJIAnalyticsCacheInteractionListener.getInstance());

        // Fires when the product connection cache value changes. Null values are skipped and the
        // data is cast to Boolean before being passed on.
        connectionListener = new DJIParamAccessListener() {
            @Override
            public void onValueChange(c key,
                                      DJISDKCacheParamValue oldValue,
                                      DJISDKCacheParamValue newValue) {
                if (newValue != null && newValue.getData() != null) {
                    trackRefreshProductConnectionStatus((Boolean) newValue.getData());
                }
            }
        };

        // Builds the cache key from the names "Product" and "Connection" to select the connection
        // entry.
        final c cacheEntryToListenTo = new c.a_2().b("Product")
                .d("Connection")
                .a();

        DJISDKCache.getInstance().startListeningForUpdates(cacheEntryToListenTo,
                connectionListener,
                false);
    }

    /**
     * Listener that is attached to the API surface to keep track of any DJIAnalyticsEvents being
     * emitted.
     *
     * @param analyticsEventListener Listener to be attached.
     */
    public void setAnalyticsEventListener(DJIAnalyticsEventListener analyticsEventListener) {
        this.analyticsEventListener = analyticsEventListener;
    }

    /**
     * helper method for track
     *
     * @param eventName the name of the event to be tracked
     */
    public void track(final String eventName) {
        track(eventName, null, null);
    }

    /**
     * Simple track method with default properties
     *
     * @param eventName     the name of the event to be tracked
     * @param categoryName optional category name
     */
    public void track(final String eventName, final String categoryName) {
        track(eventName, categoryName, null);
    }

    /**
     * Util method to store events together with the base headers, while tracking is enabled.
     *
     * @param eventName     the name of the event to be tracked
     * @param categoryName track the category name if it is not null
     * @param propertyList a map containing all properties to be attached to the event
     */
    public void track(final String eventName,
                      final String categoryName,
                      final Map<String, Object> propertyList) {
        // Events tracked before init are dropped; headerManager and databaseEngine are null until
        // then. Events are stored in the database, and upload is left to the sync callback.
        if (isEnabled && headerManager != null && databaseEngine != null) {
            // Category and properties may be null, as the shorter overloads pass, and both are
            // handed to the header manager as given.
            final DJIAnalyticsEvent jsonObject = headerManager.createEventWithHeaders(eventName,
                                                                                      categoryName,
                                                                                      propertyList);

            // Only stores the event. Upload happens later, when the database calls onShouldSync.
            databaseEngine.add(jsonObject);
        }
    }

    /**
     * Helper method for track
     *
     * @param eventName     the name of the event to be tracked
     * @param propertyList  the properties associated for the event being tracked. The properties in the
     *                      map will be added into extras of the event.
     */
    public void track(final String eventName, final Map<String, Object> propertyList) {
        track(eventName, null, propertyList);
    }

    /**
     * Ends the current registered session, if any, and starts a new one with a fresh session id.
     */
    public void trackAppRegister() {
        // headerManager is dereferenced without a check, so init must run first. An end event is
        // recorded only when a registered session id already exists; on the first registration
        // only a start event follows.
        if (!TextUtils.isEmpty(headerManager.getRegisteredSessionId())) {
            track(REGISTERED_SESSION_END_EVENT_NAME, SESSION_EVENT_CATEGORY, null);
        }

        // The end event is built before the id is regenerated and the start event after it, so the
        // two events are created on opposite sides of the id change.
        headerManager.generateNewRegisterSessionId();
        track(REGISTERED_SESSION_START_EVENT_NAME, SESSION_EVENT_CATEGORY, null);
    }

    public void trackConnectedSessionEnd() {
        track(CONNECTED_SESSION_END_EVENT_NAME, SESSION_EVENT_CATEGORY, null);
    }

    public void trackConnectedSessionStart() {
        // Attaches the device info map as the event's properties; end events carry no properties.
        track(CONNECTED_SESSION_START_EVENT_NAME, SESSION_EVENT_CATEGORY, DJIAnalyticsHeaderManager.getDeviceInfo());
    }

    public void trackDisableCountryCode() {
        track(DISABLE_COUNTRY_CODE_EVENT_NAME, SETTINGS_CATEGORY, null);
    }

    public void trackFlightControllerStateChanged(FlightControllerState currentState) {
        // Delegates every state change to the flight stats manager, which must have been created
        // by init.
        flightStatsManager.notifyCurrentFlightControllerStateChange(currentState);

    }

    /**
     * Marks a product connect or disconnect when the connection state changes, then refreshes the
     * product information.
     */
    public void trackRefreshProductConnectionStatus(final boolean isConnected) {
        // Example: after init the state is false. A true report marks a connect, a second true
        // only refreshes, and a later false marks a disconnect and saves the buffer.
        if (isConnected != isProductConnected) {
            isProductConnected = isConnected;

            if (isProductConnected) {
                // Replaces the cached product on every connect, so getProductInstance returns the
                // newly connected one.
                product = DJISDKManager.getInstance().getProduct();
                headerManager.markProductConnect();
                flightStatsManager.markProductConnect();

            } else {
                headerManager.markProductDisconnect();
                // Persists buffered events when the product disconnects, between the header and
                // flight-stat disconnect marks.
                databaseEngine.saveBufferToCache();
                flightStatsManager.markProductDisconnect();
            }
        }

        // Runs on every report, including repeats of the same state, so product information is
        // refreshed even when no mark fired.
        headerManager.refreshProductInformation();
        flightStatsManager.refreshProductInformation();
    }

    public void updateConfigBasedOnFlags(final DJIFeatureFlags featureFlags) {
        // Non-null flags require init to have run, since databaseEngine and headerManager are used
        // without checks. A null argument leaves all sizes and timeouts as they were and forces
        // tracking on.
        if (featureFlags != null) {
            currentFlags = featureFlags;
            isEnabled = featureFlags.isAnalyticsEnabled();
            databaseEngine.setEventBlockSize(featureFlags.getEventCountPerUpload());
            databaseEngine.setDatabaseMaximumSize(featureFlags.getMaximumCacheSize());
            headerManager.setConnectionSessionTimeout(featureFlags.getSessionReconnectionGracePeriodTimeInterval());
        } else {
            isEnabled = true;
        }

        // Keeps the SDK cache interaction listener in step with the new enabled state: attached
        // when enabled, removed when disabled.
        if (isEnabled) {
            DJISDKCache.getInstance().setInteractionListener(DJIAnalyticsCacheInteractionListener.getInstance());
        } else {
            DJISDKCache.getInstance().removeInteractionListener(DJIAnalyticsCacheInteractionListener.getInstance());
        }

        ProductLifecycleListener.getInstance().setIsAnalyticsEnable(isEnabled);
        // Receives the argument as given, including null.
        ThrottlingManager.getInstance().initWithFeatureFlags(featureFlags);
    }

    /**
     * Holder class whose static field is initialized only when getInstance first reads it.
     */
    private static class LazyHolder {
        private static final DJIAnalyticsEngine INSTANCE = new DJIAnalyticsEngine();
    }


}
