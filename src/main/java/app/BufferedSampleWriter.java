/*
 * Adapts a ResultCallback to a StateListener. Each outcome builds a new state from the stored
 * source state, maps the CallResult through that state's resultMapper, and reports it under the
 * stored name.
 */
package app;

public final class BufferedSampleWriter implements ResultCallback {
    private final RequestState source;
    private final String name;
    private final StateListener sink;

    public BufferedSampleWriter(RequestState state, String name, StateListener listener) {
        RuntimeChecks.checkParameterNotNull(state, "");
        RuntimeChecks.checkParameterNotNull(listener, "");
        this.source = state;
        this.name = name;
        this.sink = listener;
    }

    @Override
    public final void onSuccess(CallResult result) {
        RuntimeChecks.checkParameterNotNull(result, "");
        // Success passes the mapped result with nulls for the other fields and its own trailing
        // constant.
        this.sink.onSuccess(RequestState.copyWith(this.source, null, null, null, null, this.source.resultMapper.map(result), 15), this.name);
    }

    @Override
    public final void onError(String message, RequestState.ErrorInfo error, CallResult result) {
        RuntimeChecks.checkParameterNotNull(error, "");
        RuntimeChecks.checkParameterNotNull(result, "");
        // Failure also passes the error and message, with a different trailing constant than
        // success.
        this.sink.onFailure(RequestState.copyWith(this.source, null, error, null, message, this.source.resultMapper.map(result), 5), this.name);
    }
}
