package o;

public final class BitPermutation {
    public int first;
    public int second;

    // Chars whose mask bit equals the given bit fill the first four slots; the others
    // go from index 4 on, and back to the front once that tail is full.
    public static char[] permute(long mask, char[] chars, int bit) {
        // With six chars, mask 0b11 and bit 1, output order is 0,1,4,5,2,3. With four or fewer
        // chars, the output equals the input.
        int length = chars.length;
        char[] result = new char[length];
        int tail = 4;
        int head = 0;
        for (int i = 0; i < chars.length; i++) {
            if (((mask >>> i) & 1L) == bit && head < 4) {
                result[head] = chars[i];
            } else {
                if (tail < length) {
                    result[tail] = chars[i];
                    tail++;
                    continue;
                }
                result[head] = chars[i];
            }
            head++;
        }
        return result;
    }
}
