package o

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** Job.cancel(cause) under the obfuscated name that view models call. */
fun Job.SuppressLint(cause: CancellationException?) = cancel(cause)
