/*
 * Contract for something that can be started and stopped, with a FACTORY constant exposing the
 * Factory singleton.
 */
package app;

public interface Worker {
    Factory FACTORY = Factory.INSTANCE;

    final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public static RunnableWorker create(Runnable runnable, UnaryFunction<? super InterruptedException, VoidResult> onInterrupted) {
            // Returns a new RunnableWorker constructed with the byte 0 on each call.
            return new RunnableWorker((byte) 0);
        }
    }

    void start();

    void stop();
}
