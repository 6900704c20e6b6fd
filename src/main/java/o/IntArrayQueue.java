/*
 * Declares the nested Info contract: two string keys, a name and a MediaCodecAdapter source.
 */
package o;

public interface IntArrayQueue {
    public interface Info {
        String firstKey();

        String secondKey();

        MediaCodecAdapter source();

        String name();
    }
}
