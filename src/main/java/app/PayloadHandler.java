/*
 * Callback contract that receives one Payload to act on.
 */
package app;

public interface PayloadHandler {
    void handle(Payload payload);
}
