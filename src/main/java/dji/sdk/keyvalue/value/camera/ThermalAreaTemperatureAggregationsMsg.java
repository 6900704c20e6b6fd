/*
 * Carries temperature statistics for an area: the average, minimum and maximum as doubles, plus
 * the points where the minimum and maximum were found as DoublePoint2D values. The class converts
 * these to and from JSON and a flat byte stream. In the byte form, the three doubles come first,
 * followed by the two points. The points are sized, written and read through ByteStreamHelper's
 * generic methods, which are given DoublePoint2D.class. serializedLength, toBytes and fromBytes
 * must list the fields in the same order, because nothing in the stream marks where one field ends
 * except the lengths the helper reports.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import dji.sdk.keyvalue.value.common.DoublePoint2D;

import org.json.JSONObject;

public class ThermalAreaTemperatureAggregationsMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    Double averageAreaTemperature = 0.0;
    Double minAreaTemperature = 0.0;
    Double maxAreaTemperature = 0.0;
    /**
     * Unlike the doubles, both points start as null, so a default object has no point until one is
     * set or decoded.
     */
    DoublePoint2D minTemperaturePoint;
    DoublePoint2D maxTemperaturePoint;

    public ThermalAreaTemperatureAggregationsMsg() {

    }


    public ThermalAreaTemperatureAggregationsMsg(Double averageAreaTemperature,  Double minAreaTemperature,  Double maxAreaTemperature,  DoublePoint2D minTemperaturePoint,  DoublePoint2D maxTemperaturePoint) {
        this.averageAreaTemperature = averageAreaTemperature;
        this.minAreaTemperature = minAreaTemperature;
        this.maxAreaTemperature = maxAreaTemperature;
        this.minTemperaturePoint = minTemperaturePoint;
        this.maxTemperaturePoint = maxTemperaturePoint;
    }

    /**
     * All five keys are required, and missing or wrongly typed data makes the result null. JSON
     * from toJson with a null point therefore cannot be read back here. Each point is turned back
     * into a string and passed to DoublePoint2D.fromJson.
     */
    public static ThermalAreaTemperatureAggregationsMsg fromJson(String jsonStr) {
        ThermalAreaTemperatureAggregationsMsg resultObj = null;
        try {
            resultObj = new ThermalAreaTemperatureAggregationsMsg();

            JSONObject dataObj = new JSONObject(jsonStr);

            resultObj.averageAreaTemperature = dataObj.getDouble("averageAreaTemperature");
            resultObj.minAreaTemperature = dataObj.getDouble("minAreaTemperature");
            resultObj.maxAreaTemperature = dataObj.getDouble("maxAreaTemperature");
            resultObj.minTemperaturePoint = DoublePoint2D.fromJson(dataObj.getJSONObject("minTemperaturePoint").toString());
            resultObj.maxTemperaturePoint = DoublePoint2D.fromJson(dataObj.getJSONObject("maxTemperaturePoint").toString());

        } catch (Exception e) {
            resultObj = null;
        }
        return resultObj;
    }

    @Override
    public JSONObject toJson() {
        JSONObject objResult = null;
        try {
            objResult = new JSONObject();

            // Each null field is skipped rather than written, so the output can have fewer than
            // five keys.
            if (null != averageAreaTemperature) {
                objResult.put("averageAreaTemperature", averageAreaTemperature);
            }

            if (null != minAreaTemperature) {
                objResult.put("minAreaTemperature", minAreaTemperature);
            }

            if (null != maxAreaTemperature) {
                objResult.put("maxAreaTemperature", maxAreaTemperature);
            }

            if (null != minTemperaturePoint) {
                // Points are stored as nested JSON objects, which matches the getJSONObject reads
                // in fromJson.
                objResult.put("minTemperaturePoint", minTemperaturePoint.toJson());
            }

            if (null != maxTemperaturePoint) {
                objResult.put("maxTemperaturePoint", maxTemperaturePoint.toJson());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return objResult;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += ByteStreamHelper.doubleGetLength(averageAreaTemperature);
        length += ByteStreamHelper.doubleGetLength(minAreaTemperature);
        length += ByteStreamHelper.doubleGetLength(maxAreaTemperature);
        // The points' lengths come from the generic helper rather than a fixed size, so the total
        // follows whatever length it reports for DoublePoint2D.
        length += ByteStreamHelper.getLength(minTemperaturePoint, DoublePoint2D.class);
        length += ByteStreamHelper.getLength(maxTemperaturePoint, DoublePoint2D.class);
        return length;
    }

    @Override
    public int toBytes(byte[] buffer, int startIndex) {
        int index = startIndex;
        index = ByteStreamHelper.doubleToBytes(buffer, averageAreaTemperature, index);
        index = ByteStreamHelper.doubleToBytes(buffer, minAreaTemperature, index);
        index = ByteStreamHelper.doubleToBytes(buffer, maxAreaTemperature, index);
        // Points are written after the three doubles, and fromBytes reads them in this same place
        // and order.
        index = ByteStreamHelper.toBytes(buffer, minTemperaturePoint, index, DoublePoint2D.class);
        index = ByteStreamHelper.toBytes(buffer, maxTemperaturePoint, index, DoublePoint2D.class);
        return index;
    }

    @Override
    public byte[] toBytes() {
        byte[] buffer = new byte[serializedLength()];
        toBytes(buffer, 0);
        return buffer;
    }

    @Override
    public int fromBytes(byte[] bytes, int startIndex) {
        int index = startIndex;
        ByteResult opr_result;

        // averageAreaTemperature
        opr_result = ByteStreamHelper.doubleFromBytes(bytes, index);
        // Each step takes the helper's endIndex as the next start, so the fields are read back to
        // back: three doubles, then the minimum point, then the maximum point.
        index = opr_result.endIndex;
        averageAreaTemperature = (Double) opr_result.result;

        // minAreaTemperature
        opr_result = ByteStreamHelper.doubleFromBytes(bytes, index);
        index = opr_result.endIndex;
        minAreaTemperature = (Double) opr_result.result;

        // maxAreaTemperature
        opr_result = ByteStreamHelper.doubleFromBytes(bytes, index);
        index = opr_result.endIndex;
        maxAreaTemperature = (Double) opr_result.result;

        // minTemperaturePoint
        opr_result = ByteStreamHelper.fromBytes(bytes, index, DoublePoint2D.class);
        index = opr_result.endIndex;
        // The helper decides how many bytes a point takes and returns the decoded point as an
        // object, which is cast here.
        minTemperaturePoint = (DoublePoint2D) opr_result.result;

        // maxTemperaturePoint
        opr_result = ByteStreamHelper.fromBytes(bytes, index, DoublePoint2D.class);
        index = opr_result.endIndex;
        maxTemperaturePoint = (DoublePoint2D) opr_result.result;

        // The returned index is just past the maximum point, for a caller that reads further
        // fields from the same array.
        return index;
    }

    public Double getAverageAreaTemperature() {
        return averageAreaTemperature;
    }

    public void setAverageAreaTemperature(Double param) {
        this.averageAreaTemperature = param;
    }

    public Double getMinAreaTemperature() {
        return minAreaTemperature;
    }

    public void setMinAreaTemperature(Double param) {
        this.minAreaTemperature = param;
    }

    public Double getMaxAreaTemperature() {
        return maxAreaTemperature;
    }

    public void setMaxAreaTemperature(Double param) {
        this.maxAreaTemperature = param;
    }

    public DoublePoint2D getMinTemperaturePoint() {
        return minTemperaturePoint;
    }

    public void setMinTemperaturePoint(DoublePoint2D param) {
        this.minTemperaturePoint = param;
    }

    public DoublePoint2D getMaxTemperaturePoint() {
        return maxTemperaturePoint;
    }

    public void setMaxTemperaturePoint(DoublePoint2D param) {
        this.maxTemperaturePoint = param;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
