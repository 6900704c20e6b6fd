package app;

public final class PresetsViewModelHolder {
   public static final class Names {
      private static int state = 0;
      private static int mask = 1;

      // Returns the fully qualified class name of the presets view model.
      public static String getName() {
         // The counter updates never change the result; the returned name is constant.
         int first = state + 111;
         mask = first % 128;
         int second = state + 97;
         mask = second % 128;
         return "com.calmezo.ui.settings.viewmodels.PresetsViewModel";
      }
   }
}
