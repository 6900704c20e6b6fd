/*
 * Declares two operations on a Source and Destination, one also taking a Callback.
 */
package o;

interface SampleReader {
    void read(Source<?> source, Destination destination);

    void readWithCallback(Source<?> source, Destination destination, o.Callback<?> callback);
}
