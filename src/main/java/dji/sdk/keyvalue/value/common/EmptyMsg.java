/*
 * Represents a value with no fields: its JSON form is an empty object and its byte form has zero
 * length, so writing and reading both leave the index where it started.
 */
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class EmptyMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    public EmptyMsg() {
    }

    /**
     * Any text that parses as a JSON object, including one with keys, yields a new instance;
     * unparseable text yields null.
     */
    public static EmptyMsg fromJson(String jsonStr) {
        EmptyMsg vEmptyMsg = new EmptyMsg();
        try {
            // Only checks that the input is a valid JSON object
            new JSONObject(jsonStr);
        } catch (Exception e) {
            vEmptyMsg = null;
        }
        return vEmptyMsg;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    @Override
    public int serializedLength() {
        return 0;
    }

    @Override
    public int toBytes(byte[] destination, int startIndex) {
        return startIndex;
    }

    @Override
    public byte[] toBytes() {
        byte[] destination = new byte[serializedLength()];
        toBytes(destination, 0);
        return destination;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * Consumes no bytes, so reading an EmptyMsg never moves the position in source.
     */
    @Override
    public int fromBytes(byte[] source, int startIndex) {
        return startIndex;
    }
}
