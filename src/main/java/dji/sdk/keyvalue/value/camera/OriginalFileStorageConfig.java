/*
 * Holds whether an original file is also saved and the PhotoStorageFormat to save it in, and
 * converts both to and from JSON and bytes. The byte layout is a boolean followed by the format's
 * integer code, and serializedLength, toBytes and fromBytes all follow that order. fromBytes
 * returns the index after the last byte it read, so it can sit inside a larger stream.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class OriginalFileStorageConfig implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * These are boxed types with non-null defaults, so a default-built object can be written to
     * bytes. toJson omits whichever field is null.
     */
    Boolean isOriginalFileSaveEnabled = false;
    PhotoStorageFormat fileSaveFormat = PhotoStorageFormat.UNKNOWN;

    public static OriginalFileStorageConfig fromJson(String jsonStr) {
        OriginalFileStorageConfig ret = new OriginalFileStorageConfig();
        try {
            JSONObject obj = new JSONObject(jsonStr);
            // getBoolean and getInt throw on a missing or wrongly typed key. Control then goes to
            // the catch, and the result is null rather than partly filled.
            ret.isOriginalFileSaveEnabled = obj.getBoolean("isOriginalFileSaveEnabled");
            ret.fileSaveFormat = PhotoStorageFormat.find(obj.getInt("fileSaveFormat"));
        } catch(Exception e){
            ret = null;
        }
        return ret;
    }

    public JSONObject toJson() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            if(this.isOriginalFileSaveEnabled != null){
                obj.put("isOriginalFileSaveEnabled", this.isOriginalFileSaveEnabled);
            }
            if(this.fileSaveFormat != null){
                obj.put("fileSaveFormat", this.fileSaveFormat.value());
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public int serializedLength(){
        int length=0;
        // The sum must equal what toBytes writes, because toBytes() allocates exactly this many
        // bytes and writes from index 0.
        length += ByteStreamHelper.booleanGetLength(this.isOriginalFileSaveEnabled);
        length += ByteStreamHelper.integerGetLength(this.fileSaveFormat.value());
        return length;
    }

    @Override
    public int toBytes(byte bytes[], int startIndex) {
        // The boolean goes first, then the format code; fromBytes must read them back in this same
        // order.
        startIndex = ByteStreamHelper.booleanToBytes(bytes, this.isOriginalFileSaveEnabled, startIndex);
        startIndex = ByteStreamHelper.integerToBytes(bytes, this.fileSaveFormat.value(), startIndex);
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

        // Each read moves startIndex forward before the next read begins, so the integer is taken
        // from the bytes just after the boolean.
        retValue = ByteStreamHelper.booleanFromBytes(bytes, startIndex);
        startIndex = retValue.endIndex;
        this.isOriginalFileSaveEnabled = (Boolean) retValue.result;
        retValue1 = ByteStreamHelper.integerFromBytes(bytes, startIndex);
        startIndex = retValue1.endIndex;
        this.fileSaveFormat = PhotoStorageFormat.find((Integer) retValue1.result);

        return startIndex;
    }

    public OriginalFileStorageConfig() {
    }

    public OriginalFileStorageConfig(Boolean isOriginalFileSaveEnabled, PhotoStorageFormat fileSaveFormat) {
        this.isOriginalFileSaveEnabled = isOriginalFileSaveEnabled;
        this.fileSaveFormat = fileSaveFormat;
    }

    public Boolean getIsOriginalFileSaveEnabled() {
        return this.isOriginalFileSaveEnabled;
    }
    
    public void setIsOriginalFileSaveEnabled(Boolean isOriginalFileSaveEnabled) {
        this.isOriginalFileSaveEnabled = isOriginalFileSaveEnabled;
    }
    
    public PhotoStorageFormat getFileSaveFormat() {
        return this.fileSaveFormat;
    }
    
    public void setFileSaveFormat(PhotoStorageFormat fileSaveFormat) {
        this.fileSaveFormat = fileSaveFormat;
    }
    
    @Override
    public String toString() {
        return this.toJson().toString();
    }
}
