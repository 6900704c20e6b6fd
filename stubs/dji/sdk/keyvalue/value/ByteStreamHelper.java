// Stand-in for DJI Mobile SDK v5's ByteStreamHelper (the SDK is not served): writes and reads the
// byte form of values, little-endian: 4-byte integers, 8-byte longs and doubles, 1-byte booleans,
// strings as a 4-byte length and UTF-8, lists as a 4-byte count and their items. A null number or
// boolean is written as zero or false.
package dji.sdk.keyvalue.value;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ByteStreamHelper {
    private ByteStreamHelper() {
    }

    private static ByteBuffer at(byte[] bytes, int index, int length) {
        return ByteBuffer.wrap(bytes, index, length).order(ByteOrder.LITTLE_ENDIAN);
    }

    public static int integerGetLength(Integer value) {
        return 4;
    }

    public static int integerToBytes(byte[] destination, Integer value, int index) {
        at(destination, index, 4).putInt(value == null ? 0 : value);
        return index + 4;
    }

    public static ByteResult<Integer> integerFromBytes(byte[] source, int index) {
        return new ByteResult<>(at(source, index, 4).getInt(), index + 4);
    }

    /** Writes the 4-byte count of a list at index. */
    public static void intArrayTobyte(byte[] destination, int index, int count) {
        at(destination, index, 4).putInt(count);
    }

    public static int longGetLength(Long value) {
        return 8;
    }

    public static int longToBytes(byte[] destination, Long value, int index) {
        at(destination, index, 8).putLong(value == null ? 0L : value);
        return index + 8;
    }

    public static ByteResult<Long> longFromBytes(byte[] source, int index) {
        return new ByteResult<>(at(source, index, 8).getLong(), index + 8);
    }

    public static int doubleGetLength(Double value) {
        return 8;
    }

    public static int doubleToBytes(byte[] destination, Double value, int index) {
        at(destination, index, 8).putDouble(value == null ? 0.0 : value);
        return index + 8;
    }

    public static ByteResult<Double> doubleFromBytes(byte[] source, int index) {
        return new ByteResult<>(at(source, index, 8).getDouble(), index + 8);
    }

    public static int booleanGetLength(Boolean value) {
        return 1;
    }

    public static int booleanToBytes(byte[] destination, Boolean value, int index) {
        destination[index] = (byte) (value != null && value ? 1 : 0);
        return index + 1;
    }

    public static ByteResult<Boolean> booleanFromBytes(byte[] source, int index) {
        return new ByteResult<>(source[index] != 0, index + 1);
    }

    public static int integerArrayGetLength(List<Integer> values) {
        return 4 + 4 * size(values);
    }

    public static int integerArrayToBytes(byte[] destination, List<Integer> values, int index) {
        intArrayTobyte(destination, index, size(values));
        index += 4;
        for (int i = 0; i < size(values); i++) {
            index = integerToBytes(destination, values.get(i), index);
        }
        return index;
    }

    public static ByteResult<List<Integer>> integerArrayFromBytes(byte[] source, int index) {
        int count = at(source, index, 4).getInt();
        index += 4;
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ByteResult<Integer> item = integerFromBytes(source, index);
            values.add(item.result);
            index = item.endIndex;
        }
        return new ByteResult<>(values, index);
    }

    public static int longArrayGetLength(List<Long> values) {
        return 4 + 8 * size(values);
    }

    public static int longArrayToBytes(byte[] destination, List<Long> values, int index) {
        intArrayTobyte(destination, index, size(values));
        index += 4;
        for (int i = 0; i < size(values); i++) {
            index = longToBytes(destination, values.get(i), index);
        }
        return index;
    }

    public static ByteResult<List<Long>> longArrayFromBytes(byte[] source, int index) {
        int count = at(source, index, 4).getInt();
        index += 4;
        List<Long> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ByteResult<Long> item = longFromBytes(source, index);
            values.add(item.result);
            index = item.endIndex;
        }
        return new ByteResult<>(values, index);
    }

    public static int stringArrayGetLength(List<String> values) {
        int length = 4;
        for (int i = 0; i < size(values); i++) {
            length += 4 + utf8(values.get(i)).length;
        }
        return length;
    }

    public static int stringArrayToBytes(byte[] destination, List<String> values, int index) {
        intArrayTobyte(destination, index, size(values));
        index += 4;
        for (int i = 0; i < size(values); i++) {
            byte[] text = utf8(values.get(i));
            intArrayTobyte(destination, index, text.length);
            System.arraycopy(text, 0, destination, index + 4, text.length);
            index += 4 + text.length;
        }
        return index;
    }

    public static ByteResult<List<String>> stringArrayFromBytes(byte[] source, int index) {
        int count = at(source, index, 4).getInt();
        index += 4;
        List<String> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int length = at(source, index, 4).getInt();
            values.add(new String(source, index + 4, length, StandardCharsets.UTF_8));
            index += 4 + length;
        }
        return new ByteResult<>(values, index);
    }

    public static <T extends ByteStream> int arrayGetLength(List<T> values) {
        int length = 4;
        for (int i = 0; i < size(values); i++) {
            length += values.get(i).serializedLength();
        }
        return length;
    }

    public static <T extends ByteStream> int arrayToBytes(byte[] destination, List<T> values, int index) {
        intArrayTobyte(destination, index, size(values));
        index += 4;
        for (int i = 0; i < size(values); i++) {
            index = values.get(i).toBytes(destination, index);
        }
        return index;
    }

    public static <T extends ByteStream> ByteResult<List<T>> arrayFromBytes(byte[] source, int index, Class<T> type) {
        int count = at(source, index, 4).getInt();
        index += 4;
        List<T> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ByteResult<T> item = fromBytes(source, index, type);
            values.add(item.result);
            index = item.endIndex;
        }
        return new ByteResult<>(values, index);
    }

    public static <T extends ByteStream> int getLength(T value, Class<T> type) {
        return value == null ? newInstance(type).serializedLength() : value.serializedLength();
    }

    public static <T extends ByteStream> int toBytes(byte[] destination, T value, int index, Class<T> type) {
        return (value == null ? newInstance(type) : value).toBytes(destination, index);
    }

    public static <T extends ByteStream> ByteResult<T> fromBytes(byte[] source, int index, Class<T> type) {
        T value = newInstance(type);
        int end = value.fromBytes(source, index);
        return new ByteResult<>(value, end);
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No empty constructor in " + type.getName(), e);
        }
    }

    private static int size(List<?> values) {
        return values == null ? 0 : values.size();
    }

    private static byte[] utf8(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
