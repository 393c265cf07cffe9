/*
 * Declares six DAO accessors and four schema migrations for the database; a subclass supplies the
 * accessors. Each accessor is identified by its return type, which differs from what its name
 * suggests.
 */
package com.solvarex.app.data.cache.db;

import unnamed.DatabaseTransactor;
import unnamed.EpisodeRepository;
import unnamed.MediaProgressRepository;
import unnamed.Migration;
import unnamed.PlaylistDao;
import unnamed.PodcastDao;
import unnamed.QueueDao;
import unnamed.StateHolder;

public abstract class SolvarexDatabase extends StateHolder {

   /**
    * The version pairs run 7 to 8, 8 to 9, 9 to 10 and 10 to 11, so each step from 7 up to 11 has
    * one migration.
    */
   public static final Migration MIGRATION_7_8 = new Migration(7, 8, 11);
   public static final Migration MIGRATION_8_9 = new Migration(8, 9, 12);
   public static final Migration MIGRATION_9_10 = new Migration(9, 10, 13);
   public static final Migration MIGRATION_10_11 = new Migration(10, 11, 10);

   public abstract EpisodeRepository playlistDao();

   public abstract MediaProgressRepository queueDao();

   public abstract QueueDao episodeDao();

   public abstract PodcastDao podcastDao();

   public abstract PlaylistDao mediaProgressDao();

   public abstract DatabaseTransactor playlistItemDao();

}
