package o;

final class logOnStorageLocationChanged$value extends connectToServices implements onCameraSurfacesReleased {
    /**
     * Shared instance holding no fields, mapping an item to its path for filterMatching.
     */
    public static final logOnStorageLocationChanged$value value = new logOnStorageLocationChanged$value();

    logOnStorageLocationChanged$value() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        logLutResetClicked it = (logLutResetClicked) obj;
        clearConnections.checkNotNull(it, "");
        return it.getPath();
    }
}
