/*
 * Recursively copies a string-keyed map into a ConvertedMap, keeping Boolean, Number, Character
 * and String values and turning each JsonObject into its toNative form. convertMap and convertList
 * call each other for every nested List or Map and store the inner result's values map or items
 * list, not the wrapper. Entries whose value is null or of any other type are left out. Example:
 * {a=[1, {b=true}], c=null} becomes {a=[1, {b=true}]}.
 */
package o;

import java.util.List;
import java.util.Map;

public final class SchemeDataConverter {
    /**
     * Builds a new ConvertedMap on each call and copies keys unchanged, so the result has at most
     * as many entries as map.
     */
    public static final ConvertedMap convertMap(Map<String, ? extends Object> map) {
        Checks.requireNonNull(map, "");
        ConvertedMap convertedMap = new ConvertedMap();
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                boolean booleanValue = ((Boolean) value).booleanValue();
                Checks.requireNonNull(key, "");
                convertedMap.values.put(key, Boolean.valueOf(booleanValue));
            } else if (value instanceof Number) {
                Number number = (Number) value;
                Checks.requireNonNull(key, "");
                Checks.requireNonNull(number, "");
                convertedMap.values.put(key, number);
            } else if (value instanceof Character) {
                char charValue = ((Character) value).charValue();
                Checks.requireNonNull(key, "");
                convertedMap.values.put(key, Character.valueOf(charValue));
            } else {
                if (value instanceof String) {
                    String str = (String) value;
                    Checks.requireNonNull(key, "");
                    Checks.requireNonNull(str, "");
                    convertedMap.values.put(key, str);
                } else if (value instanceof JsonObject) {
                    JsonObject jsonObject = (JsonObject) value;
                    Checks.requireNonNull(key, "");
                    Checks.requireNonNull(jsonObject, "");
                    convertedMap.values.put(key, jsonObject.toNative());
                } else {
                    // Nested collections are converted first, and only their inner values or items
                    // are stored, so the output nests plain lists and maps.
                    if (value instanceof List) {
                        ConvertedList convertList = convertList((List) value);
                        Checks.requireNonNull(key, "");
                        Checks.requireNonNull(convertList, "");
                        convertedMap.values.put(key, convertList.items);
                    } else if (value instanceof Map) {
                        ConvertedMap convertMap = convertMap((Map) value);
                        Checks.requireNonNull(key, "");
                        Checks.requireNonNull(convertMap, "");
                        convertedMap.values.put(key, convertMap.values);
                    }
                }
            }
        }
        return convertedMap;
    }

    /**
     * Uses the same type dispatch as convertMap, applied to list elements; kept elements are
     * appended in the list's iteration order, so the result can be shorter than list but keeps the
     * same order.
     */
    private static ConvertedList convertList(List<? extends Object> list) {
        Checks.requireNonNull(list, "");
        ConvertedList convertedList = new ConvertedList();
        for (Object obj : list) {
            if (obj instanceof Boolean) {
                convertedList.items.add(Boolean.valueOf(((Boolean) obj).booleanValue()));
            } else if (obj instanceof Number) {
                Number number = (Number) obj;
                Checks.requireNonNull(number, "");
                convertedList.items.add(number);
            } else if (obj instanceof Character) {
                convertedList.items.add(Character.valueOf(((Character) obj).charValue()));
            } else if (obj instanceof String) {
                String str = (String) obj;
                Checks.requireNonNull(str, "");
                convertedList.items.add(str);
            } else if (obj instanceof JsonObject) {
                JsonObject jsonObject = (JsonObject) obj;
                Checks.requireNonNull(jsonObject, "");
                convertedList.items.add(jsonObject.toNative());
            } else {
                if (obj instanceof List) {
                    // A list inside a list stays a separate list rather than being flattened.
                    ConvertedList convertList = convertList((List) obj);
                    Checks.requireNonNull(convertList, "");
                    convertedList.items.add(convertList.items);
                } else if (obj instanceof Map) {
                    ConvertedMap convertMap = convertMap((Map) obj);
                    Checks.requireNonNull(convertMap, "");
                    convertedList.items.add(convertMap.values);
                }
            }
        }
        return convertedList;
    }
}
