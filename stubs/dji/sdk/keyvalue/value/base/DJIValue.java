// Stand-in for DJI Mobile SDK v5's DJIValue (the SDK is not served): a value of the key-value
// interface, which has a JSON form.
package dji.sdk.keyvalue.value.base;

import org.json.JSONObject;

public interface DJIValue {
    JSONObject toJson();
}
