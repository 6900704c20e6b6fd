/*
 * Callback that receives progress as a single float value.
 */
package o;

public interface ProgressListener {
    void onProgress(float f);
}
