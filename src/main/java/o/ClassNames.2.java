package o;

/**
 * Holds the class name of the exposure priority view model.
 */
public final class ClassNames {

  public static final class Names {

    /**
     * Returns the fully qualified class name of the view model.
     */
    public static String getClassName() {
      // This is a plain literal, so renaming the view model class will not update it.
      return "com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel";
    }
  }
}
