/*
 * Represents a rectangle as a point and a size, each a separate value type that does its own JSON
 * and byte encoding. TrackingRect only orders them: point first and size second, both in the JSON
 * nesting and in the byte layout. fromBytes moves the index past each part in turn.
 * TrackingMission nests this type through its fromJson and toJson.
 */
package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class TrackingRect implements DJIValue, JNIProguardKeepTag, ByteStream {

    /**
     * Unlike the fields of the other mission values, point and size start null, so a default
     * instance has neither.
     */
    TrackingRectPoint point;

    TrackingRectSize size;

    public TrackingRect(){}
    public TrackingRect(TrackingRectPoint point, TrackingRectSize size) {
        this.point = point;
        this.size = size;
    }

    /**
     * Each nested object is passed back as JSON text to its own fromJson. A missing "point" or
     * "size" object makes this method return null.
     */
    public static TrackingRect fromJson(String json) {
        TrackingRect instance = new TrackingRect();
        try {
            JSONObject jsonObject = new JSONObject(json);
            instance.point = TrackingRectPoint.fromJson(jsonObject.getJSONObject("point").toString());
            instance.size = TrackingRectSize.fromJson(jsonObject.getJSONObject("size").toString());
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
            if (point != null) {
                jsonObject.put("point", point.toJson());
            }
            if (size != null) {
                jsonObject.put("size", size.toJson());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        // The lengths of the two parts are added in the same order that toBytes writes them.
        length += ByteStreamHelper.getLength(point, TrackingRectPoint.class);
        length += ByteStreamHelper.getLength(size, TrackingRectSize.class);
        return length;
    }

    @Override
    public int toBytes(byte[] array, int startIndex) {
        int index = startIndex;
        index = ByteStreamHelper.toBytes(array, point,index,TrackingRectPoint.class);
        index = ByteStreamHelper.toBytes(array, size,index,TrackingRectSize.class);
        return index;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[serializedLength()];
        toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] array, int startIndex) {
        int index = startIndex;
        ByteResult byteResult;
        byteResult = ByteStreamHelper.fromBytes(array, index, TrackingRectPoint.class);
        point = (TrackingRectPoint) byteResult.result;
        index = byteResult.endIndex;
        // Reading starts at the end index left by the point, so the size must follow the point
        // directly in the array.
        byteResult = ByteStreamHelper.fromBytes(array, index, TrackingRectSize.class);
        size = (TrackingRectSize) byteResult.result;
        index = byteResult.endIndex;
        return index;
    }


    public TrackingRectPoint getPoint() {
        return point;
    }

    public void setPoint(TrackingRectPoint point) {
        this.point = point;
    }

    public TrackingRectSize getSize() {
        return size;
    }

    public void setSize(TrackingRectSize size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }


}
