package o

interface ObservableValue<T> : ObservableStream<T> {
    val value: T
}
