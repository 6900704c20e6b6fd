package app

import com.squareup.moshi.JsonAdapter

/** A JSON converter whose adapter is built on first use. */
class LazyJsonConverter<T>(adapter: Lazy<JsonAdapter<T>>) {
    val adapter: JsonAdapter<T> by adapter
}
