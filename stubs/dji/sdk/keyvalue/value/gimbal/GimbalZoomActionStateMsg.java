// Stand-in for DJI Mobile SDK v5's GimbalZoomActionStateMsg (the SDK is not served): which way a gimbal's zoom control moves.
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import org.json.JSONObject;

public class GimbalZoomActionStateMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    GimbalZoomActionState state = GimbalZoomActionState.UNKNOWN;

    public GimbalZoomActionStateMsg() {
    }

    public GimbalZoomActionStateMsg(GimbalZoomActionState state) {
        this.state = state;
    }

    /** Null when the text is not JSON of this value. */
    public static GimbalZoomActionStateMsg fromJson(String text) {
        GimbalZoomActionStateMsg instance = new GimbalZoomActionStateMsg();
        try {
            JSONObject json = new JSONObject(text);
            instance.state = GimbalZoomActionState.find(json.getInt("state"));
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (state != null) {
                json.put("state", state.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerGetLength(state.value());
    }

    @Override
    public int toBytes(byte[] destination, int index) {
        index = ByteStreamHelper.integerToBytes(destination, state.value(), index);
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
        ByteResult<Integer> stateResult = ByteStreamHelper.integerFromBytes(source, index);
        state = GimbalZoomActionState.find(stateResult.result);
        index = stateResult.endIndex;
        return index;
    }

    public GimbalZoomActionState getState() {
        return state;
    }

    public void setState(GimbalZoomActionState state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
