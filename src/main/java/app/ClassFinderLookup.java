package app;

public final class ClassFinderLookup {
   private static final ModuleCapabilityKey<ClassFinder> key = new ModuleCapabilityKey<>("StdlibClassFinder");

   // Falls back to the default finder when the module provides none.
   public static final ClassFinder lookup(ModuleInfo module) {
      Checks.notNull(module, "");
      // A finder supplied by the module always takes precedence.
      ClassFinder finder = module.getCapability(key);
      if (finder == null) {
         // Used only when getCapability returns null.
         finder = (ClassFinder) DefaultClassFinder.INSTANCE;
      }

      return finder;
   }
}
