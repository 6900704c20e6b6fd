package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value that a flow gives. */
suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()
