package core;

import android.app.Activity;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.activity.RemoteActivity;
import java.util.Set;

/**
 * These counters belong to AppGraph only; each nested class declares its own pair, which hides
 * them.
 */
public final class AppGraph {
    // Call counters that every method keeps in step; their parity picks the branch taken.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    public static Api createApi() {
        Api api = new Api((byte) 0);
        int i = primaryCounter;
        // (i & 109) + (i | 109) equals i + 109; from the start value 1 this gives 110.
        int i2 = (i & 109) + (i | 109);
        // Every update adds a constant below 128 to a value in 0..127 and then reduces modulo 128,
        // so counters stay in 0..127 and never overflow.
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
        public final void attachCalmezo(CalmezoActivity calmezoActivity) {
            int i = secondaryCounter;
            int i2 = i & 67;
            int i3 = (i ^ 67) | i2;
            // i3 is i | 67, so i4 is (i & 67) + (i | 67), which equals i + 67; from 0 this gives
            // 67.
            int i4 = (i2 & i3) + (i3 | i2);
            int i5 = i4 % 128;
            primaryCounter = i5;
            int i6 = i4 % 2;
            prepare(calmezoActivity);
            int i7 = secondaryCounter;
            int i8 = i7 & 5;
            // i8 - ~x - 1 is i8 + x, and x is i7 | 5, so this equals i7 + 5.
            int i9 = i8 - ~((i7 ^ 5) | i8) - 1;
            primaryCounter = i9 % 128;
            int i10 = i9 % 2;
        }

        @Override
        public final void attachRemote(RemoteActivity remoteActivity) {
            int i = primaryCounter + 27;
            secondaryCounter = i % 128;
            int i2 = i % 2;
            prepare(remoteActivity);
            int i3 = secondaryCounter;
            // Equals i3 + 93.
            int i4 = (i3 & 94) + (i3 | 94) - 1;
            primaryCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public final ViewModelSupport.FactoryHolder build() {
            Set<String> set = keys();
            TypeVariableQuery query = new TypeVariableQuery(this.typeReference, this.componentProvider, (byte) 0);
            int i = primaryCounter;
            // Equals i + 29; from the start value 1 this gives 30, so a first call takes the even
            // branch.
            int i2 = ((i | 29) << 1) - (i ^ 29);
            secondaryCounter = i2 % 128;
            ViewModelSupport.FactoryHolder holder;
            if (i2 % 2 == 0) {
                holder = FactoryHolders.create(set, query);
            } else {
                holder = FactoryHolders.create(set, query);
                // Odd parity deliberately dereferences null.
                int length = ((Object[]) null).length;
            }
            return holder;
        }

        @Override
        public final void bind(DownloadHelper$$ExternalSyntheticLambda5 target) {
            int i = primaryCounter;
            // Equals i + 111.
            int i2 = (i ^ 111) + ((i & 111) << 1);
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
            setup(target);
            int i4 = primaryCounter;
            int i5 = ((i4 | 73) << 1) - (i4 ^ 73);
            secondaryCounter = i5 % 128;
            if (i5 % 2 != 0) {
                // Odd parity deliberately dereferences null.
                ((Object) null).hashCode();
            }
        }
    }

    static final class SchedulerImpl implements ActivityInjectorBuilder {
        private static int primaryCounter = 1;
        private static int secondaryCounter = 0;
        private Activity activity;
        private final ServiceLocator componentProvider;
        private final TypeReference reference;

        // The byte parameter only sets this signature apart.
        SchedulerImpl(TypeReference typeReference, ServiceLocator serviceLocator, byte b) {
            this(typeReference, serviceLocator);
        }

        private SchedulerImpl(TypeReference typeReference, ServiceLocator serviceLocator) {
            this.reference = typeReference;
            this.componentProvider = serviceLocator;
        }

        /**
         * Stores the activity that buildRequirement later requires.
         */
        @Override
        public final ActivityAwareBuilder resolve(Activity activity) {
            SchedulerImpl attach;
            int i = secondaryCounter;
            int i2 = i ^ 23;
            int i3 = (i & 23) << 1;
            // i2 + i3 equals i + 23; from 0 this gives 23, which is odd, so a first call takes the
            // branch without the null dereference.
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            primaryCounter = i4 % 128;
            if (i4 % 2 != 0) {
                attach = attach(activity);
            } else {
                attach = attach(activity);
                // Even parity deliberately dereferences null.
                int length = ((Object[]) null).length;
            }
            return attach;
        }

        @Override
        public final ActivityGraph createListener() {
            int i = secondaryCounter;
            int i2 = ((i | 79) << 1) - (i ^ 79);
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            Components.ActivityInjector buildRequirement = buildRequirement();
            int i4 = secondaryCounter;
            int i5 = i4 & 107;
            int i6 = i4 | 107;
            // Equals (i4 & 107) + (i4 | 107), that is i4 + 107.
            int i7 = (i5 & i6) + (i6 | i5);
            primaryCounter = i7 % 128;
            int i8 = i7 % 2;
            return buildRequirement;
        }

        private SchedulerImpl attach(Activity activity) {
            int i = primaryCounter;
            // Equals i + 95; after resolve has stored 23, the sum is 118, which is even, so the
            // normal path runs.
            int i2 = (i & 95) + (i | 95);
            int i3 = i2 % 128;
            secondaryCounter = i3;
            if (i2 % 2 != 0) {
                this.activity = activity;
                // Odd parity deliberately dereferences null.
                ((Object) null).hashCode();
                return this;
            }
            this.activity = activity;
            return this;
        }

        /**
         * this.activity is set only in attach, so resolve must run before createListener reaches
         * this point.
         */
        private Components.ActivityInjector buildRequirement() {
            BuilderChecks.requireSet(this.activity, Activity.class);
            ServiceStarter serviceStarter = new ServiceStarter(this.reference, this.componentProvider);
            int i2 = primaryCounter;
            int i3 = i2 & 21;
            int i4 = (i2 ^ 21) | i3;
            // Equals i2 + 21.
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            secondaryCounter = i5 % 128;
            int i6 = i5 % 2;
            return serviceStarter;
        }
    }
}
