/*
 * Migrates the schema from 11 to 12 by adding a non-null integer column that defaults to 0.
 */
package o

object WorkSpecMigration11To12 : SchemaMigration(11, 12) {
    override fun migrate(database: MigrationDatabase) {
        database.execute("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
    }
}
