package app;

public final class FirstPackageWrapper implements ScheduleCallback {
    /**
     * The scheduling result is ignored, including any exception passed in.
     */
    @Override
    public final void onSchedule(Exception ex) {
    }
}
