/*
 * Ignores the accepted value; each accept simply calls ConsoleFlags.flush.
 */
package o;

public final class ConsoleArgumentsConsumer implements ThrowingConsumer {
    @Override
    public final void accept(Object obj) {
        ConsoleFlags.flush();
    }
}
