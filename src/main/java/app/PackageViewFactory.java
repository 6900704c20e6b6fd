/*
 * Describes how a package view is built from a module, a qualified name and storage. Holder
 * supplies a capability key under which a factory can be registered. Default is a singleton that
 * builds a LazyPackageView.
 */
package app;

public interface PackageViewFactory {
    public static final Holder HOLDER = Holder.INSTANCE;

    PackageView create(ModuleData module, QualifiedName name, Storage storage);

    public static final class Holder {
        static final Holder INSTANCE = new Holder();
        private static final Capability<PackageViewFactory> FACTORY = new Capability<>("PackageViewDescriptorFactory");

        private Holder() {
        }

        public static Capability<PackageViewFactory> factory() {
            return FACTORY;
        }
    }

    public static final class Default implements PackageViewFactory {
        public static final PackageViewFactory.Default INSTANCE = new PackageViewFactory.Default();

        private Default() {
        }

        @Override // app.PackageViewFactory
        public final PackageView create(ModuleData module, QualifiedName name, Storage storage) {
            Checks.checkParameter(module, "");
            Checks.checkParameter(name, "");
            Checks.checkParameter(storage, "");
            // Each call makes a new LazyPackageView. All three arguments are checked first, so a
            // null argument fails before anything is constructed.
            return (PackageView) new LazyPackageView(module, name, storage);
        }
    }
}
