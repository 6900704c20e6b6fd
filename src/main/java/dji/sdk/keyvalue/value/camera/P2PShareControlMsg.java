/*
 * Pairs a P2PShareType with an on/off flag and converts the pair to and from JSON and bytes. The
 * byte layout is the type's integer code followed by a boolean, and serializedLength, toBytes and
 * fromBytes all keep that order. toBytes() allocates serializedLength bytes and writes from index
 * 0. fromBytes returns the index after the boolean, so it can be chained with other reads.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class P2PShareControlMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Both fields have non-null defaults, because the byte methods call value() on the type and
     * hand the flag to the helper.
     */
    P2PShareType type = P2PShareType.UNKNOWN;
    Boolean enable = false;

    public static P2PShareControlMsg fromJson(String jsonStr) {
        P2PShareControlMsg ret = new P2PShareControlMsg();
        try {
            JSONObject obj = new JSONObject(jsonStr);
            // P2PShareType.find maps an unmatched code to UNKNOWN, so an unrecognised number still
            // parses. For example, {"type":5,"enable":true} gives type UNKNOWN and enable true.
            // Only a missing or wrongly typed key makes the result null.
            ret.type = P2PShareType.find(obj.getInt("type"));
            ret.enable = obj.getBoolean("enable");
        } catch(Exception e){
            ret = null;
        }
        return ret;
    }

    public JSONObject toJson() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            // A null field is omitted, so fromJson cannot read such output back.
            if(this.type != null){
                obj.put("type", this.type.value());
            }
            if(this.enable != null){
                obj.put("enable", this.enable);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public int serializedLength(){
        int length=0;
        length += ByteStreamHelper.integerGetLength(this.type.value());
        length += ByteStreamHelper.booleanGetLength(this.enable);
        return length;
    }

    @Override
    public int toBytes(byte bytes[], int startIndex) {
        // The type code comes before the flag here; reading in any other order would swap their
        // meanings.
        startIndex = ByteStreamHelper.integerToBytes(bytes, this.type.value(), startIndex);
        startIndex = ByteStreamHelper.booleanToBytes(bytes, this.enable, startIndex);
        return startIndex;
    }

    @Override
    public byte[] toBytes() {
        byte bytes[] = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte bytes[], int startIndex) {
        ByteResult retValue;
        ByteResult retValue1;

        retValue = ByteStreamHelper.integerFromBytes(bytes, startIndex);
        startIndex = retValue.endIndex;
        this.type = P2PShareType.find((Integer) retValue.result);
        // A separate result holder is used for the boolean read, which starts at the index the
        // integer read returned.
        retValue1 = ByteStreamHelper.booleanFromBytes(bytes, startIndex);
        startIndex = retValue1.endIndex;
        this.enable = (Boolean) retValue1.result;

        return startIndex;
    }

    public P2PShareControlMsg() {
    }

    public P2PShareControlMsg(P2PShareType type, Boolean enable) {
        this.type = type;
        this.enable = enable;
    }

    public P2PShareType getType() {
        return this.type;
    }
    
    public void setType(P2PShareType type) {
        this.type = type;
    }
    
    public Boolean getEnable() {
        return this.enable;
    }
    
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
    
    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
