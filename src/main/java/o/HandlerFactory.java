/*
 * Builds an asynchronous Handler for a given Looper by delegating to Handler.createAsync through a
 * nested helper class.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
	public static Handler createHandler(Looper looper) {
        return Api.createAsync(looper);
	}

	static class Api {
		public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
