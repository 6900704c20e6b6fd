/*
 * Read side that returns a config and an event; either call may fail with IOException.
 */
package o;

import java.io.IOException;

public interface CompleteDebugEventDatabase {
    IJavaFunction$$ExternalSyntheticLambda1 getConfig() throws IOException;

    logDebug getEvent() throws IOException;
}
