/*
 * Deletes the item a path string names, and ignores empty strings. A content URI is deleted
 * through the content resolver, and a result of zero or less is logged as an exception. Any other
 * path goes to the plain file deleter as a one-element list.
 */
package com.calmezo.proxy

import android.content.Context
import android.net.Uri
import com.calmezo.firebase.FirebaseLogger
import core.ApplicationHolder as AppContextHolder
import common.FileCleaner
import common.UriPaths
import java.util.Collections
import kotlin.jvm.internal.Lambda

internal object BuildProxyWorker3 : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(path: String) {
        if (path.length > 0) {
            if (UriPaths.isContentUri(path)) {
                // Content URIs are removed through the content resolver
                val context: Context = AppContextHolder.getContext()
                val uri = Uri.parse(path)
                if (FileCleaner.deleteFromContentResolver(context, uri) <= 0) {
                    FirebaseLogger.logException(RuntimeException("Edited file hasn't being cleared on content resolver."))
                }
                // The URI is released even when the delete reported nothing removed, so a failure
                // is only logged and never retried.
                FileCleaner.releaseUri(AppContextHolder.getContext(), Uri.parse(path))
                return
            }
            // Plain file paths are deleted directly
            FileCleaner.deleteFiles(Collections.singletonList(path))
        }
    }
}
