package o

import com.squareup.moshi.Moshi

private val injetMoshi: Moshi by lazy { Moshi.Builder().build() }

/** The Moshi that the native modules read the script's input and write their replies with. */
fun moshi(): Moshi = injetMoshi
