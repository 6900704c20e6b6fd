package o

internal class PresetInsertionAdapter(private val `__db`: PresetDaoImpl, database: onPlayerError) : onIsLoadingChanged<Preset>(database) {
  /**
   * INSERT OR REPLACE makes a constraint conflict replace the existing row instead of failing the
   * insert.
   */
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `preset` (`id`,`user_id`,`name`,`platform`,`app_name`,`version`,`created_at`,`updated_at`,`modified`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes 1 to 10 follow the column order in createQuery, so reordering either breaks the
   * binding. Null strings go through value instead of TargetApi.
   */
  public override fun bind(statement: `lambda$onIsPlayingChanged$38`, preset: Preset) {
    val _id: String? = preset.id
    if (_id == null) {
      statement.value(1)
    } else {
      statement.TargetApi(1, _id)
    }
    val _userId: String? = preset.userId
    if (_userId == null) {
      statement.value(2)
    } else {
      statement.TargetApi(2, _userId)
    }
    val _name: String? = preset.name
    if (_name == null) {
      statement.value(3)
    } else {
      statement.TargetApi(3, _name)
    }
    val _platform: String? = preset.platform
    if (_platform == null) {
      statement.value(4)
    } else {
      statement.TargetApi(4, _platform)
    }
    val _app_name: String? = preset.appName
    if (_app_name == null) {
      statement.value(5)
    } else {
      statement.TargetApi(5, _app_name)
    }
    val _version: String? = preset.version
    if (_version == null) {
      statement.value(6)
    } else {
      statement.TargetApi(6, _version)
    }
    statement.ForegroundServiceStartNotAllowedException(7, preset.createdAt)
    statement.ForegroundServiceStartNotAllowedException(8, preset.updatedAt)
    // modified is stored as an integer: true binds 1, false binds 0.
    statement.ForegroundServiceStartNotAllowedException(9, if (preset.modified) 1L else 0L)
    statement.ForegroundServiceStartNotAllowedException(10, preset.deletedAt)
  }
}
