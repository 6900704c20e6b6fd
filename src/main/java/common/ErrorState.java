/*
 * Result state that always reports ResultStatus.ERROR and keeps the ErrorInfo it was given after
 * checking it.
 */
package common;

public final class ErrorState extends ResultState {
    private final ErrorInfo source;

    public ErrorState(ErrorInfo source) {
        super();
        NullChecks.checkParameter(source, "");
        this.source = source;
    }

    @Override
    public final ResultStatus getStatus() {
        return ResultStatus.ERROR;
    }
}
