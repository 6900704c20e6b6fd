/*
 * Declares one accessor that returns an element's name as an onZoomPullAClicked.
 */
package o;

public interface logNewClipRecorded {
    onZoomPullAClicked getName();
}
