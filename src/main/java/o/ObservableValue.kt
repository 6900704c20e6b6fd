/*
 * Flow that also exposes a current value readable without collecting.
 */
package o

import kotlinx.coroutines.flow.Flow as ObservableStream

interface ObservableValue<T> : ObservableStream<T> {
    val value: T
}
