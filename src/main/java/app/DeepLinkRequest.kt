package app

import android.content.Intent
import android.net.Uri

/**
* Stores a request for a deep link to be navigated to
* @property uri The uri that is being requested
* @property action The intent action to match
* @property mimeType The mimetype to match
*/
public class DeepLinkRequest
  public constructor(
  internal val uri: Uri?,
  internal val action: String?,
  internal val mimeType: String?
)
{
  // Takes the intent's data, action and type as they are; any of them may be null.
  public constructor(intent: Intent) : this(intent.data, intent.action, intent.type)

  public override fun toString(): String {
    val sb = StringBuilder()
    // Null fields are skipped, so a request with only an action prints "NavDeepLinkRequest{
    // action=X }".
    sb.append("NavDeepLinkRequest{")
    if (uri != null) {
      sb.append(" uri=")
      sb.append(uri)
    }
    if (action != null) {
      sb.append(" action=")
      sb.append(action)
    }
    if (mimeType != null) {
      sb.append(" mimetype=")
      sb.append(mimeType)
    }
    sb.append(" }")
    return sb.toString()
  }

  /**
  * Builder used to construct the [DeepLinkRequest]
  */
  public class Builder private constructor() {
    internal var uri: Uri? = null
    internal var action: String? = null
    internal var mimeType: String? = null

    public companion object {
      /**
      * Creates a builder that starts from the given uri.
      */
      public fun fromUri(uri: Uri): Builder {
        // This is the only way to get a builder; action and mimeType stay null.
        val builder = Builder()
        builder.uri = uri
        return builder
      }
    }
  }
}
