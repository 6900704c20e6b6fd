/*
 * Releases one use of the service connection shared through a CorporateGiftCodeRedemptionRequest,
 * under the same getComponentType lock that getSessionId holds when binding.
 */
package o;

import android.util.Log;

final class getSessionIdBytes extends setHasBeenLogged {
    private CorporateGiftCodeRedemptionRequest request;

    getSessionIdBytes(CorporateGiftCodeRedemptionRequest close) {
        this.request = close;
    }

    @Override // o.setHasBeenLogged
    public final void b() {
        synchronized (this.request.getComponentType) {
            if (this.request.getRawType.get() > 0) {
                // With a count of 2, decrementing leaves 1 and the method returns with the
                // connection open; from 1 it reaches 0 and falls through, as does a count already
                // at 0, which is not decremented.
                if (this.request.getRawType.decrementAndGet() > 0) {
                    clearHasBeenLogged close = this.request.TargetApi;
                    Object[] objArr = new Object[0];
                    if (Log.isLoggable("PlayCore", 4)) {
                        clearHasBeenLogged.value(close.SuppressLint, "Leaving the connection open for other ongoing calls.", objArr);
                    }
                    return;
                }
            }
            CorporateGiftCodeRedemptionRequest close2 = this.request;
            if (close2.getType != null) {
                clearHasBeenLogged close3 = close2.TargetApi;
                Object[] objArr2 = new Object[0];
                if (Log.isLoggable("PlayCore", 4)) {
                    clearHasBeenLogged.value(close3.SuppressLint, "Unbind from service.", objArr2);
                }
                CorporateGiftCodeRedemptionRequest close4 = this.request;
                close4.ServiceStartNotAllowedException.unbindService(close4.toString);
                // Clearing the flag, getType and the stored connection returns the request to its
                // unbound state, so the next getSessionId starts a fresh bind.
                this.request.TypeReference = false;
                this.request.getType = null;
                this.request.toString = null;
            }
            // Runs whenever the count did not stay above zero, whether or not an unbind happened.
            this.request.SuppressLint();
        }
    }
}
