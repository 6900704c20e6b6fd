/*
 * Consumer that casts each accepted object to RemoteFeature.Result and hands it, with the handler
 * given at construction, to FeatureHandler.handle.
 */
package o;

import com.calmezo.features.RemoteFeature;

public final class ObjectConsumer implements Consumer {
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private FeatureHandler handler;

    public ObjectConsumer(FeatureHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        int next = primaryCounter + 125;
        secondaryCounter = next % 128;
        // An object of any other type fails the cast before the handler sees it.
        FeatureHandler.handle(this.handler, (RemoteFeature.Result) obj);
        // primaryCounter is not assigned in this class, so it stays 0 and after is 111.
        int after = primaryCounter + 111;
        secondaryCounter = after % 128;
        // an even counter throws on purpose
        if (after % 2 == 0) {
            int quotient = 52 / 0;
        }
    }
}
