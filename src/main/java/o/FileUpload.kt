/*
 * Holds an upload record read from a JSON object and compares records by value. The public
 * constructor pulls each snake_case key into a property and copies the upload_urls array into a
 * String array, while the private primary constructor takes the values directly. equals, hashCode
 * and toString all cover every property, using array content for the URLs.
 */
package o

import org.json.JSONObject

/** Model class for a [FileUpload] object */
internal class FileUpload private constructor(
    @JvmField var id: String,
    @JvmField var name: String,
    @JvmField var projectId: String,
    @JvmField var accountId: String,
    @JvmField var creatorId: String,
    @JvmField var teamId: String,
    @JvmField var status: String,
    @JvmField var type: String,
    @JvmField var fileSize: Long,
    @JvmField var fileType: String,
    val uploadUrls: Array<String>
) {

    /**
     * org.json getString and getLong throw JSONException when a key is missing or its value cannot
     * be converted, so one absent field makes the whole construction fail.
     */
    constructor(jsonObject : JSONObject) : this(
        jsonObject.getString("id"),
        jsonObject.getString("name"),
        jsonObject.getString("project_id"),
        jsonObject.getString("account_id"),
        jsonObject.getString("creator_id"),
        jsonObject.getString("team_id"),
        jsonObject.getString("status"),
        jsonObject.getString("type"),
        jsonObject.getLong("filesize"),
        jsonObject.getString("filetype"),
        with(jsonObject.getJSONArray("upload_urls")){
            // get returns the raw element, so a number or JSON null in upload_urls fails this cast
            // with ClassCastException.
            Array(this.length()) { i: Int -> this.get(i) as String }
        }
    )

    override fun equals(other: Any?): Boolean {
        // Arrays compare by identity in Kotlin, so contentEquals is what makes two records parsed
        // from identical JSON equal.
        return other is FileUpload
                && id == other.id
                && name == other.name
                && projectId == other.projectId
                && accountId == other.accountId
                && creatorId == other.creatorId
                && teamId == other.teamId
                && status == other.status
                && type == other.type
                && fileSize == other.fileSize
                && fileType == other.fileType
                && uploadUrls.contentEquals(other.uploadUrls)
    }

    /**
     * Folds each property with the multiplier 31 in the same order equals checks them. Any
     * property added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + creatorId.hashCode()
        result = 31 * result + teamId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + uploadUrls.contentHashCode()
        return result
    }

    /**
     * Shows the URLs through contentToString so their values print rather than the array's
     * identity.
     */
    override fun toString(): String {
        return "getSelectedIndexInTrackGroup(" +
                "ForegroundServiceStartNotAllowedException=$id" +
                ", containsTypeVariable=$name" +
                ", getComponentType=$projectId" +
                ", ServiceStartNotAllowedException=$accountId" +
                ", SuppressLint=$creatorId" +
                ", TypeReference=$teamId" +
                ", createSpecializedTypeReference=$status" +
                ", type=$type" +
                ", filesize=$fileSize" +
                ", value=$fileType" +
                ", equals=${uploadUrls.contentToString()}" +
                ")"
    }

}
