package o

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** The document at [uri] of a tree the user picked (DocumentFile.fromTreeUri); [parent] is not read. */
class setUsePlatformDiagnostics(parent: setSeekForwardIncrementMs?, context: Context, uri: Uri) :
    setSeekForwardIncrementMs(DocumentFile.fromTreeUri(context, uri)!!)
