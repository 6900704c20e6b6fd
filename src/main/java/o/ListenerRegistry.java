/*
 * A component that opens sessions for data requests and registers listeners, each with its own
 * executor.
 */
package o;

import java.util.concurrent.Executor;

public interface ListenerRegistry extends Component<Object> {

    public interface Listener {
        void onEvent();
    }

    Session createSession(DataRequest<?, ?> dataRequest, DataFormat dataFormat, DataPriority dataPriority, SessionOption[] options);

    void addListener(Listener listener, Executor executor);
}
