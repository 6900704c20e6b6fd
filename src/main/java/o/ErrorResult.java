package o;

final class ErrorResult<T> extends Outcome<T> {
    final Throwable error;

    /**
     * A null error fails the check before the field is assigned.
     */
    public ErrorResult(final Throwable error) {
        super(checkedNull(error));
        this.error = error;
    }

    // Checks the argument before the superclass constructor runs, which itself receives null.
    private static <V> V checkedNull(final Throwable error) {
        NullChecks.checkNotNull(error, "");
        return null;
    }
}
