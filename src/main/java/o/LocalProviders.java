/*
 * createLocal pairs a default factory with the shared prepareDialog instance in a new holder.
 * provideValues passes the values to a composer call keyed by -1390796515 and runs content. If the
 * composer then hands back a non-null scope, it registers a Rerun there that calls provideValues
 * again with a new composer.
 */
package o;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocalProviders
{
    public static getVerticalScrollFactorCompat createLocal(final Function0 defaultFactory) {
        final prepareDialog instance = prepareDialog.INSTANCE;
        clearConnections.SuppressLint(instance);
        final UninitializedMessageException policy = (UninitializedMessageException)instance;
        clearConnections.SuppressLint(policy, "");
        clearConnections.SuppressLint(defaultFactory, "");
        return (getVerticalScrollFactorCompat)new ParseException<>(policy, defaultFactory);
    }
    
    public static final void provideValues(final WindowInsetsCompat$Impl29<?>[] values, final onRecordingToFileDescriptorStopped<? super getColor, ? super Integer, Unit> content, final getColor composer, final int changed) {
        clearConnections.SuppressLint(values, "");
        clearConnections.SuppressLint(content, "");
        final getColor group = composer.ServiceStartNotAllowedException(-1390796515);
        group.ForegroundServiceStartNotAllowedException(values);
        // content gets changed shifted down 3 bits with only bits 1 to 3 kept, e.g. changed 80
        // passes 10.
        content.invoke(group, changed >> 3 & 0xE);
        group.TypeReference();
        final NestedScrollView$SavedState$1 scope = group.getArrayClass();
        if (scope == null) {
            return;
        }
        // Calls this method again with the same values and content when the scope asks for it.
        final class Rerun extends connectToServices implements onRecordingToFileDescriptorStopped {
            Rerun() {
                super(2);
            }

            @Override
            public final Object invoke(final Object first, final Object second) {
                final getColor nextComposer = (getColor)first;
                final Number number = (Number)second;
                // Each rerun copies values so the repeated call gets its own array.
                final WindowInsetsCompat$Impl29[] copy = Arrays.copyOf(values, values.length);
                final int flags = changed | 1;
                // In each 3-bit field from bit 1, the lower flag becomes the OR of both and the
                // upper their AND, other bits staying; e.g. field 10 becomes 01.
                final int low = 0x12492492 & flags;
                final int high = 0x24924924 & flags;
                LocalProviders.provideValues(copy, content, nextComposer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
                return Unit.INSTANCE;
            }
        }
        scope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped)new Rerun());
    }
}
