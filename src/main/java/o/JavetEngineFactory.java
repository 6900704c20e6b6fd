/*
 * Builds an IJavetEngine from one config and any number of options.
 */
package o;

public interface JavetEngineFactory {
    IJavetEngine create(setAutoSendGCNotification config, setExecutorService... options);
}
