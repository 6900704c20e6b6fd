/*
 * Stateless Function0 singleton whose invoke builds a new DefaultBuiltInsImpl; it is the
 * initializer handed to that class's static delegate.
 */
package o;

import kotlin.jvm.functions.Function0;

final class DefaultBuiltInsImpl$InstanceInitializer extends connectToServices implements Function0 {
    public static final DefaultBuiltInsImpl$InstanceInitializer INSTANCE = new DefaultBuiltInsImpl$InstanceInitializer();

    DefaultBuiltInsImpl$InstanceInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultBuiltInsImpl((byte) 0);
    }
}
