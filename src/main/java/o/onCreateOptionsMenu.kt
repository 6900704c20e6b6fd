package o

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Compose's mutableStateListOf under the name that the gesture detector calls it by. */
fun <T> onCreateOptionsMenu(): SnapshotStateList<T> = mutableStateListOf()
