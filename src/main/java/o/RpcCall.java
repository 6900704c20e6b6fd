/*
 * Client side of a call that sends ReqT messages and receives RespT messages through the Listener
 * passed to start().
 */
package o;

public abstract class RpcCall<ReqT, RespT> {
    public abstract void sendMessage(ReqT message);

    public abstract void start(Listener<RespT> listener, BaseJavetReflectionProxyHandler$$ExternalSyntheticLambda2 headers);

    public abstract void request(int count);

    public abstract void halfClose();

    public abstract void cancel(String message, Throwable cause);

    /**
     * Every callback is empty by default, so a subclass overrides only the events it needs.
     */
    public abstract static class Listener<T> {
        public void onClose(CallStatus status, BaseJavetReflectionProxyHandler$$ExternalSyntheticLambda2 trailers) {
        }

        public void onMessage(T message) {
        }

        public void onHeaders(BaseJavetReflectionProxyHandler$$ExternalSyntheticLambda2 headers) {
        }

        public void onReady() {
        }
    }

}
