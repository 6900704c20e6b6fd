package o;

/** Base of FailureHolder, which keeps the failure; the constructor argument is an unused marker. */
abstract class ErrorWrapper<T> {
    ErrorWrapper(Object marker) {
    }
}
