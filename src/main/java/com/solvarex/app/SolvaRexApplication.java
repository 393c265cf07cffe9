/*
 * Builds the app-wide injected services once and starts background work when the process starts.
 * onCreate first calls injectFields, which fills every service field from the singleton component,
 * builds the worker factory and runs the base onCreate. It then sets two crash-report keys and
 * launches startup coroutines on GlobalScope. If the crash-reporting component lookup returns
 * null, only a warning is logged and no startup coroutine is launched. newImageLoader hands out
 * the injected loader, so it depends on injection having run.
 */
package com.solvarex.app;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.Map;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.AutoDownloadTask;
import unnamed.Check;
import unnamed.ComponentManager;
import unnamed.ComponentSupplier;
import unnamed.Coroutines;
import unnamed.CrashlyticsComponent;
import unnamed.CrashlyticsCore;
import unnamed.DebugPreferences;
import unnamed.DelegatingWorkerFactory;
import unnamed.DownloadCoordinator;
import unnamed.DownloadQueueListener;
import unnamed.DownloadRepository;
import unnamed.PlaybackSyncer;
import unnamed.ExitReasonLogger;
import unnamed.ExitReasonTask;
import unnamed.FirebaseApp;
import unnamed.GeneratedComponentSource;
import unnamed.ImageLoader;
import unnamed.ImageLoaderFactory;
import unnamed.PlaybackPrefs;
import unnamed.PrefsTask;
import unnamed.SetCustomKeyTask;
import unnamed.SingletonComponentImpl;
import unnamed.StartupTask;
import unnamed.SwitchingProvider;
import unnamed.SyncController;
import unnamed.SyncScheduler;
import unnamed.TaskExecutor;

public final class SolvaRexApplication extends Application implements ImageLoaderFactory, GeneratedComponentSource {

   public ImageLoader imageLoader;
   public DebugPreferences debugPreferences;
   public PlaybackPrefs playbackPreferences;
   public DownloadRepository downloadRepository;
   public DownloadCoordinator autoDownloadCoordinator;
   public DelegatingWorkerFactory workerFactory;
   public SyncScheduler syncScheduler;
   public SyncController progressSyncer;
   public PlaybackSyncer episodeSyncer;
   public ExitReasonLogger exitReasonLogger;

   /**
    * Builds the singleton component from this application through ComponentSupplier;
    * generatedComponent and injectFields both read it.
    */
   public final ComponentManager componentManager = new ComponentManager(new ComponentSupplier(this));
   public boolean injected = false;

   @Override
   public final ImageLoader newImageLoader(Context context) {
      // getClass throws NullPointerException for a null context.
      context.getClass();
      ImageLoader loader = this.imageLoader;
      // Throws UninitializedPropertyAccessException when called before injectFields has set the
      // loader.
      if (loader == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
         throw null;
      }

      return loader;
   }

   public final void injectFields() {
      // The flag makes the field assignments happen once. super.onCreate below still runs on every
      // call, and on the first call it runs after injection.
      if (!this.injected) {
         this.injected = true;
         // Alternating worker class names and their providers for the worker factory map.
         Object[] workerEntries = new Object[4];
         workerEntries[0] = "com.solvarex.app.data.sync.BackgroundSyncWorker";
         SingletonComponentImpl component = (SingletonComponentImpl) this.componentManager.component();
         this.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
         this.debugPreferences = (DebugPreferences) component.debugPreferencesProvider.get();
         this.playbackPreferences = (PlaybackPrefs) component.playbackPreferencesProvider.get();
         this.downloadRepository = (DownloadRepository) component.downloadRepositoryProvider.get();
         this.autoDownloadCoordinator = (DownloadCoordinator) component.autoDownloadProvider.get();
         // The assignment inside the cast stores the provider in the array and in a local at once;
         // the locals feed the null checks below.
         SwitchingProvider backgroundSyncProvider = (SwitchingProvider) (workerEntries[1] = component.backgroundSyncWorkerProvider);
         workerEntries[2] = "com.solvarex.app.data.sync.ProgressSyncWorker";
         SwitchingProvider progressSyncProvider = (SwitchingProvider) (workerEntries[3] = component.progressSyncWorkerProvider);
         // A null provider throws NullPointerException before the map is built, for example "null
         // value in entry: com.solvarex.app.data.sync.BackgroundSyncWorker=null".
         Preconditions.checkNotNull(backgroundSyncProvider, "null value in entry: %s=null", "com.solvarex.app.data.sync.BackgroundSyncWorker");
         Preconditions.checkNotNull(progressSyncProvider, "null value in entry: %s=null", "com.solvarex.app.data.sync.ProgressSyncWorker");
         // ImmutableMap.of keeps the two entries in this order and throws IllegalArgumentException
         // on a duplicate key, so the two class names must differ.
         Map workerMap = ImmutableMap.of(workerEntries[0], workerEntries[1], workerEntries[2], workerEntries[3]);
         this.workerFactory = new DelegatingWorkerFactory(workerMap);
         this.syncScheduler = (SyncScheduler) component.syncSchedulerProvider.get();
         this.progressSyncer = (SyncController) component.progressSyncerProvider.get();
         this.episodeSyncer = (PlaybackSyncer) component.episodeSyncerProvider.get();
         this.exitReasonLogger = (ExitReasonLogger) component.exitReasonProvider.get();
      }

      super.onCreate();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager.component();
   }

   @Override
   public final void onCreate() {
      this.injectFields();
      // A null component skips everything else here and ends at the final warning.
      CrashlyticsComponent crashlytics = (CrashlyticsComponent) FirebaseApp.getInstance().get(CrashlyticsComponent.class);
      if (crashlytics != null) {
         CrashlyticsCore core = crashlytics.core;
         ((TaskExecutor) core.keyStore.executor).execute(new SetCustomKeyTask(core, "app_version", "1.6.0", 4));
         // Looked up again for the second key. If this lookup is null, "app_version" stays queued
         // but the rest is skipped with the same warning.
         CrashlyticsComponent crashlyticsAgain = (CrashlyticsComponent) FirebaseApp.getInstance().get(CrashlyticsComponent.class);
         if (crashlyticsAgain != null) {
            CrashlyticsCore coreAgain = crashlyticsAgain.core;
            // The code 10600 becomes the string "10600", since the key task takes a string value.
            String versionCode = Integer.toString(10600);
            ((TaskExecutor) coreAgain.keyStore.executor).execute(new SetCustomKeyTask(coreAgain, "version_code", versionCode, 4));

            ExitReasonLogger logger = this.exitReasonLogger;
            // Each injected field is checked before use; an unset one throws
            // UninitializedPropertyAccessException that names the field.
            if (logger == null) {
               Intrinsics.throwUninitializedPropertyAccessException("exitReasonLogger");
               throw null;
            }

            // GlobalScope ties these coroutines to no lifecycle, so they run on the default
            // dispatcher for the life of the process. None is awaited, so their completion order
            // is not fixed by launch order.
            CoroutineScope scope = GlobalScope.INSTANCE;
            Coroutines.launch(scope, Dispatchers.getDefault(), null, new ExitReasonTask(logger, null, 17), 2);
            DebugPreferences debugPrefs = this.debugPreferences;
            if (debugPrefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("debugPreferences");
               throw null;
            }

            Preferences.Key headerName = DebugPreferences.HEADER_NAME;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            Coroutines.launch(scope, dispatcher, null, new StartupTask(debugPrefs, null, 2), 2);
            PlaybackPrefs playbackPrefs = this.playbackPreferences;
            if (playbackPrefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("playbackPreferences");
               throw null;
            }

            List skipSecondsOptions = PlaybackPrefs.skipSecondsOptions;
            // Seven PrefsTask coroutines, variants 0 through 6, run independently on the same
            // preferences object.
            Coroutines.launch(scope, dispatcher, null, new PrefsTask(playbackPrefs, null, 0), 2);
            Coroutines.launch(scope, dispatcher, null, new PrefsTask(playbackPrefs, null, 1), 2);
            Coroutines.launch(scope, dispatcher, null, new PrefsTask(playbackPrefs, null, 2), 2);
            Coroutines.launch(scope, dispatcher, null, new PrefsTask(playbackPrefs, null, 3), 2);
            Coroutines.launch(scope, dispatcher, null, new PrefsTask(playbackPrefs, null, 4), 2);
            Coroutines.launch(scope, dispatcher, null, new PrefsTask(playbackPrefs, null, 5), 2);
            Coroutines.launch(scope, dispatcher, null, new PrefsTask(playbackPrefs, null, 6), 2);
            DownloadRepository repository = this.downloadRepository;
            if (repository == null) {
               Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
               throw null;
            }

            Coroutines.launch(scope, dispatcher, null, new StartupTask(repository, null, 4), 2);
            DownloadRepository listenerRepository = this.downloadRepository;
            if (listenerRepository == null) {
               Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
               throw null;
            }

            // Observing the process lifecycle lets the listener follow the whole app's foreground
            // and background changes, not one activity's.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new DownloadQueueListener(0, listenerRepository));
            DownloadCoordinator coordinator = this.autoDownloadCoordinator;
            if (coordinator == null) {
               Intrinsics.throwUninitializedPropertyAccessException("autoDownloadCoordinator");
               throw null;
            }

            // The coordinator's started flag means its three tasks are launched at most once per
            // coordinator instance.
            if (!coordinator.started) {
               coordinator.started = true;
               Coroutines.launch(scope, dispatcher, null, new AutoDownloadTask(coordinator, null, 1), 2);
               Coroutines.launch(scope, dispatcher, null, new AutoDownloadTask(coordinator, null, 2), 2);
               Coroutines.launch(scope, dispatcher, null, new AutoDownloadTask(coordinator, null, 3), 2);
            }

            Coroutines.launch(scope, dispatcher, null, new StartupTask(this, null, 21), 2);
            return;
         }
         // The same warning covers both failed lookups.
         Check.warn("FirebaseCrashlytics component is not present.");
         return;
      }
      Check.warn("FirebaseCrashlytics component is not present.");
   }
}
