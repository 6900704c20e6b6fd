/*
 * Exposes a helper returning one fixed model class name as a string.
 */
package o;

public final class Seekable {
    public static final class Helper {

        public static String getModelClassName() {
            return "com.calmezo.layout.qam.model.ExposurePriorityModeQamModel";
        }

    }
}
