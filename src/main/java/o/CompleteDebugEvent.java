/*
 * Write side that stores a config and an event; either call may fail with IOException.
 */
package o;

import java.io.IOException;

public interface CompleteDebugEvent {
    void setConfig(IJavaFunction$$ExternalSyntheticLambda1 config) throws IOException;

    void setEvent(logDebug event) throws IOException;
}
