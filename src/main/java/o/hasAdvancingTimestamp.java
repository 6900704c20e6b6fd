/*
 * Immutable holder pairing one listener with a list, both set once by the constructor.
 */
package o;

import java.util.List;

final class hasAdvancingTimestamp {
    final List list;
    final AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 listener;

    hasAdvancingTimestamp(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 listener, List list) {
        this.list = list;
        this.listener = listener;
    }
}
