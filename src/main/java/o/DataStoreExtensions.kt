package o

import androidx.datastore.core.DataStore
import com.google.protobuf.GeneratedMessageLite
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

// Reads the current value, falling back to [default] when reading fails.
public suspend fun <T> DataStore<T>.dataOrDefault(default: T): T =
    data.catch { emit(default) }.first()

public suspend fun <S : GeneratedMessageLite.Builder<T, S>, T : GeneratedMessageLite<T, S>> DataStore<T>.update(
    block: S.() -> Unit
) {
    // updateData passes in the current stored value and persists whatever message the transform
    // returns.
    updateData { it.rebuild(block) }
}

// Returns a copy of the message with [block] applied to its builder.
public fun <S : GeneratedMessageLite.Builder<T, S>, T : GeneratedMessageLite<T, S>> T.rebuild(
    block: S.() -> Unit
): T {
    // Protobuf messages are immutable, so edits go to a builder copy and the receiver stays
    // unchanged.
    val builder = toBuilder()
    block(builder)
    return builder.build()
}
