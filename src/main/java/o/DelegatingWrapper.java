/*
 * Forwards each Routing.Helper operation shown to the helper returned by getDelegate, which
 * subclasses supply. Connection creation, state updates and toString may be overridden. Refresh
 * and the executor, context and logger accessors are final and always go to the delegate.
 */
package o;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DelegatingWrapper extends Routing.Helper {
  @Override
  public Routing.Connection createConnection(Routing.CreateArgs args) {
    return getDelegate().createConnection(args);
  }

  @Override
  public void updateState(ConnectionState state, Routing.Picker picker) {
    getDelegate().updateState(state, picker);
  }

  @Override
  public final void refresh() {
    getDelegate().refresh();
  }

  @Override
  public final ExecutionContext getExecutionContext() {
    return getDelegate().getExecutionContext();
  }

  @Override
  public final ScheduledExecutorService getScheduledExecutorService() {
    return getDelegate().getScheduledExecutorService();
  }

  @Override
  public final ChannelLog getLogger() {
    return getDelegate().getLogger();
  }

  @Override
  public String toString() {
    return new ObjectStrings.Builder(getClass().getSimpleName(), (byte) 0)
        .add("delegate", getDelegate()).toString();
  }

  /**
   * Looked up again on every forwarded call rather than stored here.
   */
  protected abstract Routing.Helper getDelegate();
}
