/*
 * An Executor that also reports through isAllowed whether it may be used.
 */
package app;

import java.util.concurrent.Executor;

public interface DeviceTypeExecutor extends Executor {
   boolean isAllowed();
}
