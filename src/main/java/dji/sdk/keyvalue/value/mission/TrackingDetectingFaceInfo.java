/*
 * Holds whether face detection is running and the list of faces found, and converts that pair to
 * and from JSON and a byte layout. fromJson and fromBytes fill the two fields, while toJson,
 * serializedLength and toBytes read them. The byte methods visit starting and then faces in the
 * same order, so an array written by toBytes reads back through fromBytes. serializedLength sizes
 * the buffer that toBytes() allocates.
 */
package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackingDetectingFaceInfo implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * 是否正在检测人脸
     */
    Boolean starting = false;

    /**
     * Starts as an empty mutable list so fromJson can append to it directly. The constructor,
     * setter and fromBytes replace the list with the given reference rather than copying it.
     */
    List<TrackingDetectedFace> faces = new ArrayList<>();

    public TrackingDetectingFaceInfo(){}
    public TrackingDetectingFaceInfo(Boolean starting, List<TrackingDetectedFace> faces) {
        this.starting = starting;
        this.faces = faces;
    }

    /**
     * Both keys are required. A missing "starting" or "faces", a value of the wrong type, or any
     * exception from a face entry makes the whole result null instead of a partial object.
     */
    public static TrackingDetectingFaceInfo fromJson(String json) {
        TrackingDetectingFaceInfo instance = new TrackingDetectingFaceInfo();
        try {
            JSONObject jsonObject = new JSONObject(json);
            instance.starting = jsonObject.getBoolean("starting");
            JSONArray facesJsonArray = jsonObject.getJSONArray("faces");
            for (int i = 0; i < facesJsonArray.length(); i++) {
                instance.faces.add(TrackingDetectedFace.fromJson(facesJsonArray.getString(i)));
            }
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            if (starting != null) {
                jsonObject.put("starting", starting);
            }
            if (faces != null) {
                JSONArray facesJsonArray = new JSONArray();
                for (int i = 0; i < faces.size(); i++) {
                    // A null face is written as JSON null, so the array keeps its length and each
                    // face keeps its position.
                    facesJsonArray.put(faces.get(i) == null ? JSONObject.NULL : faces.get(i).toJson());
                }
                jsonObject.put("faces", facesJsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += ByteStreamHelper.booleanGetLength(starting);
        length += ByteStreamHelper.arrayGetLength(faces);
        return length;
    }

    @Override
    public int toBytes(byte[] array, int startIndex) {
        int index = startIndex;
        index = ByteStreamHelper.booleanToBytes(array, starting, index);
        index = ByteStreamHelper.arrayToBytes(array, faces, index);
        return index;
    }

    @Override
    public byte[] toBytes() {
        // The buffer is sized by serializedLength, so that method and toBytes(byte[], int) must
        // cover the same fields in the same way.
        byte[] bytes = new byte[serializedLength()];
        toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] array, int startIndex) {
        int index = startIndex;
        ByteResult byteResult;
        byteResult = ByteStreamHelper.booleanFromBytes(array, index);
        starting = (Boolean) byteResult.result;
        index = byteResult.endIndex;
        // The face list read here replaces the current one, so any faces held before are dropped.
        byteResult = ByteStreamHelper.arrayFromBytes(array, index, TrackingDetectedFace.class);
        faces = (List<TrackingDetectedFace>) byteResult.result;
        index = byteResult.endIndex;
        return index;
    }


    public Boolean getStarting() {
        return starting;
    }

    public void setStarting(Boolean starting) {
        this.starting = starting;
    }

    public List<TrackingDetectedFace> getFaces() {
        return faces;
    }

    public void setFaces(List<TrackingDetectedFace> faces) {
        this.faces = faces;
    }

    @Override
    public String toString() {
        // toJson does not return null here because the object is created before any put that could
        // throw.
        return toJson().toString();
    }


}
