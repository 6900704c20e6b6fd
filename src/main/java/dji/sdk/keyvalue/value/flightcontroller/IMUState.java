/*
 * Holds one IMU's status record and converts it between three forms: a JSON object, a flat byte
 * buffer, and plain getters and setters. JSON carries the two sensor states, the calibration state
 * and the compass state as their integer codes from value(), and fromJson maps them back through
 * each enum's find. The byte form writes the nine fields in one fixed order. serializedLength,
 * both toBytes methods and fromBytes must keep that order and field set in step, or sizes and
 * offsets shift. toString goes through toJson.
 */
package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

/**
 * Information for IMU state.
 */
public class IMUState implements DJIValue, JNIProguardKeepTag, ByteStream {

    /**
     * Fields start at zero or UNKNOWN, so a default-built instance has a non-null enum for every
     * value() call in the byte methods. The full constructor, though, stores whatever it is given,
     * including null.
     */
    Integer index = 0; // IMU index.
    IMUSensorState gyroscopeState = IMUSensorState.UNKNOWN; // IMU gyroscope state.
    IMUSensorState accelerometerState = IMUSensorState.UNKNOWN; // IMU accelerometer state.
    Integer calibrationProgress = 0; // Calibration progress by percentage.
    IMUCalibrationState calibrationState = IMUCalibrationState.UNKNOWN; // Calibration state.
    CompassSensorState compassSensorState = CompassSensorState.UNKNOWN; // Compass sensor state.
    Integer compassSensorValue = 0; // Raw value of compass sensor.
    /**
     * The two bias values are the only doubles and come last in the byte form, after the seven
     * integer-coded fields.
     */
    Double gyroscopeBias = 0.0;
    Double accelerometerBias = 0.0;

    /**
     * Assigns every argument as given with no checks. A null enum argument is kept; it later makes
     * serializedLength and toBytes throw NullPointerException on value(), while toJson just leaves
     * that key out.
     */
    public IMUState(
        Integer index, IMUSensorState gyroscopeState,
        IMUSensorState accelerometerState, Integer calibrationProgress,
        IMUCalibrationState calibrationState, CompassSensorState compassSensorState,
        Integer compassSensorValue, Double gyroscopeBias,
        Double accelerometerBias) {
        this.index = index;
        this.gyroscopeState = gyroscopeState;
        this.accelerometerState = accelerometerState;
        this.calibrationProgress = calibrationProgress;
        this.calibrationState = calibrationState;
        this.compassSensorState = compassSensorState;
        this.compassSensorValue = compassSensorValue;
        this.gyroscopeBias = gyroscopeBias;
        this.accelerometerBias = accelerometerBias;
    }

    public IMUState() {}

    /**
     * Builds a default instance and overwrites every field from the JSON text. All nine keys are
     * required. Any parse error, missing key or non-numeric value throws inside the try and yields
     * null rather than a partly filled object.
     */
    public static IMUState fromJson(String jsonStr) {
        IMUState value = new IMUState();
        try {
            JSONObject json = new JSONObject(jsonStr);

            value.index = json.getInt("index");
            // The integer code read here is turned back into an enum by find, matching the value()
            // code that toJson writes for the same key.
            value.gyroscopeState = IMUSensorState.find(json.getInt("gyroscopeState"));
            value.accelerometerState = IMUSensorState.find(json.getInt("accelerometerState"));
            value.calibrationProgress = json.getInt("calibrationProgress");
            value.calibrationState = IMUCalibrationState.find(json.getInt("calibrationState"));
            value.compassSensorState = CompassSensorState.find(json.getInt("compassSensorState"));
            value.compassSensorValue = json.getInt("compassSensorValue");
            value.gyroscopeBias = json.getDouble("gyroscopeBias");
            value.accelerometerBias = json.getDouble("accelerometerBias");

        } catch (Exception e) {
            return null;
        }
        return value;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();

            if (index != null) {
                json.put("index", index);
            }

            if (gyroscopeState != null) {
                json.put("gyroscopeState", gyroscopeState.value());
            }

            if (accelerometerState != null) {
                json.put("accelerometerState", accelerometerState.value());
            }

            if (calibrationProgress != null) {
                json.put("calibrationProgress", calibrationProgress);
            }

            if (calibrationState != null) {
                json.put("calibrationState", calibrationState.value());
            }

            if (compassSensorState != null) {
                json.put("compassSensorState", compassSensorState.value());
            }

            if (compassSensorValue != null) {
                json.put("compassSensorValue", compassSensorValue);
            }

            // org.json refuses NaN and infinite numbers, so such a bias makes put throw. The catch
            // prints the trace, and the object is returned without this key and the ones after it.
            if (gyroscopeBias != null) {
                json.put("gyroscopeBias", gyroscopeBias);
            }

            if (accelerometerBias != null) {
                json.put("accelerometerBias", accelerometerBias);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += ByteStreamHelper.integerGetLength(index);
        length += ByteStreamHelper.integerGetLength(gyroscopeState.value());
        length += ByteStreamHelper.integerGetLength(accelerometerState.value());
        length += ByteStreamHelper.integerGetLength(calibrationProgress);
        length += ByteStreamHelper.integerGetLength(calibrationState.value());
        length += ByteStreamHelper.integerGetLength(compassSensorState.value());
        length += ByteStreamHelper.integerGetLength(compassSensorValue);
        length += ByteStreamHelper.doubleGetLength(gyroscopeBias);
        length += ByteStreamHelper.doubleGetLength(accelerometerBias);
        return length;
    }

    @Override
    public int toBytes(byte[] bytes, int start) {
        start = ByteStreamHelper.integerToBytes(bytes, index, start);
        start = ByteStreamHelper.integerToBytes(bytes, gyroscopeState.value(), start);
        start = ByteStreamHelper.integerToBytes(bytes, accelerometerState.value(), start);
        start = ByteStreamHelper.integerToBytes(bytes, calibrationProgress, start);
        start = ByteStreamHelper.integerToBytes(bytes, calibrationState.value(), start);
        start = ByteStreamHelper.integerToBytes(bytes, compassSensorState.value(), start);
        start = ByteStreamHelper.integerToBytes(bytes, compassSensorValue, start);
        start = ByteStreamHelper.doubleToBytes(bytes, gyroscopeBias, start);
        start = ByteStreamHelper.doubleToBytes(bytes, accelerometerBias, start);
        return start;
    }

    @Override
    public byte[] toBytes() {
        // The array is exactly serializedLength bytes, so the write at offset 0 fills it with no
        // slack.
        byte[] bytes = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] bytes, int start) {
        ByteResult resultOfindex = ByteStreamHelper.integerFromBytes(bytes, start);
        index = (Integer) resultOfindex.result;
        start = resultOfindex.endIndex;

        ByteResult resultOfgyroscopeState = ByteStreamHelper.integerFromBytes(bytes, start);
        // Enum fields come back as integer codes and are mapped through find, mirroring the
        // value() call in toBytes.
        gyroscopeState = IMUSensorState.find(((Integer) resultOfgyroscopeState.result).intValue());
        start = resultOfgyroscopeState.endIndex;

        ByteResult resultOfaccelerometerState = ByteStreamHelper.integerFromBytes(bytes, start);
        accelerometerState = IMUSensorState.find(((Integer) resultOfaccelerometerState.result).intValue());
        start = resultOfaccelerometerState.endIndex;

        ByteResult resultOfcalibrationProgress = ByteStreamHelper.integerFromBytes(bytes, start);
        calibrationProgress = (Integer) resultOfcalibrationProgress.result;
        start = resultOfcalibrationProgress.endIndex;

        ByteResult resultOfcalibrationState = ByteStreamHelper.integerFromBytes(bytes, start);
        calibrationState = IMUCalibrationState.find(((Integer) resultOfcalibrationState.result).intValue());
        start = resultOfcalibrationState.endIndex;

        ByteResult resultOfcompassSensorState = ByteStreamHelper.integerFromBytes(bytes, start);
        compassSensorState = CompassSensorState.find(((Integer) resultOfcompassSensorState.result).intValue());
        start = resultOfcompassSensorState.endIndex;

        ByteResult resultOfcompassSensorValue = ByteStreamHelper.integerFromBytes(bytes, start);
        compassSensorValue = (Integer) resultOfcompassSensorValue.result;
        start = resultOfcompassSensorValue.endIndex;

        ByteResult resultOfgyroscopeBias = ByteStreamHelper.doubleFromBytes(bytes, start);
        gyroscopeBias = (Double) resultOfgyroscopeBias.result;
        start = resultOfgyroscopeBias.endIndex;

        ByteResult resultOfaccelerometerBias = ByteStreamHelper.doubleFromBytes(bytes, start);
        accelerometerBias = (Double) resultOfaccelerometerBias.result;
        start = resultOfaccelerometerBias.endIndex;

        return start;
    }

    /**
     * IMU index.
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * IMU index.
     */
    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * IMU gyroscope state.
     */
    public IMUSensorState getGyroscopeState() {
        return gyroscopeState;
    }

    /**
     * IMU gyroscope state.
     */
    public void setGyroscopeState(IMUSensorState gyroscopeState) {
        this.gyroscopeState = gyroscopeState;
    }

    /**
     * IMU accelerometer state.
     */
    public IMUSensorState getAccelerometerState() {
        return accelerometerState;
    }

    /**
     * IMU accelerometer state.
     */
    public void setAccelerometerState(IMUSensorState accelerometerState) {
        this.accelerometerState = accelerometerState;
    }

    /**
     * Calibration progress by percentage.
     */
    public Integer getCalibrationProgress() {
        return calibrationProgress;
    }

    /**
     * Calibration progress by percentage.
     */
    public void setCalibrationProgress(Integer calibrationProgress) {
        this.calibrationProgress = calibrationProgress;
    }

    /**
     * Calibration state.
     */
    public IMUCalibrationState getCalibrationState() {
        return calibrationState;
    }

    /**
     * Calibration state.
     */
    public void setCalibrationState(IMUCalibrationState calibrationState) {
        this.calibrationState = calibrationState;
    }

    /**
     * Compass sensor state.
     */
    public CompassSensorState getCompassSensorState() {
        return compassSensorState;
    }

    /**
     * Compass sensor state.
     */
    public void setCompassSensorState(CompassSensorState compassSensorState) {
        this.compassSensorState = compassSensorState;
    }

    /**
     * Raw value of compass sensor.
     */
    public Integer getCompassSensorValue() {
        return compassSensorValue;
    }

    /**
     * Raw value of compass sensor.
     */
    public void setCompassSensorValue(Integer compassSensorValue) {
        this.compassSensorValue = compassSensorValue;
    }

    public Double getGyroscopeBias() {
        return gyroscopeBias;
    }

    public void setGyroscopeBias(Double gyroscopeBias) {
        this.gyroscopeBias = gyroscopeBias;
    }

    public Double getAccelerometerBias() {
        return accelerometerBias;
    }

    public void setAccelerometerBias(Double accelerometerBias) {
        this.accelerometerBias = accelerometerBias;
    }

    @Override
    public String toString() {
        // toJson creates its object before anything can throw, so this call gets a non-null object
        // even when some puts failed.
        return this.toJson().toString();
    }
}
