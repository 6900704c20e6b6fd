package o;

/** Base of the values that DataStore holds (DataStoreValue); the constructor argument is an unused marker. */
abstract class DataStoreState<T> {
    DataStoreState(Object marker) {
    }
}
