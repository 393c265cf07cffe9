// Stand-in for the open delegate Room generates into SolvarexDatabase_Impl (Room is not served):
// the schema of version 11, worked out from the columns the queries read and write.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OpenHelperFactoryImpl extends OpenHelperFactory {
    public OpenHelperFactoryImpl(StateHolder database) {
        super(database, 11);
    }

    /**
     * Unlike the delegate Room generates, this creates no room_master_table and stores no identity
     * hash, and nothing in this stub validates the schema on open, so a wrong column goes
     * unreported until a query uses it.
     */
    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `podcasts` (`id` TEXT NOT NULL, `libraryId` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `description` TEXT NOT NULL, `cover_url` TEXT, `feed_url` TEXT, `language` TEXT, `explicit` INTEGER NOT NULL, `episode_count` INTEGER NOT NULL, `details_loaded` INTEGER NOT NULL, `added_at_epoch_ms` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` TEXT NOT NULL, `podcast_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `published_at_epoch_ms` INTEGER, `duration_seconds` INTEGER, `play_state` TEXT NOT NULL, `chapters_json` TEXT, `notes` TEXT, `transcript_json` TEXT, `cf_content_hash` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_podcast_id` ON `episodes` (`podcast_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_metadata` (`resource_key` TEXT NOT NULL, `last_fetched_epoch_ms` INTEGER NOT NULL, PRIMARY KEY(`resource_key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_items` (`playlist_id` TEXT NOT NULL, `episode_id` TEXT NOT NULL, `podcast_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `published_at_epoch_ms` INTEGER, `duration_seconds` INTEGER, `podcast_title` TEXT NOT NULL, `podcast_cover_url` TEXT, `playlist_item_id` TEXT, PRIMARY KEY(`playlist_id`, `episode_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_progress` (`episode_id` TEXT NOT NULL, `podcast_id` TEXT NOT NULL, `is_finished` INTEGER NOT NULL, `progress_fraction` REAL NOT NULL, `position_ms` INTEGER NOT NULL, `last_update_epoch_ms` INTEGER, `duration_ms` INTEGER NOT NULL, `started_at_epoch_ms` INTEGER, `pending_sync` INTEGER NOT NULL, PRIMARY KEY(`episode_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `queue_items` (`position` INTEGER NOT NULL, `episode_id` TEXT NOT NULL, `podcast_id` TEXT NOT NULL, `title` TEXT NOT NULL, `show_name` TEXT NOT NULL, `cover_url` TEXT, `duration_ms` INTEGER NOT NULL, `source_url` TEXT NOT NULL, `source_mime_type` TEXT, `start_at_ms` INTEGER NOT NULL, PRIMARY KEY(`position`))");
    }
}
