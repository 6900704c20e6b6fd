/*
 * Stores float arrays per target and string key.
 */
package app;

import java.util.HashMap;

public final class FloatValueStore {
    public HashMap<Object, HashMap<String, float[]>> valuesByTarget = new HashMap<>();

    /**
     * Returns the first element, or NaN when the target or key is missing or the array is null or
     * empty. Callers must test with Float.isNaN, since NaN never equals itself.
     */
    public final float getValue(Object target, String key) {
        float f = Float.NaN;
        if (!this.valuesByTarget.containsKey(target)) {
            return f;
        }
        HashMap<String, float[]> hashMap = this.valuesByTarget.get(target);
        if (hashMap == null || !hashMap.containsKey(key)) {
            return f;
        }
        float[] values = hashMap.get(key);
        if (values == null) {
            return f;
        }
        return values.length > 0 ? values[0] : f;
    }
}
