/*
 * Callback that forwards a lint's non-null value and id to the worker's dispatch, ignoring null
 * lints and values.
 */
package o

import kotlin.jvm.internal.Lambda

internal class LintValueReader(
    private val components: AdComponents,
    private val worker: ArrayProcessingWorker
) : Lambda<Unit>(1), Function1<AdComponents.Lint?, Unit> {
    override fun invoke(lint: AdComponents.Lint?) {
        // Acts only while the shared hasArguments flag is true, the inverse of
        // LintValueDispatcher.
        if (!AdComponents.hasArguments) return
        if (lint == null) return
        val verifiable = lint.value ?: return
        worker.dispatch(verifiable, lint.id)
    }
}
