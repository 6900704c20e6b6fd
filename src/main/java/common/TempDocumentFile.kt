package common

import android.net.Uri

/** A recording left behind in a document folder that can still be recovered. */
class TempDocumentFile(val uri: Uri, val name: String)
