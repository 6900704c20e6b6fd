package o;

public interface EngineFactory {
    IJavetEngine create(setAutoSendGCNotification config, setExecutorService... options);
}
