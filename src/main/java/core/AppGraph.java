/*
 * Builds an Api instance and defines ServiceStarter, an injector that holds a type reference and a
 * service locator and whose bind call passes its target on to setup. Around their real work,
 * createApi and bind fold primaryCounter into secondaryCounter.
 */
package core;

import android.app.Activity;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.activity.RemoteActivity;
import java.util.Set;

public final class AppGraph {
    // Call counters that every method keeps in step; their parity picks the branch taken.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    public static Api createApi() {
        Api api = new Api((byte) 0);
        int i = primaryCounter;
        // The sum equals i + 109, so with primaryCounter at 1 it gives 1 + 109 = 110, and
        // secondaryCounter becomes 110.
        int i2 = (i & 109) + (i | 109);
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return api;
    }

    static final class ServiceStarter extends Components.ActivityInjector {
        private static int secondaryCounter = 0;
        private static int primaryCounter = 1;
        private final ServiceLocator componentProvider;
        private final ServiceStarter self;
        private final TypeReference typeReference;

        // The byte parameter only sets this signature apart.
        private ServiceStarter(TypeReference typeReference, ServiceLocator serviceLocator, byte b) {
            this.self = this;
            this.typeReference = typeReference;
            this.componentProvider = serviceLocator;
        }

        @Override
        public final void bind(DownloadHelper$$ExternalSyntheticLambda5 target) {
            int i = primaryCounter;
            // Equals i + 111, so 1 gives 112.
            int i2 = (i ^ 111) + ((i & 111) << 1);
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
            setup(target);
            int i4 = primaryCounter;
            // Equals i4 + 73, so 1 gives 74, which is even, and the branch below is skipped.
            int i5 = ((i4 | 73) << 1) - (i4 ^ 73);
            secondaryCounter = i5 % 128;
            if (i5 % 2 != 0) {
                // Odd parity deliberately dereferences null.
                ((Object) null).hashCode();
            }
        }
    }
}
