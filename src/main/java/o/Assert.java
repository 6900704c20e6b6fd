/*
 * Supplies Executors: each get() wraps a new single-threaded executor in SingleThreadExecutor,
 * while Holder keeps one shared Assert instance.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Assert implements getInstallReferrerStateListenerClass<Executor> {
	@Override
	public final Object get() {
		return (Executor) new SingleThreadExecutor(Executors.newSingleThreadExecutor());
	}

	static final class Holder {
		static final Assert INSTANCE = new Assert();
	}
}
