/*
 * Reports drone mission activity to the shared analytics engine, always under the "Mission"
 * category, with one family of static methods for each mission kind (ActiveTrack, FollowMe,
 * Hotpoint, Panorama, TapFly, Waypoint). Each kind keeps its own mission ID in a static field. The
 * call that begins a mission (a start, waypointLoad or panoramaSetup) replaces that ID with a
 * fresh random UUID and sends a full description of the mission. Later calls such as pause,
 * resume, stop, upload or a state transition send only the mission type and the current ID, so
 * that call must come first for the later events to share its ID. State-transition events add the
 * previous and current state names to that minimal data.
 */
package dji.internal.analytics.mission;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dji.common.mission.MissionState;
import dji.common.mission.activetrack.ActiveTrackMission;
import dji.common.mission.activetrack.ActiveTrackMode;
import dji.common.mission.followme.FollowMeMission;
import dji.common.mission.hotpoint.HotpointMission;
import dji.common.mission.panorama.PanoramaMode;
import dji.common.mission.tapfly.TapFlyMission;
import dji.common.mission.waypoint.Waypoint;
import dji.common.mission.waypoint.WaypointAction;
import dji.common.mission.waypoint.WaypointMission;
import dji.internal.analytics.DJIAnalyticsEngine;
import dji.internal.h.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds only static members and is never instantiated here; every public method builds an extras
 * map and passes it to DJIAnalyticsEngine.getInstance().track along with an event name and
 * CATEGORY_KEY.
 */
public class MissionAnalytics {
    /**
     * Constants ending in EXTRA_KEY are map keys in the extras sent with an event. Those ending in
     * EXTRA_VALUE are the missionType values, one per mission kind. Those ending in EVENT are
     * event names passed to track.
     */
    private static final String ACTIONS_EXTRA_KEY = "actionType";
    private static final String ACTIVE_TRACK_EXTRA_VALUE = "ActiveTrack";
    private static final String ALTITUDE_EXTRA_KEY = "altitude";
    private static final String ANGULAR_VELOCITY_EXTRA_KEY = "angularVelocity";
    private static final String AUTO_FLIGHT_SPEED_EXTRA_KEY = "autoFlightSpeed";
    private static final String CATEGORY_KEY = "Mission";
    private static final String CURRENT_STATE_EXTRA_KEY = "currentState";
    private static final String DOWNLOAD_EVENT = "Download";
    private static final String EVENT_OCCURED_EXTRA_KEY = "missionEventName";
    private static final String EXIT_ON_SIGNAL_LOST_EXTRA_KEY = "exitMissionOnRCSignalLost";
    private static final String FINISHED_ACTION_EXTRA_KEY = "finishedAction";
    private static final String FLIGHT_PATH_MODE_EXTRA_KEY = "flightPathMode";
    private static final String FOLLOW_ME_EXTRA_VALUE = "FollowMe";
    private static final String GO_TO_FIRST_WAY_POINT_MODE_EXTRA_KEY = "gotoFirstWaypointMode";
    private static final String HEADING_MODE_EXTRA_KEY = "headingMode";
    private static final String HOT_POINT_EXTRA_VALUE = "Hotpoint";
    private static final String IS_CLOCKWISE_EXTRA_KEY = "isClockwise";
    private static final String IS_HORIZONTAL_OBSTACLE_AVOIDANCE_ENABLED_EXTRA_KEY = "isHorizontalObstacleAvoidanceEnabled";
    private static final String LOAD_EVENT = "Load";
    private static final String MAX_FLIGHT_SPEED_EXTRA_KEY = "maxFlightSpeed";
    private static final String MISSION_ID_EXTRA_KEY = "missionId";
    private static final String MISSION_TYPE_EXTRA_KEY = "missionType";
    private static final String MODE_EXTRA_KEY = "mode";
    private static final String PANORAMA_EXTRA_VALUE = "Panorama";
    private static final String PANORAMA_MODE_EXTRA_KEY = "panoramaMode";
    private static final String PAUSE_EVENT = "Pause";
    private static final String PREVIOUS_STATE_EXTRA_KEY = "previousState";
    private static final String REACHED_WAY_POINT_INDEX_EXTRA_KEY = "reachedWaypointIndex";
    private static final String REPEAT_TIMES_EXTRA_KEY = "repeatTimes";
    private static final String RESUME_EVENT = "Resume";
    private static final String ROTATE_GIMBAL_PITCH_EXTRA_KEY = "rotateGimbalPitch";
    private static final String SETUP_EVENT = "Setup";
    private static final String START_EVENT = "Start";
    private static final String START_POINT_EXTRA_KEY = "startPoint";
    private static final String START_TRACKING_EVENT = "StartTracking";
    private static final String STATE_TRANSITION_EVENT = "StateTransitioned";
    private static final String STOP_EVENT = "Stop";
    private static final String STOP_FOLLOWING_EVENT = "StopFollowing";
    private static final String STOP_TRACKING_EVENT = "StopTracking";
    private static final String TAP_FLY_EXTRA_VALUE = "TapFly";
    private static final String TRACKING_AREA_SIZE = "trackingAreaSize";
    private static final String UPLOAD_EVENT = "Upload";
    /**
     * This is the only public constant, so it is the one event name code outside this class can
     * refer to; the name sent by waypointWaypointReached.
     */
    public static final String WAYPOINT_REACHED_EVENT = "WaypointReached";
    private static final String WAY_POINTS_EXTRA_KEY = "waypoints";
    private static final String WAY_POINT_COUNT_EXTRA_KEY = "waypointCount";
    private static final String WAY_POINT_EXTRA_VALUE = "Waypoint";
    /**
     * Per-kind mission IDs read by the minimal and full data builders. Each stays "N/A" until its
     * kind's beginning call runs, and then keeps the last generated UUID until that call runs
     * again, so every event between two beginning calls shares one ID.
     */
    private static String activeTrackID = "N/A";
    private static String followMeID = "N/A";
    private static String hotpointID = "N/A";
    private static String panoramaID = "N/A";
    private static String tapFlyID = "N/A";
    private static String waypointID = "N/A";

    /**
     * A null event is ignored and nothing is tracked. Otherwise a() and b() are passed as the
     * previous and current state of a state-transition event.
     */
    public static void activeTrackNotifyListener(@NonNull a_2 event) {
        if (event != null) {
            activeTrackStateChange(event.a(), event.b());
        }
    }

    public static void activeTrackStartTracking(@NonNull ActiveTrackMission activeTrackMission) {
        // The new ID must be stored before the data map is built, because
        // getActiveTrackFullMissionData reads activeTrackID. Calling them in the other order would
        // tag the start event with the previous mission's ID.
        activeTrackID = generateNewUUID();
        DJIAnalyticsEngine.getInstance().track(START_TRACKING_EVENT, CATEGORY_KEY, getActiveTrackFullMissionData(activeTrackMission));
    }

    /**
     * The state map is built first and the minimal data is merged in with putAll. The two share no
     * keys, so neither overwrites the other. The result has four entries: previousState,
     * currentState, missionType and missionId.
     */
    private static void activeTrackStateChange(@Nullable MissionState previousState, @NonNull MissionState currentState) {
        Map<String, Object> extras = getStateChangeData(previousState, currentState);
        extras.putAll(getActiveTrackMinimalMissionData());
        DJIAnalyticsEngine.getInstance().track(STATE_TRANSITION_EVENT, CATEGORY_KEY, extras);
    }

    /**
     * Reuses the ID from the last activeTrackStartTracking, or "N/A" if tracking was never
     * started, so stop events can be matched to their start.
     */
    public static void activeTrackStopFollowing() {
        DJIAnalyticsEngine.getInstance().track(STOP_FOLLOWING_EVENT, CATEGORY_KEY, getActiveTrackMinimalMissionData());
    }

    public static void activeTrackStopTracking() {
        DJIAnalyticsEngine.getInstance().track(STOP_TRACKING_EVENT, CATEGORY_KEY, getActiveTrackMinimalMissionData());
    }

    /**
     * The extras start from the minimal ActiveTrack data and gain a "mode" entry holding the enum
     * constant's name. A null mode is recorded as "N/A" instead.
     */
    public static void activeTrackSwitchMode(ActiveTrackMode activeTrackMode) {
        String str = "N/A";
        Map<String, Object> extras = getActiveTrackMinimalMissionData();
        if (activeTrackMode != null) {
            str = activeTrackMode == null ? "N/A" : activeTrackMode.name();
        }
        extras.put(MODE_EXTRA_KEY, str);
        DJIAnalyticsEngine.getInstance().track(EVENT_OCCURED_EXTRA_KEY, CATEGORY_KEY, extras);
    }

    public static void followMeNotifyListener(@NonNull a_2 event) {
        if (event != null) {
            followMeStateChange(event.a(), event.b());
        }
    }

    /**
     * As with the other start methods, the ID is assigned before the full data is built so that
     * the start event and all later FollowMe events carry the same UUID.
     */
    public static void followMeStart(@NonNull FollowMeMission followMeMission) {
        followMeID = generateNewUUID();
        DJIAnalyticsEngine.getInstance().track(START_EVENT, CATEGORY_KEY, getFollowMeFullMissionData(followMeMission));
    }

    /**
     * Same layout as the other state-change helpers: previous and current state names plus the
     * FollowMe type and current followMeID.
     */
    private static void followMeStateChange(@Nullable MissionState previousState, @NonNull MissionState currentState) {
        Map<String, Object> extras = getStateChangeData(previousState, currentState);
        extras.putAll(getFollowMeMinimalMissionData());
        DJIAnalyticsEngine.getInstance().track(STATE_TRANSITION_EVENT, CATEGORY_KEY, extras);
    }

    public static void followMeStop() {
        DJIAnalyticsEngine.getInstance().track(STOP_EVENT, CATEGORY_KEY, getFollowMeMinimalMissionData());
    }

    /**
     * Each call yields a new random version-4 UUID string, so repeated starts of one kind never
     * reuse an ID, barring a collision.
     */
    private static String generateNewUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * If the mission is null, the map comes back empty and the start event is still tracked, with
     * no missionType or missionId. The nested trackingAreaSize map, holding the target rectangle's
     * height and width, is only added when the rectangle is present.
     */
    private static Map<String, Object> getActiveTrackFullMissionData(@NonNull ActiveTrackMission activeTrackMission) {
        Map<String, Object> missionContext = new HashMap();
        if (activeTrackMission != null) {
            missionContext.put(MISSION_TYPE_EXTRA_KEY, ACTIVE_TRACK_EXTRA_VALUE);
            if (activeTrackMission.getTargetRect() != null) {
                Map<String, Object> trackingAreaSize = new HashMap();
                trackingAreaSize.put("height", activeTrackMission.getTargetRect().height());
                trackingAreaSize.put("width", activeTrackMission.getTargetRect().width());
                missionContext.put(TRACKING_AREA_SIZE, trackingAreaSize);
            }
            missionContext.put(MISSION_ID_EXTRA_KEY, activeTrackID);
        }
        return missionContext;
    }

    /**
     * Minimal data is a fresh two-entry map on each call, so callers may add keys to it, as
     * activeTrackSwitchMode does, without affecting other events.
     */
    private static Map<String, Object> getActiveTrackMinimalMissionData() {
        Map<String, Object> missionContext = new HashMap();
        missionContext.put(MISSION_TYPE_EXTRA_KEY, ACTIVE_TRACK_EXTRA_VALUE);
        missionContext.put(MISSION_ID_EXTRA_KEY, activeTrackID);
        return missionContext;
    }

    /**
     * Null heading becomes "N/A", otherwise its enum name is stored. A null mission produces an
     * empty map, as with the other full-data builders.
     */
    private static Map<String, Object> getFollowMeFullMissionData(@NonNull FollowMeMission followMeMission) {
        Map<String, Object> missionContext = new HashMap();
        if (followMeMission != null) {
            missionContext.put(MISSION_TYPE_EXTRA_KEY, FOLLOW_ME_EXTRA_VALUE);
            Map<String, Object> extras = missionContext;
            extras.put(HEADING_MODE_EXTRA_KEY, followMeMission.getHeading() == null ? "N/A" : followMeMission.getHeading().name());
            extras.put(MISSION_ID_EXTRA_KEY, followMeID);
        }
        return missionContext;
    }

    private static Map<String, Object> getFollowMeMinimalMissionData() {
        Map<String, Object> extras = new HashMap();
        extras.put(MISSION_TYPE_EXTRA_KEY, FOLLOW_ME_EXTRA_VALUE);
        extras.put(MISSION_ID_EXTRA_KEY, followMeID);
        return extras;
    }

    /**
     * Two entries only: type "Hotpoint" and the current hotpointID, which is "N/A" before any
     * hotpointStart.
     */
    private static Map<String, Object> getHotpoinMinimalMissionData() {
        Map<String, Object> extras = new HashMap();
        extras.put(MISSION_TYPE_EXTRA_KEY, HOT_POINT_EXTRA_VALUE);
        extras.put(MISSION_ID_EXTRA_KEY, hotpointID);
        return extras;
    }

    /**
     * Angular velocity and altitude are stored as the getters return them. Start point and heading
     * are recorded by enum name, or "N/A" when null. For example, a mission with a null start
     * point and a non-null heading yields startPoint "N/A" and headingMode set to that heading's
     * name.
     */
    private static Map<String, Object> getHotpointFullMissionData(@NonNull HotpointMission hotpointMission) {
        Map<String, Object> hotpointContext = new HashMap();
        if (hotpointMission != null) {
            hotpointContext.put(MISSION_TYPE_EXTRA_KEY, HOT_POINT_EXTRA_VALUE);
            hotpointContext.put(ANGULAR_VELOCITY_EXTRA_KEY, hotpointMission.getAngularVelocity());
            hotpointContext.put(ALTITUDE_EXTRA_KEY, hotpointMission.getAltitude());
            hotpointContext.put(IS_CLOCKWISE_EXTRA_KEY, Boolean.valueOf(hotpointMission.isClockwise()));
            String str = "N/A";
            Map<String, Object> extras = hotpointContext;
            extras.put(START_POINT_EXTRA_KEY, hotpointMission.getStartPoint() == null ? "N/A" : hotpointMission.getStartPoint().name());
            if (hotpointMission.getHeading() != null) {
                str = hotpointMission.getHeading().name();
            }
            extras.put(HEADING_MODE_EXTRA_KEY, str);
            extras.put(MISSION_ID_EXTRA_KEY, hotpointID);
        }
        return hotpointContext;
    }

    /**
     * The outer null check already guarantees a non-null mode, so panoramaMode is always the enum
     * name when the map is filled. A null mode returns an empty map.
     */
    private static Map<String, Object> getPanoramaFullMissionData(@NonNull PanoramaMode mode) {
        Map<String, Object> missionContext = new HashMap();
        if (mode != null) {
            missionContext.put(MISSION_TYPE_EXTRA_KEY, PANORAMA_EXTRA_VALUE);
            String str = "N/A";
            Map<String, Object> extras = missionContext;
            if (mode != null) {
                str = mode.name();
            }
            extras.put(PANORAMA_MODE_EXTRA_KEY, str);
            extras.put(MISSION_ID_EXTRA_KEY, panoramaID);
        }
        return missionContext;
    }

    private static Map<String, Object> getPanoramaMinimalMissionData() {
        Map<String, Object> missionContext = new HashMap();
        missionContext.put(MISSION_TYPE_EXTRA_KEY, PANORAMA_EXTRA_VALUE);
        missionContext.put(MISSION_ID_EXTRA_KEY, panoramaID);
        return missionContext;
    }

    /**
     * A null previous state is recorded as "N/A", which covers a first transition with no prior
     * state. currentState has no such fallback and its getName is called directly, so it must not
     * be null.
     */
    private static Map<String, Object> getStateChangeData(@Nullable MissionState previousState, @NonNull MissionState currentState) {
        Map<String, Object> extras = new HashMap();
        if (previousState == null) {
            extras.put(PREVIOUS_STATE_EXTRA_KEY, "N/A");
        } else {
            extras.put(PREVIOUS_STATE_EXTRA_KEY, previousState.getName());
        }
        extras.put(CURRENT_STATE_EXTRA_KEY, currentState.getName());
        return extras;
    }

    /**
     * Reads the mission's public isHorizontalObstacleAvoidanceEnabled and speed fields directly,
     * boxing them as Boolean and Float, and records the speed under autoFlightSpeed.
     */
    private static Map<String, Object> getTapFlyFullMissionData(@NonNull TapFlyMission tapFlyMission) {
        Map<String, Object> missionContext = new HashMap();
        if (tapFlyMission != null) {
            missionContext.put(MISSION_TYPE_EXTRA_KEY, TAP_FLY_EXTRA_VALUE);
            missionContext.put(IS_HORIZONTAL_OBSTACLE_AVOIDANCE_ENABLED_EXTRA_KEY, Boolean.valueOf(tapFlyMission.isHorizontalObstacleAvoidanceEnabled));
            missionContext.put(AUTO_FLIGHT_SPEED_EXTRA_KEY, Float.valueOf(tapFlyMission.speed));
            missionContext.put(MISSION_ID_EXTRA_KEY, tapFlyID);
        }
        return missionContext;
    }

    private static Map<String, Object> getTapFlyMinimalMissionData() {
        Map<String, Object> missionContext = new HashMap();
        missionContext.put(MISSION_TYPE_EXTRA_KEY, TAP_FLY_EXTRA_VALUE);
        missionContext.put(MISSION_ID_EXTRA_KEY, tapFlyID);
        return missionContext;
    }

    /**
     * Besides the scalar settings, this builds a "waypoints" list with one map per non-null
     * waypoint, each holding an actionType list of action enum names, or "N/A" for a null type.
     */
    private static Map<String, Object> getWaypointFullMissionData(@NonNull WaypointMission waypointMission) {
        Map<String, Object> missionContext = new HashMap();
        if (waypointMission != null) {
            missionContext.put(MISSION_TYPE_EXTRA_KEY, WAY_POINT_EXTRA_VALUE);
            missionContext.put(WAY_POINT_COUNT_EXTRA_KEY, Integer.valueOf(waypointMission.getWaypointCount()));
            missionContext.put(MAX_FLIGHT_SPEED_EXTRA_KEY, Float.valueOf(waypointMission.getMaxFlightSpeed()));
            missionContext.put(AUTO_FLIGHT_SPEED_EXTRA_KEY, Float.valueOf(waypointMission.getAutoFlightSpeed()));
            Map<String, Object> extras = missionContext;
            extras.put(FINISHED_ACTION_EXTRA_KEY, waypointMission.getFinishedAction() == null ? "N/A" : waypointMission.getFinishedAction().name());
            extras.put(GO_TO_FIRST_WAY_POINT_MODE_EXTRA_KEY, waypointMission.getGotoFirstWaypointMode() == null ? "N/A" : waypointMission.getGotoFirstWaypointMode().name());
            extras.put(EXIT_ON_SIGNAL_LOST_EXTRA_KEY, Boolean.valueOf(waypointMission.isExitMissionOnRCSignalLostEnabled()));
            extras.put(HEADING_MODE_EXTRA_KEY, waypointMission.getHeadingMode() == null ? "N/A" : waypointMission.getHeadingMode().name());
            extras.put(FLIGHT_PATH_MODE_EXTRA_KEY, waypointMission.getFlightPathMode() == null ? "N/A" : waypointMission.getFlightPathMode().name());
            extras.put(ROTATE_GIMBAL_PITCH_EXTRA_KEY, Boolean.valueOf(waypointMission.isGimbalPitchRotationEnabled()));
            extras.put(REPEAT_TIMES_EXTRA_KEY, Integer.valueOf(waypointMission.getRepeatTimes()));
            List<Map<String, Object>> wayPoints = new ArrayList();
            // Null waypoints are skipped, so the list can be shorter than the recorded
            // waypointCount. For example, a list of three waypoints with the middle one null gives
            // two entries.
            for (Waypoint point : waypointMission.getWaypointList()) {
                if (point != null) {
                    Map<String, Object> waypointData = new HashMap();
                    List<String> actions = new ArrayList();
                    // Action order is kept. A waypoint whose two actions have types X and null
                    // yields actionType ["X", "N/A"]. A waypoint with no actions yields an empty
                    // list, not a missing key.
                    for (WaypointAction action : point.waypointActions) {
                        String str2;
                        List<String> list = actions;
                        if (action.actionType == null) {
                            str2 = "N/A";
                        } else {
                            str2 = action.actionType.name();
                        }
                        list.add(str2);
                    }
                    waypointData.put(ACTIONS_EXTRA_KEY, actions);
                    wayPoints.add(waypointData);
                }
            }
            extras.put(WAY_POINTS_EXTRA_KEY, wayPoints);
            extras.put(MISSION_ID_EXTRA_KEY, waypointID);
        }
        return missionContext;
    }

    /**
     * Shared by upload, download, start, pause, resume, stop and state changes. All of them carry
     * the ID from the most recent waypointLoad.
     */
    private static Map<String, Object> getWaypointMinimalMissionData() {
        Map<String, Object> missionContext = new HashMap();
        missionContext.put(MISSION_TYPE_EXTRA_KEY, WAY_POINT_EXTRA_VALUE);
        missionContext.put(MISSION_ID_EXTRA_KEY, waypointID);
        return missionContext;
    }

    /**
     * Same pattern as the other notify methods: a null event is dropped, and otherwise a() and b()
     * become the previous and current state.
     */
    public static void hotpointNotifyListener(@NonNull a_2 event) {
        if (event != null) {
            hotpointStateChange(event.a(), event.b());
        }
    }

    /**
     * Pause, resume and stop all send only the Hotpoint type and ID, so their order is only
     * visible through the engine's own event timing.
     */
    public static void hotpointPause() {
        DJIAnalyticsEngine.getInstance().track(PAUSE_EVENT, CATEGORY_KEY, getHotpoinMinimalMissionData());
    }

    public static void hotpointResume() {
        DJIAnalyticsEngine.getInstance().track(RESUME_EVENT, CATEGORY_KEY, getHotpoinMinimalMissionData());
    }

    /**
     * Generates the ID first so the start event's missionId matches the later pause, resume, stop
     * and transition events.
     */
    public static void hotpointStart(@NonNull HotpointMission hotpointMission) {
        hotpointID = generateNewUUID();
        DJIAnalyticsEngine.getInstance().track(START_EVENT, CATEGORY_KEY, getHotpointFullMissionData(hotpointMission));
    }

    private static void hotpointStateChange(@Nullable MissionState previousState, @NonNull MissionState currentState) {
        Map<String, Object> extras = getStateChangeData(previousState, currentState);
        extras.putAll(getHotpoinMinimalMissionData());
        DJIAnalyticsEngine.getInstance().track(STATE_TRANSITION_EVENT, CATEGORY_KEY, extras);
    }

    public static void hotpointStop() {
        DJIAnalyticsEngine.getInstance().track(STOP_EVENT, CATEGORY_KEY, getHotpoinMinimalMissionData());
    }

    public static void panoramaNotifyListener(@NonNull a_2 event) {
        if (event != null) {
            panoramaStateChange(event.a(), event.b());
        }
    }

    /**
     * For Panorama the setup call, not panoramaStart, creates the mission ID. A start without an
     * earlier setup reports "N/A", and repeated starts after one setup share one ID.
     */
    public static void panoramaSetup(@NonNull PanoramaMode mode) {
        panoramaID = generateNewUUID();
        DJIAnalyticsEngine.getInstance().track(SETUP_EVENT, CATEGORY_KEY, getPanoramaFullMissionData(mode));
    }

    /**
     * Sends only type and ID, since the mode was already reported by panoramaSetup.
     */
    public static void panoramaStart() {
        DJIAnalyticsEngine.getInstance().track(START_EVENT, CATEGORY_KEY, getPanoramaMinimalMissionData());
    }

    private static void panoramaStateChange(@Nullable MissionState previousState, @NonNull MissionState currentState) {
        Map<String, Object> extras = getStateChangeData(previousState, currentState);
        extras.putAll(getPanoramaMinimalMissionData());
        DJIAnalyticsEngine.getInstance().track(STATE_TRANSITION_EVENT, CATEGORY_KEY, extras);
    }

    public static void panoramaStop() {
        DJIAnalyticsEngine.getInstance().track(STOP_EVENT, CATEGORY_KEY, getPanoramaMinimalMissionData());
    }

    public static void tapFlyNotifyListener(@NonNull a_2 event) {
        if (event != null) {
            tapFlyStateChange(event.a(), event.b());
        }
    }

    /**
     * Assigns tapFlyID before the full data is built, which reads that field for missionId.
     */
    public static void tapFlyStart(@NonNull TapFlyMission tapFlyMission) {
        tapFlyID = generateNewUUID();
        DJIAnalyticsEngine.getInstance().track(START_EVENT, CATEGORY_KEY, getTapFlyFullMissionData(tapFlyMission));
    }

    /**
     * Four-entry map: the state names from getStateChangeData plus the TapFly type and current ID.
     */
    private static void tapFlyStateChange(@Nullable MissionState previousState, @NonNull MissionState currentState) {
        Map<String, Object> extras = getStateChangeData(previousState, currentState);
        extras.putAll(getTapFlyMinimalMissionData());
        DJIAnalyticsEngine.getInstance().track(STATE_TRANSITION_EVENT, CATEGORY_KEY, extras);
    }

    public static void tapFlyStop() {
        DJIAnalyticsEngine.getInstance().track(STOP_EVENT, CATEGORY_KEY, getTapFlyMinimalMissionData());
    }

    /**
     * Download sends minimal data only. Its ID comes from the last waypointLoad, and no mission
     * details are included.
     */
    public static void waypointDownload() {
        DJIAnalyticsEngine.getInstance().track(DOWNLOAD_EVENT, CATEGORY_KEY, getWaypointMinimalMissionData());
    }

    /**
     * waypointLoad is the Waypoint beginning call. It is the only Waypoint method that creates a
     * new ID and the only one that sends the full mission description, so the other Waypoint calls
     * should follow it.
     */
    public static void waypointLoad(@NonNull WaypointMission waypointMission) {
        waypointID = generateNewUUID();
        DJIAnalyticsEngine.getInstance().track(LOAD_EVENT, CATEGORY_KEY, getWaypointFullMissionData(waypointMission));
    }

    public static void waypointNotifyListener(@NonNull a_2 event) {
        if (event != null) {
            waypointStateChange(event.a(), event.b());
        }
    }

    public static void waypointPause() {
        DJIAnalyticsEngine.getInstance().track(PAUSE_EVENT, CATEGORY_KEY, getWaypointMinimalMissionData());
    }

    public static void waypointResume() {
        DJIAnalyticsEngine.getInstance().track(RESUME_EVENT, CATEGORY_KEY, getWaypointMinimalMissionData());
    }

    /**
     * Unlike the other start methods, this does not generate an ID. It reuses the one created by
     * waypointLoad.
     */
    public static void waypointStart() {
        DJIAnalyticsEngine.getInstance().track(START_EVENT, CATEGORY_KEY, getWaypointMinimalMissionData());
    }

    private static void waypointStateChange(@Nullable MissionState previousState, @NonNull MissionState currentState) {
        Map<String, Object> extras = getStateChangeData(previousState, currentState);
        extras.putAll(getWaypointMinimalMissionData());
        DJIAnalyticsEngine.getInstance().track(STATE_TRANSITION_EVENT, CATEGORY_KEY, extras);
    }

    public static void waypointStop() {
        DJIAnalyticsEngine.getInstance().track(STOP_EVENT, CATEGORY_KEY, getWaypointMinimalMissionData());
    }

    /**
     * Upload, like download and start, relies on waypointLoad having run first. Otherwise
     * missionId is "N/A".
     */
    public static void waypointUpload() {
        DJIAnalyticsEngine.getInstance().track(UPLOAD_EVENT, CATEGORY_KEY, getWaypointMinimalMissionData());
    }

    /**
     * The extras hold only the reached index, with no missionType or missionId, so these events
     * cannot be tied to a mission ID from their extras alone. The index is stored as an Integer
     * exactly as given, with no range check.
     */
    public static void waypointWaypointReached(int waypointIndex) {
        Map<String, Object> extras = new HashMap();
        extras.put(REACHED_WAY_POINT_INDEX_EXTRA_KEY, Integer.valueOf(waypointIndex));
        DJIAnalyticsEngine.getInstance().track(WAYPOINT_REACHED_EVENT, CATEGORY_KEY, extras);
    }
}
