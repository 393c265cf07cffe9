// Stand-in for Room's Migration (Room is not served), with the steps of SolvarexDatabase
// (MIGRATION_7_8 ... MIGRATION_10_11): the third constructor argument picks the step.
package unnamed;

public final class Migration {
    public final int startVersion;
    public final int endVersion;
    public final int step;

    public Migration(int startVersion, int endVersion, int step) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.step = step;
    }

    /**
     * Room leaves migrate abstract; here the step picks fixed SQL, and any step but 11 to 13 runs
     * 10 -> 11.
     */
    public void migrate(SqlConnection connection) {
        switch (step) {
            case 11:
                // 7 -> 8: playlists and their items.
                connection.database.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                connection.database.execSQL("CREATE TABLE IF NOT EXISTS `playlist_items` (`playlist_id` TEXT NOT NULL, `episode_id` TEXT NOT NULL, `podcast_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `published_at_epoch_ms` INTEGER, `duration_seconds` INTEGER, `podcast_title` TEXT NOT NULL, `podcast_cover_url` TEXT, PRIMARY KEY(`playlist_id`, `episode_id`))");
                return;
            case 12:
                // 8 -> 9: rich metadata of episodes.
                for (String column : new String[] {"chapters_json", "notes", "transcript_json", "cf_content_hash"}) {
                    connection.database.execSQL("ALTER TABLE `episodes` ADD COLUMN `" + column + "` TEXT");
                }
                return;
            case 13:
                // 9 -> 10: progress waiting to be sent to the server, and when listening started.
                connection.database.execSQL("ALTER TABLE `media_progress` ADD COLUMN `pending_sync` INTEGER NOT NULL DEFAULT 0");
                connection.database.execSQL("ALTER TABLE `media_progress` ADD COLUMN `started_at_epoch_ms` INTEGER");
                return;
            default:
                // 10 -> 11: server playlist item ids, and the queue's mime type and start offset.
                connection.database.execSQL("ALTER TABLE `playlist_items` ADD COLUMN `playlist_item_id` TEXT");
                connection.database.execSQL("ALTER TABLE `queue_items` ADD COLUMN `source_mime_type` TEXT");
                connection.database.execSQL("ALTER TABLE `queue_items` ADD COLUMN `start_at_ms` INTEGER NOT NULL DEFAULT 0");
        }
    }
}
