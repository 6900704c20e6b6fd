// Stand-in for DJI Mobile SDK v5's GimbalActionButtonExecutionMsg (the SDK is not served): what was done with a gimbal's action button.
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import org.json.JSONObject;

public class GimbalActionButtonExecutionMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    GimbalActionButtonExecutionType type = GimbalActionButtonExecutionType.UNKNOWN;

    public GimbalActionButtonExecutionMsg() {
    }

    public GimbalActionButtonExecutionMsg(GimbalActionButtonExecutionType type) {
        this.type = type;
    }

    /** Null when the text is not JSON of this value. */
    public static GimbalActionButtonExecutionMsg fromJson(String text) {
        GimbalActionButtonExecutionMsg instance = new GimbalActionButtonExecutionMsg();
        try {
            JSONObject json = new JSONObject(text);
            instance.type = GimbalActionButtonExecutionType.find(json.getInt("type"));
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (type != null) {
                json.put("type", type.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerGetLength(type.value());
    }

    @Override
    public int toBytes(byte[] destination, int index) {
        index = ByteStreamHelper.integerToBytes(destination, type.value(), index);
        return index;
    }

    @Override
    public byte[] toBytes() {
        byte[] destination = new byte[serializedLength()];
        toBytes(destination, 0);
        return destination;
    }

    @Override
    public int fromBytes(byte[] source, int index) {
        ByteResult<Integer> typeResult = ByteStreamHelper.integerFromBytes(source, index);
        type = GimbalActionButtonExecutionType.find(typeResult.result);
        index = typeResult.endIndex;
        return index;
    }

    public GimbalActionButtonExecutionType getType() {
        return type;
    }

    public void setType(GimbalActionButtonExecutionType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
