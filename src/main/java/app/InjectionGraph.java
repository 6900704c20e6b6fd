package app;

// Wires a root component, its child component and the builder that creates the root.
// The static int counters in each class only steer control flow.
public final class InjectionGraph {
    private static int flowState;

    // Child component bound to a root component; caches its provided value.
    static final class Guarded extends Components.Child {
        private static int flowCounter = 1;
        private static int flowState;
        private InstanceProvider<ProvidedValue> values = null;
        /**
         * The same instance as this. It is handed to SettledValue and to nested components as
         * their owning child.
         */
        private final Guarded self = this;
        private final RootComponentImpl root;

        private Guarded(final RootComponentImpl root) {
            this.root = root;
            // initialize must run here: providedValue reads values, which stays null until
            // initialize sets it.
            initialize();
        }

        private void initialize() {
            SettledValue<ProvidedValue> settledValue = new SettledValue<>(this.root, this.self);
            int i = flowCounter + 25;
            // The counters stay within 0..127 through % 128. For example, flowCounter 1 plus 25
            // gives flowState 26.
            flowState = i % 128;
            int i2 = i % 2;
            // The provider is created once per Guarded, so every providedValue call goes through
            // this one wrapper.
            this.values = CachingProvider.wrap(settledValue);
            int i3 = flowState + 113;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public final NestedComponent createNested() {
            // The nested component shares this child's root and owner.
            NestedComponentImpl nested = new NestedComponentImpl(this.root, this.self, (byte) 0);
            int i = flowCounter + 75;
            flowState = i % 128;
            int i2 = i % 2;
            return nested;
        }

        @Override
        public final ProvidedValue providedValue() {
            int i = flowCounter + 7;
            flowState = i % 128;
            int i2 = i % 2;
            InstanceProvider<ProvidedValue> provider = this.values;
            Object obj = provider.get();
            ProvidedValue result = (ProvidedValue) obj;
            int i3 = flowState + 69;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }

        /**
         * The byte argument is ignored. This package-private constructor lets other code in the
         * package create a child, since the one-argument constructor is private.
         */
        Guarded(final RootComponentImpl root, byte unused) {
            this(root);
        }

        // Provider that fetches the value from the static factory and rejects null.
        static final class SettledValue<T> implements InstanceProvider<T> {
            private static int flowCounter = 1;
            private static int flowState;
            private final RootComponentImpl root;
            private final Guarded owner;
            private final int id;

            SettledValue(final RootComponentImpl root, final Guarded owner) {
                this.root = root;
                this.owner = owner;
                this.id = 0;
            }

            @Override
            public final T get() {
                int i = flowCounter + 1;
                flowState = i % 128;
                int i2 = i % 2;
                ProvidedValue provided = Bindings.ValueFactory.provide();
                // A null from the factory is rejected here and never returned to callers of get.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                int i3 = flowCounter + 21;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 39 / 0;
                }
                int i5 = flowState + 29;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
                int i7 = flowCounter + 71;
                flowState = i7 % 128;
                if (i7 % 2 == 0) {
                    return (T) provided;
                }
                ((Object) null).hashCode();
                return (T) provided;
            }
        }
    }

    // Builds the root component from its module.
    public static final class Builder {
        private ComponentModule module;
        private static int flowState;
        private static int flowCounter = 1;

        private Builder() {
        }

        public final Components.Root build() {
            // The module is checked before the root is built from it, so setModule must be called
            // first.
            BuilderChecks.requireSet(this.module, ComponentModule.class);
            RootComponentImpl root = new RootComponentImpl(this.module, (byte) 0);
            int i = flowCounter + 37;
            flowState = i % 128;
            int i2 = i % 2;
            return root;
        }

        public final Builder setModule(ComponentModule module) {
            int i = flowState + 125;
            flowCounter = i % 128;
            int i2 = i % 2;
            this.module = module;
            int i3 = flowCounter + 33;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 96 / 0;
            }
            // Returning this allows setModule to be chained with build.
            return this;
        }

        /**
         * The byte is ignored. It exposes the private constructor within the package.
         */
        Builder(byte unused) {
            this();
        }
    }
}
