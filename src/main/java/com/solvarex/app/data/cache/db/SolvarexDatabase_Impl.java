/*
 * Implements the database's accessors and setup hooks. Six holders each wrap a DaoFactory built
 * from this database and an index from 0 to 5, and each accessor casts its holder's value to one
 * DAO type. The invalidation tracker watches seven tables, and no automatic migrations or specs
 * are declared. getDaoClassMap lists every DAO type with an empty list.
 */
package com.solvarex.app.data.cache.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.CollectorJob;
import unnamed.DaoFactory;
import unnamed.DaoHolder;
import unnamed.DatabaseTransactor;
import kotlin.collections.EmptyList;
import unnamed.EpisodeRepository;
import kotlin.reflect.KClass;
import unnamed.MediaProgressRepository;
import unnamed.OpenHelperFactory;
import unnamed.OpenHelperFactoryImpl;
import unnamed.PlaylistDao;
import unnamed.PodcastDao;
import unnamed.QueueDao;
import kotlin.jvm.internal.Reflection;

public final class SolvarexDatabase_Impl extends SolvarexDatabase {

   /**
    * The accessors pair indexes and types as follows: 0 PodcastDao, 1 EpisodeRepository, 2
    * DatabaseTransactor, 3 QueueDao, 4 MediaProgressRepository, 5 PlaylistDao. A cast that does
    * not match what the factory builds fails with ClassCastException.
    */
   public final DaoHolder _deepLinkHandler = new DaoHolder(new DaoFactory(this, 0));
   public final DaoHolder _episodeDao = new DaoHolder(new DaoFactory(this, 1));
   public final DaoHolder _episodeDao_1 = new DaoHolder(new DaoFactory(this, 2));
   public final DaoHolder _episodeDao_2 = new DaoHolder(new DaoFactory(this, 3));
   public final DaoHolder _episodeDao_3 = new DaoHolder(new DaoFactory(this, 4));
   public final DaoHolder _playlistDao = new DaoHolder(new DaoFactory(this, 5));

   @Override
   public final PodcastDao podcastDao() {
      return (PodcastDao) this._deepLinkHandler.getValue();
   }

   @Override
   public final EpisodeRepository playlistDao() {
      return (EpisodeRepository) this._episodeDao.getValue();
   }

   @Override
   public final QueueDao episodeDao() {
      return (QueueDao) this._episodeDao_2.getValue();
   }

   @Override
   public final MediaProgressRepository queueDao() {
      return (MediaProgressRepository) this._episodeDao_3.getValue();
   }

   @Override
   public final DatabaseTransactor playlistItemDao() {
      return (DatabaseTransactor) this._episodeDao_1.getValue();
   }

   @Override
   public final PlaylistDao mediaProgressDao() {
      return (PlaylistDao) this._playlistDao.getValue();
   }

   @Override
   public final CollectorJob createInvalidationTracker() {
      // Both maps stay empty, so no shadow tables or views are tracked; invalidations come only
      // from the seven named tables.
      LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      return new CollectorJob(this, shadowTablesMap, viewTables, "podcasts", "episodes", "sync_metadata", "playlists", "playlist_items",
            "media_progress", "queue_items");
   }

   @Override
   public final OpenHelperFactory createOpenHelper() {
      return new OpenHelperFactoryImpl(this);
   }

   @Override
   public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new LinkedHashSet<>();
   }

   @Override
   public final LinkedHashMap getDaoClassMap() {
      // Insertion order follows the holder indexes 0 to 5, and each DAO maps to the one shared
      // empty list.
      LinkedHashMap daoClassMap = new LinkedHashMap<>();
      KClass podcastDaoClass = Reflection.getOrCreateKotlinClass(PodcastDao.class);
      EmptyList noConverters = EmptyList.INSTANCE;
      daoClassMap.put(podcastDaoClass, noConverters);
      daoClassMap.put(Reflection.getOrCreateKotlinClass(EpisodeRepository.class), noConverters);
      daoClassMap.put(Reflection.getOrCreateKotlinClass(DatabaseTransactor.class), noConverters);
      daoClassMap.put(Reflection.getOrCreateKotlinClass(QueueDao.class), noConverters);
      daoClassMap.put(Reflection.getOrCreateKotlinClass(MediaProgressRepository.class), noConverters);
      daoClassMap.put(Reflection.getOrCreateKotlinClass(PlaylistDao.class), noConverters);
      return daoClassMap;
   }
}
