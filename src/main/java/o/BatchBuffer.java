/*
 * Sends a message with a severity and attributes, and flushes; Defaults fills skipped arguments
 * from a bitmask before calling send.
 */
package o;

public interface BatchBuffer {
    void flush(outputModeIsOffload attributes);

    final class Defaults {
        // Each set bit in mask replaces the matching argument with its default.
        public static void sendDefault(BatchBuffer batchBuffer, String message, common.DebugEvent.Severity level, outputModeIsOffload attributes, int mask) {
            // For example, mask 3 sends a null message at ERROR with the given attributes, and
            // mask 4 swaps in a new outputModeIsOffload.
            if ((mask & 1) != 0) {
                message = null;
            }
            if ((mask & 2) != 0) {
                level = common.DebugEvent.Severity.ERROR;
            }
            if ((mask & 4) != 0) {
                attributes = new outputModeIsOffload();
            }
            batchBuffer.send(message, level, attributes);
        }
    }

    void send(String message, common.DebugEvent.Severity level, outputModeIsOffload attributes);
}
