/*
 * Builds an upload record from a JSON object: the public constructor reads each required key and
 * passes it to the private constructor, whose init block copies the values into public mutable
 * fields. A missing or wrongly typed key throws JSONException, so no partly filled object is made.
 */
package o

import org.json.JSONException
import org.json.JSONObject

class UploadInfo private constructor(
    id: String,
    name: String,
    projectId: String,
    accountId: String,
    creatorId: String,
    teamId: String,
    status: String,
    type: String,
    filesize: Long,
    filetype: String,
    uploadUrls: Array<String>
) {
    @JvmField var id = ""
    @JvmField var name = ""
    @JvmField var projectId = ""
    @JvmField var accountId = ""
    @JvmField var creatorId = ""
    @JvmField var teamId = ""
    @JvmField var status = ""
    @JvmField var type = ""
    @JvmField var filesize = 0L
    @JvmField var filetype = ""
    /**
     * Each element is the serialized text of a JSON object, not a bare string. It has no default
     * and is set only in init.
     */
    @JvmField var uploadUrls: Array<String>

    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
        id = json.getString("id"),
        name = json.getString("name"),
        projectId = json.getString("project_id"),
        accountId = json.getString("account_id"),
        creatorId = json.getString("creator_id"),
        teamId = json.getString("team_id"),
        status = json.getString("status"),
        type = json.getString("type"),
        filesize = json.getLong("filesize"),
        filetype = json.getString("filetype"),
        uploadUrls = json.getJSONArray("upload_urls").let {
            // Every array element must be a JSON object, otherwise getJSONObject throws.
            Array(it.length()) { i ->
                json.getJSONArray("upload_urls").getJSONObject(i).toString()
            }
        }
    )

    /**
     * Runs after the field initializers above, so these assignments replace their empty defaults.
     */
    init {
        this.id = id
        this.name = name
        this.projectId = projectId
        this.accountId = accountId
        this.creatorId = creatorId
        this.teamId = teamId
        this.status = status
        this.type = type
        this.filesize = filesize
        this.filetype = filetype
        this.uploadUrls = uploadUrls
    }
}
