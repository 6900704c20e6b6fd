/*
 * Two tracking hooks, one for class scopes and one for package scopes; each returns early for
 * Tracker.NoOp and does nothing further otherwise.
 */
@file:JvmName("RequestBodyUtils")

package o

fun trackInClass(result: Tracker, movieId: Site, requestTime: ClassScope, response: SimpleName) {
    // Nothing is recorded for any tracker
    if (result === Tracker.NoOp) {
        return
    }
}

fun trackInPackage(result: Tracker, requestId: Site, requestTime: PackageScope, response: SimpleName) {
    val isVerboseBuild = requestTime.info().qualifiedName()
    val log = response.value
    if (result === Tracker.NoOp) {
        return
    }
}
