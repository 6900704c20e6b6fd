/*
 * Declares a fixed catalogue of gimbal key descriptors as public static final constants, each
 * built once when the class initializes. Every descriptor receives the same two component values
 * from the private fields, a distinct name string, and either one converter (DJIKeyInfo) or a
 * parameter converter plus a result converter (DJIActionKeyInfo). Chained capability calls then
 * fix whether the key may be read, written, observed or performed. In this class every
 * DJIActionKeyInfo is flagged perform-only, and every DJIKeyInfo has perform set to false, so the
 * two descriptor classes never share a role.
 */
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.converter.BufferConverter;
import dji.sdk.keyvalue.converter.DJIValueConverter;
import dji.sdk.keyvalue.converter.EmptyValueConverter;
import dji.sdk.keyvalue.converter.SingleValueConverter;
import dji.sdk.keyvalue.value.common.Attitude;
import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.common.IntMinMax;
import dji.sdk.keyvalue.value.common.IntPoint2D;
import dji.sdk.keyvalue.value.gimbal.CalibrationDataExistInfoMsg;
import dji.sdk.keyvalue.value.gimbal.CameraPortraitStateMsg;
import dji.sdk.keyvalue.value.gimbal.FineTunePostureMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalActionButtonExecutionMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalAngleRotation;
import dji.sdk.keyvalue.value.gimbal.GimbalAttitudeQuaternionInfo;
import dji.sdk.keyvalue.value.gimbal.GimbalAttitudeRange;
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType;
import dji.sdk.keyvalue.value.gimbal.GimbalCalibrationState;
import dji.sdk.keyvalue.value.gimbal.GimbalCmdIdsMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalComponentType;
import dji.sdk.keyvalue.value.gimbal.GimbalComponentTypeMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalCurrentAttitudeMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalCustomPathSettings;
import dji.sdk.keyvalue.value.gimbal.GimbalExceptionFlags;
import dji.sdk.keyvalue.value.gimbal.GimbalFeatureStateInfo;
import dji.sdk.keyvalue.value.gimbal.GimbalFollowSettings;
import dji.sdk.keyvalue.value.gimbal.GimbalFollowingSpeed;
import dji.sdk.keyvalue.value.gimbal.GimbalFollowingSpeedMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalHandHeldDirectionMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalHandHeldDirectionType;
import dji.sdk.keyvalue.value.gimbal.GimbalInstallDirection;
import dji.sdk.keyvalue.value.gimbal.GimbalInstallDirectionMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalJoystickControlSpeedMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalJoystickSettings;
import dji.sdk.keyvalue.value.gimbal.GimbalLEDControlMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalLimitationState;
import dji.sdk.keyvalue.value.gimbal.GimbalMode;
import dji.sdk.keyvalue.value.gimbal.GimbalModeMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalMotionControlReq;
import dji.sdk.keyvalue.value.gimbal.GimbalMotionSettingMode;
import dji.sdk.keyvalue.value.gimbal.GimbalMotionSettingModeMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalPanoSettings;
import dji.sdk.keyvalue.value.gimbal.GimbalPathMissionExecutionSettings;
import dji.sdk.keyvalue.value.gimbal.GimbalPathMissionProgress;
import dji.sdk.keyvalue.value.gimbal.GimbalPathMissionStateSubscribeMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalPathMissionType;
import dji.sdk.keyvalue.value.gimbal.GimbalPathMissionTypeMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalRecenterProgress;
import dji.sdk.keyvalue.value.gimbal.GimbalRecenterProgressMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalResetCommand;
import dji.sdk.keyvalue.value.gimbal.GimbalResetCommandMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalRollMode;
import dji.sdk.keyvalue.value.gimbal.GimbalRollModeMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalSceneMode;
import dji.sdk.keyvalue.value.gimbal.GimbalSceneModeMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalSelfCheckFlags;
import dji.sdk.keyvalue.value.gimbal.GimbalSpeedRotation;
import dji.sdk.keyvalue.value.gimbal.GimbalTLVsMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalTimeLapseProgressMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalTimeLapseSettings;
import dji.sdk.keyvalue.value.gimbal.GimbalTrimValueMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalZoomActionStateMsg;
import dji.sdk.keyvalue.value.gimbal.HandheldStickHorizontalDirectionMsg;
import dji.sdk.keyvalue.value.gimbal.HandheldStickVerticalDirectionMsg;
import dji.sdk.keyvalue.value.gimbal.JoystickControlMode;
import dji.sdk.keyvalue.value.gimbal.JoystickControlModeMsg;
import dji.sdk.keyvalue.value.gimbal.ManualCalibrateGimbalParam;
import dji.sdk.keyvalue.value.gimbal.PhoneDetectMsg;
import dji.sdk.keyvalue.value.gimbal.PhoneDetectState;
import dji.sdk.keyvalue.value.gimbal.PostureFineTuneResult;
import dji.sdk.keyvalue.value.gimbal.PostureFineTuneResultMsg;
import dji.sdk.keyvalue.value.gimbal.SmartTrackingSpeed;
import dji.sdk.keyvalue.value.gimbal.SmartTrackingSpeedMsg;
import dji.sdk.keyvalue.value.gimbal.TypeLengthValue;
import dji.sdk.keyvalue.value.gimbal.WheelControlInfo;

import java.util.List;

/**
 * Holds no instance state and defines no methods; callers use the constants directly. Since every
 * key gets the same component pair, the name string is the only constructor argument that tells
 * one gimbal key from another.
 */
public class DJIGimbalKey {
    /**
     * Must stay above the keys: Java initializes static fields in textual order and rejects a
     * simple-name read of a static field in an initializer placed before its declaration, so
     * moving this below any key would not compile.
     */
    private static final ComponentType componentType = ComponentType.GIMBAL;
    /**
     * Supplies the sub-component value of every key here through value(), so changing this one
     * constant would shift all descriptors at once rather than a single key.
     */
    private static final SubComponentType subComponentType = SubComponentType.IGNORE;

    /**
     * Read-only observable status: get and listen are true, set and perform false. It uses
     * DJIValueConverter with the GimbalLimitationState class, not the two-class
     * SingleValueConverter form that keys such as KeyGimbalMode use.
     */
    public static final DJIKeyInfo<GimbalLimitationState> KeyLimitationState = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "LimitationState",
                    new DJIValueConverter<>(GimbalLimitationState.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Perform-only action whose parameter converter is a SingleValueConverter built from
     * GimbalResetCommand and GimbalResetCommandMsg; the result converter is the shared
     * EmptyValueConverter.converter, so a caller gets back only an EmptyMsg.
     */
    public static final DJIActionKeyInfo<GimbalResetCommand, EmptyMsg> KeyResetGimbal = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "ResetGimbal",
                    new SingleValueConverter<>(GimbalResetCommand.class, GimbalResetCommandMsg.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Fully read-write and observable: get, set and listen are true. Its converter pairs
     * GimbalMode with GimbalModeMsg, the same two-class pattern used by the scene, motion-setting,
     * roll and joystick-control mode keys further down.
     */
    public static final DJIKeyInfo<GimbalMode> KeyGimbalMode = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalMode",
                    new SingleValueConverter<>(GimbalMode.class, GimbalModeMsg.class)
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable Attitude. KeyGimbalJointAttitude exposes the same Attitude type with
     * identical flags, so the name string alone decides which reading a caller receives; swapping
     * the two fields still compiles.
     */
    public static final DJIKeyInfo<Attitude> KeyGimbalAttitude = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalAttitude",
                    new DJIValueConverter<>(Attitude.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * A bare Double delivered through the shared SingleValueConverter.DoubleConverter instance;
     * readable and observable, but set is false, so this descriptor offers no write path.
     */
    public static final DJIKeyInfo<Double> KeyYawRelativeToBodyHeading = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "YawRelativeToBodyHeading",
                    SingleValueConverter.DoubleConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Same type, converter kind and flags as KeyGimbalAttitude; only the name string differs, so
     * type checks cannot catch a mix-up between the two.
     */
    public static final DJIKeyInfo<Attitude> KeyGimbalJointAttitude = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalJointAttitude",
                    new DJIValueConverter<>(Attitude.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Perform-only action taking a GimbalAngleRotation through DJIValueConverter and returning
     * EmptyMsg. With KeyRotateBySpeed it forms the pair of rotation actions with structured
     * parameters; KeyRotateByMLVotInfo takes raw bytes instead.
     */
    public static final DJIActionKeyInfo<GimbalAngleRotation, EmptyMsg> KeyRotateByAngle = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "RotateByAngle",
                    new DJIValueConverter<>(GimbalAngleRotation.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Takes a GimbalSpeedRotation and, like the angle variant, yields only EmptyMsg, so the
     * resulting attitude has to be obtained from the attitude keys rather than from this action.
     */
    public static final DJIActionKeyInfo<GimbalSpeedRotation, EmptyMsg> KeyRotateBySpeed = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "RotateBySpeed",
                    new DJIValueConverter<>(GimbalSpeedRotation.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Takes a ManualCalibrateGimbalParam object, whereas KeyCalibrateGimbal below takes only an
     * EmptyMsg; both return EmptyMsg.
     */
    public static final DJIActionKeyInfo<ManualCalibrateGimbalParam, EmptyMsg> KeyManualCalibrateGimbal = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "ManualCalibrateGimbal",
                    new DJIValueConverter<>(ManualCalibrateGimbalParam.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Parameter and result both use EmptyValueConverter.converter, so the caller passes an
     * EmptyMsg and supplies no settings. The same empty-in, empty-out shape recurs in the power,
     * time-lapse stop, feature release and tuning actions.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyCalibrateGimbal = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "CalibrateGimbal",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Another empty-in, empty-out action; nothing in its descriptor distinguishes it from
     * KeyCalibrateGimbal except the name string.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyRestoreFactorySettings = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "RestoreFactorySettings",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    // Raw type: the converters are built from the raw List class.
    public static final DJIActionKeyInfo<List<Integer>, List<TypeLengthValue>> KeyReadParams = new DJIActionKeyInfo(
                    componentType.value(),
                    subComponentType.value(),
                    "ReadParams",
                    new SingleValueConverter<>(List.class, GimbalCmdIdsMsg.class),
                    new SingleValueConverter<>(List.class, GimbalTLVsMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * The only action here whose result converter is a DJIValueConverter: it returns the same
     * GimbalCurrentAttitudeMsg type that KeyGimbalCurrentAttitude exposes for get and listen, so
     * one handler type can serve both.
     */
    public static final DJIActionKeyInfo<GimbalMotionControlReq, GimbalCurrentAttitudeMsg> KeyMotionControl = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "MotionControl",
                    new DJIValueConverter<>(GimbalMotionControlReq.class),
                    new DJIValueConverter<>(GimbalCurrentAttitudeMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Read-only observable GimbalCurrentAttitudeMsg, the same type the KeyMotionControl action
     * returns; set and perform are false.
     */
    public static final DJIKeyInfo<GimbalCurrentAttitudeMsg> KeyGimbalCurrentAttitude = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalCurrentAttitude",
                    new DJIValueConverter<>(GimbalCurrentAttitudeMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read and observe only; a GimbalTrimValueMsg object comes through DJIValueConverter. The
     * FineTune...InDegrees actions take Double degrees and do not use this type.
     */
    public static final DJIKeyInfo<GimbalTrimValueMsg> KeyGimbalTrimValue = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalTrimValue",
                    new DJIValueConverter<>(GimbalTrimValueMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read-write and observable through the GimbalSceneMode/GimbalSceneModeMsg pair converter; its
     * four capability flags match KeyGimbalMode exactly.
     */
    public static final DJIKeyInfo<GimbalSceneMode> KeyGimbalSceneMode = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalSceneMode",
                    new SingleValueConverter<>(GimbalSceneMode.class, GimbalSceneModeMsg.class)
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Parameter is a FineTunePostureMsg through DJIValueConverter, and the result uses a
     * SingleValueConverter pair of PostureFineTuneResult and PostureFineTuneResultMsg. With
     * ReadParams and MotionControl it is one of three actions here whose result is not EmptyMsg.
     */
    public static final DJIActionKeyInfo<FineTunePostureMsg, PostureFineTuneResult> KeyFineTunePosture = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "FineTunePosture",
                    new DJIValueConverter<>(FineTunePostureMsg.class),
                    new SingleValueConverter<>(PostureFineTuneResult.class, PostureFineTuneResultMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Takes a single Double via DoubleConverter and returns EmptyMsg. The pitch, yaw and plain
     * roll fine-tune actions have the same shape, so choosing the wrong field still type-checks.
     */
    public static final DJIActionKeyInfo<Double, EmptyMsg> KeyFineTuneFPVRollInDegrees = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "FineTuneFPVRollInDegrees",
                    SingleValueConverter.DoubleConverter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Double-in, EmptyMsg-out action with the same converters and flags as the other
     * FineTune...InDegrees keys; only the name string differs.
     */
    public static final DJIActionKeyInfo<Double, EmptyMsg> KeyFineTunePitchInDegrees = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "FineTunePitchInDegrees",
                    SingleValueConverter.DoubleConverter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Yaw member of the FineTune...InDegrees group; identical descriptor to its siblings apart
     * from the name string.
     */
    public static final DJIActionKeyInfo<Double, EmptyMsg> KeyFineTuneYawInDegrees = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "FineTuneYawInDegrees",
                    SingleValueConverter.DoubleConverter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Read-write, observable setting converted through the
     * GimbalMotionSettingMode/GimbalMotionSettingModeMsg pair. KeyGimbalSettingProfileIndex below
     * is a related-name Integer setting that is not listenable.
     */
    public static final DJIKeyInfo<GimbalMotionSettingMode> KeyMotionSettingMode = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "MotionSettingMode",
                    new SingleValueConverter<>(GimbalMotionSettingMode.class, GimbalMotionSettingModeMsg.class)
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Get and set are allowed but listen is false, so a change cannot be observed through this key
     * and has to be read back with a get. The value is a plain Integer through IntegerConverter,
     * and no range key is declared for it.
     */
    public static final DJIKeyInfo<Integer> KeyGimbalSettingProfileIndex = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalSettingProfileIndex",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(false)
            .canPerformAction(false);

    /**
     * Read-only observable GimbalAttitudeRange object. Nothing in this class ties it to the
     * rotation actions, so these descriptors do no bounds checking against it.
     */
    public static final DJIKeyInfo<GimbalAttitudeRange> KeyGimbalAttitudeRange = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalAttitudeRange",
                    new DJIValueConverter<>(GimbalAttitudeRange.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read-only and observable through DJIValueConverter. The calibration actions above return
     * only EmptyMsg; in this class a GimbalCalibrationState value is available solely through this
     * key.
     */
    public static final DJIKeyInfo<GimbalCalibrationState> KeyGimbalCalibrationState = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalCalibrationState",
                    new DJIValueConverter<>(GimbalCalibrationState.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read-only value through the GimbalHandHeldDirectionType/GimbalHandHeldDirectionMsg pair; get
     * and listen are true, set is false.
     */
    public static final DJIKeyInfo<GimbalHandHeldDirectionType> KeyGimbalHandHeldDirection = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalHandHeldDirection",
                    new SingleValueConverter<>(GimbalHandHeldDirectionType.class, GimbalHandHeldDirectionMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read-only Boolean through the shared BooleanConverter, observable. Unlike KeyIsPitchLocked
     * or KeyIsTripodModeOn, its set flag is false.
     */
    public static final DJIKeyInfo<Boolean> KeyIsInFlashlightMode = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "IsInFlashlightMode",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Empty parameter, empty result. KeyTurnOffGimbal and KeyDormantGimbal share exactly this
     * descriptor shape, so the three differ only by name string.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyTurnOnGimbal = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "TurnOnGimbal",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Same converters and flags as KeyTurnOnGimbal; none of the three power actions has a readable
     * state key of its own in this class.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyTurnOffGimbal = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "TurnOffGimbal",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Empty-in, empty-out perform-only action, the third of the power group alongside turn on and
     * turn off.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyDormantGimbal = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "DormantGimbal",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Read-only observable Boolean with the same descriptor shape as KeyIsInFlashlightMode.
     */
    public static final DJIKeyInfo<Boolean> KeyIsInSelfieMode = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "IsInSelfieMode",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read-only CameraPortraitStateMsg object through DJIValueConverter; only get and listen are
     * enabled.
     */
    public static final DJIKeyInfo<CameraPortraitStateMsg> KeyCameraPortraitState = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "CameraPortraitState",
                    new DJIValueConverter<>(CameraPortraitStateMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Readable and observable through the GimbalRecenterProgress/GimbalRecenterProgressMsg pair;
     * set is false, so the progress cannot be written through this key.
     */
    public static final DJIKeyInfo<GimbalRecenterProgress> KeyRecenterProgress = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "RecenterProgress",
                    new SingleValueConverter<>(GimbalRecenterProgress.class, GimbalRecenterProgressMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Get is the only capability: listen, set and perform are all false, so the
     * CalibrationDataExistInfoMsg has to be fetched again each time a fresh value is needed.
     */
    public static final DJIKeyInfo<CalibrationDataExistInfoMsg> KeyDebugOnlyCalibrationDataExistInfo = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "DebugOnlyCalibrationDataExistInfo",
                    new DJIValueConverter<>(CalibrationDataExistInfoMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(false)
            .canPerformAction(false);

    /**
     * Read-only, observable value via the GimbalInstallDirection/GimbalInstallDirectionMsg pair.
     */
    public static final DJIKeyInfo<GimbalInstallDirection> KeyGimbalInstallDirection = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalInstallDirection",
                    new SingleValueConverter<>(GimbalInstallDirection.class, GimbalInstallDirectionMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Fully read-write and observable; setting it means passing a whole
     * GimbalJoystickControlSpeedMsg object through DJIValueConverter rather than a single number.
     */
    public static final DJIKeyInfo<GimbalJoystickControlSpeedMsg> KeyJoystickControlSpeed = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "JoystickControlSpeed",
                    new DJIValueConverter<>(GimbalJoystickControlSpeedMsg.class)
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read-only observable progress object, name-matched to KeyStartGimbalTimeLapse and
     * KeyStopGimbalTimeLapse below, both of which return only EmptyMsg.
     */
    public static final DJIKeyInfo<GimbalTimeLapseProgressMsg> KeyGimbalTimeLapseProgress = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalTimeLapseProgress",
                    new DJIValueConverter<>(GimbalTimeLapseProgressMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Takes a GimbalTimeLapseSettings object and returns EmptyMsg; the name-matched progress key
     * is KeyGimbalTimeLapseProgress.
     */
    public static final DJIActionKeyInfo<GimbalTimeLapseSettings, EmptyMsg> KeyStartGimbalTimeLapse = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "StartGimbalTimeLapse",
                    new DJIValueConverter<>(GimbalTimeLapseSettings.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Empty-in, empty-out; unlike the start action it takes no settings object.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStopGimbalTimeLapse = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "StopGimbalTimeLapse",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Read-only observable GimbalZoomActionStateMsg object through DJIValueConverter.
     */
    public static final DJIKeyInfo<GimbalZoomActionStateMsg> KeyGimbalZoomActionState = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalZoomActionState",
                    new DJIValueConverter<>(GimbalZoomActionStateMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Listen-only: get, set and perform are false, so a GimbalActionButtonExecutionMsg arrives
     * only through a listener and cannot be queried afterwards. Its type differs from the
     * GimbalButtonExecutionType used by the other button event keys.
     */
    public static final DJIKeyInfo<GimbalActionButtonExecutionMsg> KeyGimbalActionButtonExecution = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalActionButtonExecution",
                    new DJIValueConverter<>(GimbalActionButtonExecutionMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Readable and observable. The path-mission actions below (subscribe, unsubscribe, start
     * custom, stop, continue) all return EmptyMsg, so this is where a GimbalPathMissionProgress
     * value is typed.
     */
    public static final DJIKeyInfo<GimbalPathMissionProgress> KeyGimbalPathMissionProgress = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalPathMissionProgress",
                    new DJIValueConverter<>(GimbalPathMissionProgress.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Takes a GimbalPathMissionStateSubscribeMsg, while KeyUnsubscribeGimbalPathMissionState takes
     * only EmptyMsg. Both are action descriptors; neither sets the listen flag.
     */
    public static final DJIActionKeyInfo<GimbalPathMissionStateSubscribeMsg, EmptyMsg> KeySubscribeGimbalPathMissionState = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "SubscribeGimbalPathMissionState",
                    new DJIValueConverter<>(GimbalPathMissionStateSubscribeMsg.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Read-write observable value via the JoystickControlMode/JoystickControlModeMsg pair.
     */
    public static final DJIKeyInfo<JoystickControlMode> KeyJoystickControlMode = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "JoystickControlMode",
                    new SingleValueConverter<>(JoystickControlMode.class, JoystickControlModeMsg.class)
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Empty-in, empty-out counterpart to KeySubscribeGimbalPathMissionState, which takes a
     * settings object instead.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyUnsubscribeGimbalPathMissionState = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "UnsubscribeGimbalPathMissionState",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);

    /**
     * Takes a GimbalCustomPathSettings object and returns EmptyMsg; KeyStopGimbalPathMission, by
     * contrast, takes a GimbalPathMissionType parameter.
     */
    public static final DJIActionKeyInfo<GimbalCustomPathSettings, EmptyMsg> KeyStartGimbalCustomPathMission = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "StartGimbalCustomPathMission",
                    new DJIValueConverter<>(GimbalCustomPathSettings.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Read-write, observable value through the GimbalFollowingSpeed/GimbalFollowingSpeedMsg pair;
     * KeyGimbalFollowSettings is a separate structured key that is not listenable.
     */
    public static final DJIKeyInfo<GimbalFollowingSpeed> KeyGimbalFollowSpeed = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalFollowSpeed",
                    new SingleValueConverter<>(GimbalFollowingSpeed.class, GimbalFollowingSpeedMsg.class)
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Boolean; KeyJoystickPitchInverted has the identical descriptor, so the
     * name string alone separates yaw from pitch.
     */
    public static final DJIKeyInfo<Boolean> KeyJoystickYawInverted = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "JoystickYawInverted",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Unlike the other stop actions here, its parameter is not EmptyMsg: a GimbalPathMissionType
     * goes through the pair converter with GimbalPathMissionTypeMsg, and the result is EmptyMsg.
     */
    public static final DJIActionKeyInfo<GimbalPathMissionType, EmptyMsg> KeyStopGimbalPathMission = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "StopGimbalPathMission",
                    new SingleValueConverter<>(GimbalPathMissionType.class, GimbalPathMissionTypeMsg.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Same descriptor as KeyJoystickYawInverted apart from the name string.
     */
    public static final DJIKeyInfo<Boolean> KeyJoystickPitchInverted = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "JoystickPitchInverted",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Takes a GimbalPathMissionExecutionSettings object through DJIValueConverter and returns
     * EmptyMsg.
     */
    public static final DJIActionKeyInfo<GimbalPathMissionExecutionSettings, EmptyMsg> KeyContinueGimbalPathMission = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "ContinueGimbalPathMission",
                    new DJIValueConverter<>(GimbalPathMissionExecutionSettings.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Boolean that can be read, written and observed through the shared BooleanConverter.
     */
    public static final DJIKeyInfo<Boolean> KeyIsPitchLocked = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "IsPitchLocked",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Takes a GimbalPanoSettings object and returns EmptyMsg; no pano progress key is declared in
     * this class.
     */
    public static final DJIActionKeyInfo<GimbalPanoSettings, EmptyMsg> KeyStartGimbalPanoMission = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "StartGimbalPanoMission",
                    new DJIValueConverter<>(GimbalPanoSettings.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Read-write, observable Boolean through the shared BooleanConverter.
     */
    public static final DJIKeyInfo<Boolean> KeyWaterProofModeEnable = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "WaterProofModeEnable",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Double; KeyPitchAdjustDegree and KeyYawAdjustDegree share the same
     * shape, and none of the three is tied in this class to a range key.
     */
    public static final DJIKeyInfo<Double> KeyRollAdjustDegree = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "RollAdjustDegree",
                    SingleValueConverter.DoubleConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read-only observable GimbalExceptionFlags object through DJIValueConverter.
     */
    public static final DJIKeyInfo<GimbalExceptionFlags> KeyGimbalException = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalException",
                    new DJIValueConverter<>(GimbalExceptionFlags.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read-only observable GimbalSelfCheckFlags object; same descriptor shape as
     * KeyGimbalException.
     */
    public static final DJIKeyInfo<GimbalSelfCheckFlags> KeyGimbalSelfCheckInfo = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalSelfCheckInfo",
                    new DJIValueConverter<>(GimbalSelfCheckFlags.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Get and set only; listen is false, so changes are seen only by a new get. The whole
     * GimbalFollowSettings object travels through DJIValueConverter.
     */
    public static final DJIKeyInfo<GimbalFollowSettings> KeyGimbalFollowSettings = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalFollowSettings",
                    new DJIValueConverter<>(GimbalFollowSettings.class)
            )
            .canGet(true)
            .canSet(true)
            .canListen(false)
            .canPerformAction(false);

    /**
     * Get and set only, like KeyGimbalFollowSettings; the GimbalJoystickSettings object cannot be
     * observed through this key.
     */
    public static final DJIKeyInfo<GimbalJoystickSettings> KeyGimbalJoystickSettings = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalJoystickSettings",
                    new DJIValueConverter<>(GimbalJoystickSettings.class)
            )
            .canGet(true)
            .canSet(true)
            .canListen(false)
            .canPerformAction(false);

    /**
     * Read-write observable value via the GimbalRollMode/GimbalRollModeMsg pair.
     */
    public static final DJIKeyInfo<GimbalRollMode> KeyGimbalRollMode = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalRollMode",
                    new SingleValueConverter<>(GimbalRollMode.class, GimbalRollModeMsg.class)
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Listen-only key for a HandheldStickVerticalDirectionMsg; get is false, so it cannot be read
     * on demand. The horizontal key below has the same flags.
     */
    public static final DJIKeyInfo<HandheldStickVerticalDirectionMsg> KeyHandheldStickVerticalDirection = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "HandheldStickVerticalDirection",
                    new DJIValueConverter<>(HandheldStickVerticalDirectionMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Listen-only counterpart of the vertical key; KeyHandheldStickPosition, by contrast, is both
     * gettable and listenable.
     */
    public static final DJIKeyInfo<HandheldStickHorizontalDirectionMsg> KeyHandheldStickHorizontalDirection = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "HandheldStickHorizontalDirection",
                    new DJIValueConverter<>(HandheldStickHorizontalDirectionMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Double, same shape as KeyRollAdjustDegree.
     */
    public static final DJIKeyInfo<Double> KeyPitchAdjustDegree = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchAdjustDegree",
                    SingleValueConverter.DoubleConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read-write observable Double; KeyYawAdjustSupported is a separate read-only Boolean, and
     * this descriptor's set flag does not depend on it.
     */
    public static final DJIKeyInfo<Double> KeyYawAdjustDegree = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "YawAdjustDegree",
                    SingleValueConverter.DoubleConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Readable and observable IntPoint2D through DJIValueConverter; unlike the two direction keys
     * above it can also be fetched with get.
     */
    public static final DJIKeyInfo<IntPoint2D> KeyHandheldStickPosition = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "HandheldStickPosition",
                    new DJIValueConverter<>(IntPoint2D.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Takes an Integer through IntegerConverter and returns EmptyMsg; it is the only action here
     * with an Integer parameter.
     */
    public static final DJIActionKeyInfo<Integer, EmptyMsg> KeyRollCoordinateSystemRotate = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "RollCoordinateSystemRotate",
                    SingleValueConverter.IntegerConverter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Takes a GimbalFeatureStateInfo object; KeyReleaseGimbalFeatureControl is its parameterless
     * counterpart. Both return EmptyMsg, and nothing in these descriptors enforces acquiring
     * before releasing.
     */
    public static final DJIActionKeyInfo<GimbalFeatureStateInfo, EmptyMsg> KeyAcquireGimbalFeatureControl = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "AcquireGimbalFeatureControl",
                    new DJIValueConverter<>(GimbalFeatureStateInfo.class),
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Empty-in, empty-out counterpart of KeyAcquireGimbalFeatureControl.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyReleaseGimbalFeatureControl = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "ReleaseGimbalFeatureControl",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Read-only observable Boolean through the shared BooleanConverter; set is false.
     */
    public static final DJIKeyInfo<Boolean> KeyOM3GimbalSpecialMode = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "OM3GimbalSpecialMode",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Boolean through the shared BooleanConverter.
     */
    public static final DJIKeyInfo<Boolean> KeyDemoFunctionSwitch = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "DemoFunctionSwitch",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Double-in, EmptyMsg-out action beside KeyFineTuneFPVRollInDegrees; both have roll in their
     * names and identical converters, so only the name string chooses between them.
     */
    public static final DJIActionKeyInfo<Double, EmptyMsg> KeyFineTuneRollInDegrees = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "FineTuneRollInDegrees",
                    SingleValueConverter.DoubleConverter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Read-only observable Boolean; set is false, so it cannot be switched through this key.
     */
    public static final DJIKeyInfo<Boolean> KeyPitchRangeExtensionEnabled = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchRangeExtensionEnabled",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable GimbalAttitudeQuaternionInfo object, one more read-side attitude key
     * beside the Attitude-typed ones above.
     */
    public static final DJIKeyInfo<GimbalAttitudeQuaternionInfo> KeyGimbalAttitudeQuaternion = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalAttitudeQuaternion",
                    new DJIValueConverter<>(GimbalAttitudeQuaternionInfo.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Integer. Its range is published separately by
     * KeyPitchSmoothingFactorRange, and this descriptor does not consult that range when a value
     * is set.
     */
    public static final DJIKeyInfo<Integer> KeyPitchSmoothingFactor = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchSmoothingFactor",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable Boolean; KeyPhoneDetect is a separate key with its own pair type.
     */
    public static final DJIKeyInfo<Boolean> KeyCheckPhoneOffset = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "CheckPhoneOffset",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable IntMinMax, named after KeyPitchSmoothingFactor. Value and range are
     * independent keys, so checking a value against this range before a set is left to the caller.
     */
    public static final DJIKeyInfo<IntMinMax> KeyPitchSmoothingFactorRange = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchSmoothingFactorRange",
                    new DJIValueConverter<>(IntMinMax.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only IntMinMax named after KeyPitchMaxSpeed; as with the other range keys, these
     * descriptors hold no link to the setter.
     */
    public static final DJIKeyInfo<IntMinMax> KeyPitchMaxSpeedRange = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchMaxSpeedRange",
                    new DJIValueConverter<>(IntMinMax.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Integer; KeyPitchMaxSpeedRange is its name-matched range, and the
     * ...OnTripodState and ...OnSportState Integers are siblings with ranges of their own.
     */
    public static final DJIKeyInfo<Integer> KeyPitchMaxSpeed = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchMaxSpeed",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Integer; its name-matched range key,
     * KeyPitchSmoothingFactorOnTripodStateRange, follows.
     */
    public static final DJIKeyInfo<Integer> KeyPitchSmoothingFactorOnTripodState = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchSmoothingFactorOnTripodState",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * IntMinMax range for the tripod-state smoothing factor; read-only and observable.
     */
    public static final DJIKeyInfo<IntMinMax> KeyPitchSmoothingFactorOnTripodStateRange = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchSmoothingFactorOnTripodStateRange",
                    new DJIValueConverter<>(IntMinMax.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Integer. Each value/range pair in this group repeats the same split:
     * value keys get, set and listen; range keys only get and listen.
     */
    public static final DJIKeyInfo<Integer> KeyPitchSmoothingFactorOnSportState = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchSmoothingFactorOnSportState",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable IntMinMax for the sport-state smoothing factor.
     */
    public static final DJIKeyInfo<IntMinMax> KeyPitchSmoothingFactorOnSportStateRange = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchSmoothingFactorOnSportStateRange",
                    new DJIValueConverter<>(IntMinMax.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Integer, with its name-matched range declared directly below.
     */
    public static final DJIKeyInfo<Integer> KeyPitchMaxSpeedOnTripodState = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchMaxSpeedOnTripodState",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable IntMinMax for the tripod-state max speed.
     */
    public static final DJIKeyInfo<IntMinMax> KeyPitchMaxSpeedOnTripodStateRange = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchMaxSpeedOnTripodStateRange",
                    new DJIValueConverter<>(IntMinMax.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Integer, the last value key of the pitch speed group.
     */
    public static final DJIKeyInfo<Integer> KeyPitchMaxSpeedOnSportState = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchMaxSpeedOnSportState",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable IntMinMax for the sport-state max speed; like every IntMinMax key here,
     * its set flag is false.
     */
    public static final DJIKeyInfo<IntMinMax> KeyPitchMaxSpeedOnSportStateRange = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchMaxSpeedOnSportStateRange",
                    new DJIValueConverter<>(IntMinMax.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Listen-only key whose value type is EmptyMsg via EmptyValueConverter.converter, so a
     * listener receives only an EmptyMsg. It is a separate descriptor from the KeyResetGimbal
     * action, and nothing here links the two.
     */
    public static final DJIKeyInfo<EmptyMsg> KeyResetGimbalEvent = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "ResetGimbalEvent",
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable Boolean; KeyYawAdjustDegree keeps its set flag true regardless of this
     * value.
     */
    public static final DJIKeyInfo<Boolean> KeyYawAdjustSupported = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "YawAdjustSupported",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);

    /**
     * Read-only observable Boolean, separate from the structured KeyLimitationState at the top of
     * the class.
     */
    public static final DJIKeyInfo<Boolean> KeyLimitationEnabled = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "LimitationEnabled",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Listen-only. Six button event keys use the
     * GimbalButtonExecutionType/GimbalButtonExecutionMsg pair, and each builds its own converter
     * instance rather than sharing one.
     */
    public static final DJIKeyInfo<GimbalButtonExecutionType> KeyGimbalTriggerButtonExecutionEvent = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalTriggerButtonExecutionEvent",
                    new SingleValueConverter<>(GimbalButtonExecutionType.class, GimbalButtonExecutionMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);



    /**
     * Same type, converter pair and listen-only flags as the trigger key; only the name string
     * differs.
     */
    public static final DJIKeyInfo<GimbalButtonExecutionType> KeyGimbalFunctionButtonExecutionEvent = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalFunctionButtonExecutionEvent",
                    new SingleValueConverter<>(GimbalButtonExecutionType.class, GimbalButtonExecutionMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Listen-only button event using the GimbalButtonExecutionType pair.
     */
    public static final DJIKeyInfo<GimbalButtonExecutionType> KeyGimbalZoomTelephotoButtonExecutionEvent = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalZoomTelephotoButtonExecutionEvent",
                    new SingleValueConverter<>(GimbalButtonExecutionType.class, GimbalButtonExecutionMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Listen-only button event, name-matched with the telephoto key above and otherwise identical
     * to it.
     */
    public static final DJIKeyInfo<GimbalButtonExecutionType> KeyGimbalZoomWideButtonExecutionEvent = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalZoomWideButtonExecutionEvent",
                    new SingleValueConverter<>(GimbalButtonExecutionType.class, GimbalButtonExecutionMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Boolean through the shared BooleanConverter.
     */
    public static final DJIKeyInfo<Boolean> KeyStickGimbalControlEnabled = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "StickGimbalControlEnabled",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Listen-only button event, the fifth of the six declared with the GimbalButtonExecutionType
     * pair.
     */
    public static final DJIKeyInfo<GimbalButtonExecutionType> KeyGimbalSideButtonExecutionEvent = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalSideButtonExecutionEvent",
                    new SingleValueConverter<>(GimbalButtonExecutionType.class, GimbalButtonExecutionMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * The only action here taking raw bytes: BufferConverter.converter handles a byte[] parameter,
     * and the result is EmptyMsg. No type in this class describes the byte layout.
     */
    public static final DJIActionKeyInfo<byte[], EmptyMsg> KeyRotateByMLVotInfo = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "RotateByMLVotInfo",
                    BufferConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Read-only observable Integer through IntegerConverter.
     */
    public static final DJIKeyInfo<Integer> KeyStepFrequency = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "StepFrequency",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable Double through DoubleConverter.
     */
    public static final DJIKeyInfo<Double> KeyTiltAngle = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "TiltAngle",
                    SingleValueConverter.DoubleConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable value via the SmartTrackingSpeed/SmartTrackingSpeedMsg pair.
     */
    public static final DJIKeyInfo<SmartTrackingSpeed> KeySmartTrackingSpeed = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "SmartTrackingSpeed",
                    new SingleValueConverter<>(SmartTrackingSpeed.class, SmartTrackingSpeedMsg.class)
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Integer that can be read and written but not observed; the pitch and roll stiffness keys
     * below share this exact shape.
     */
    public static final DJIKeyInfo<Integer> KeyYawMotorControlStiffness = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "YawMotorControlStiffness",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(false)
            .canPerformAction(false);


    /**
     * Same descriptor as the yaw and roll stiffness keys apart from the name string.
     */
    public static final DJIKeyInfo<Integer> KeyPitchMotorControlStiffness = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PitchMotorControlStiffness",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(false)
            .canPerformAction(false);


    /**
     * Last of the three stiffness keys; get and set are true, listen is false.
     */
    public static final DJIKeyInfo<Integer> KeyRollMotorControlStiffness = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "RollMotorControlStiffness",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(false)
            .canPerformAction(false);


    /**
     * Empty-in, empty-out action; the auto-tuning start and stop actions below have the same
     * shape.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyResetControlParameters = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "ResetControlParameters",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Empty parameter and result, and no tuning progress key is declared in this class, so
     * completion cannot be observed through these descriptors.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStartControlParametersAutoTuning = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "StartControlParametersAutoTuning",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Empty-in, empty-out counterpart of the auto-tuning start action.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStopControlParametersAutoTuning = new DJIActionKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "StopControlParametersAutoTuning",
                    EmptyValueConverter.converter,
                    EmptyValueConverter.converter
            )
            .canGet(false)
            .canSet(false)
            .canListen(false)
            .canPerformAction(true);


    /**
     * Write-only: set is the sole capability, so a GimbalLEDControlMsg cannot be read back or
     * observed through this key.
     */
    public static final DJIKeyInfo<GimbalLEDControlMsg> KeyGimbalLEDControl = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalLEDControl",
                    new DJIValueConverter<>(GimbalLEDControlMsg.class)
            )
            .canGet(false)
            .canSet(true)
            .canListen(false)
            .canPerformAction(false);


    /**
     * Read-only observable value via the GimbalComponentType/GimbalComponentTypeMsg pair;
     * unrelated to the private componentType field, which supplies the component value to every
     * key.
     */
    public static final DJIKeyInfo<GimbalComponentType> KeyGimbalComponentType = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalComponentType",
                    new SingleValueConverter<>(GimbalComponentType.class, GimbalComponentTypeMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Listen-only WheelControlInfo object through DJIValueConverter; distinct from
     * KeyGimbalWheelButtonExecutionEvent, which uses the button-execution pair type.
     */
    public static final DJIKeyInfo<WheelControlInfo> KeyWheelControlEvent = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "WheelControlEvent",
                    new DJIValueConverter<>(WheelControlInfo.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Boolean; the ...OnTripodState pitch keys are separate values, not
     * switched by this descriptor.
     */
    public static final DJIKeyInfo<Boolean> KeyIsTripodModeOn = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "IsTripodModeOn",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Listen-only button event, the last of the six sharing the GimbalButtonExecutionType pair.
     */
    public static final DJIKeyInfo<GimbalButtonExecutionType> KeyGimbalWheelButtonExecutionEvent = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "GimbalWheelButtonExecutionEvent",
                    new SingleValueConverter<>(GimbalButtonExecutionType.class, GimbalButtonExecutionMsg.class)
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-write observable Boolean through the shared BooleanConverter.
     */
    public static final DJIKeyInfo<Boolean> KeyIsGimbalMute = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "IsGimbalMute",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(true)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable Boolean; set is false.
     */
    public static final DJIKeyInfo<Boolean> KeyLoaderMode = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "LoaderMode",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable value via the PhoneDetectState/PhoneDetectMsg pair; KeyCheckPhoneOffset
     * is a separate Boolean.
     */
    public static final DJIKeyInfo<PhoneDetectState> KeyPhoneDetect = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "PhoneDetect",
                    new SingleValueConverter<>(PhoneDetectState.class, PhoneDetectMsg.class)
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Listen-only Boolean: get is false, so unlike most Boolean keys here it cannot be queried on
     * demand.
     */
    public static final DJIKeyInfo<Boolean> KeyStaticDetectStatus = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "StaticDetectStatus",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(false)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable Integer through IntegerConverter.
     */
    public static final DJIKeyInfo<Integer> KeyDeviceID = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "DeviceID",
                    SingleValueConverter.IntegerConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable Boolean through the shared BooleanConverter.
     */
    public static final DJIKeyInfo<Boolean> KeyConnection = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "Connection",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Read-only observable String through StringConverter; KeyFirmwareVersion uses the same
     * converter but is not listenable.
     */
    public static final DJIKeyInfo<String> KeySerialNumber = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "SerialNumber",
                    SingleValueConverter.StringConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);


    /**
     * Get only: set, listen and perform are all false.
     */
    public static final DJIKeyInfo<String> KeyFirmwareVersion = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "FirmwareVersion",
                    SingleValueConverter.StringConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(false)
            .canPerformAction(false);


    /**
     * Read-only observable Boolean, the last key declared in the class.
     */
    public static final DJIKeyInfo<Boolean> KeyIsMassProduct = new DJIKeyInfo<>(
                    componentType.value(),
                    subComponentType.value(),
                    "IsMassProduct",
                    SingleValueConverter.BooleanConverter
            )
            .canGet(true)
            .canSet(false)
            .canListen(true)
            .canPerformAction(false);
}
