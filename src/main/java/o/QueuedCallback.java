/*
 * This is the callback type that CallbackQueue stores and calls with the drained result.
 */
package o;

interface QueuedCallback {
    void dispatch(TaskResult hash);
}
