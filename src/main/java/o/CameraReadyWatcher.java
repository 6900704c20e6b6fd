package o;

public interface CameraReadyWatcher extends ZoomFeature {
    /**
     * The wildcard lets an implementation return a Class of any type.
     */
    Class<?> getTargetClass();
}
