/*
 * Records diagnostic lines, each stamped with an ISO instant. log keeps the last 1000 in memory
 * under logLock, optionally mirrors them to Android's log, and submits each to the Crashlytics
 * core worker. The first call with Crashlytics present launches a "diagWriter" coroutine on the IO
 * dispatcher. Every line is then offered to a 4096-slot channel that drops its oldest element when
 * full. appendToFile appends to diagnostics/playback.log under fileLock and rotates it to
 * playback.1.log past the size limit.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArrayDeque;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class Logger2 {
   public final Context context;
   /**
    * Guards entries, so the capacity check and the add in log happen as one step.
    */
   public final Object logLock;
   public final ArrayDeque entries;
   /**
    * Serializes rotation and appends, so a rename never happens while another thread is writing to
    * the same file.
    */
   public final Object fileLock;
   /**
    * compareAndSet on this flag lets only the first successful log call launch the writer.
    */
   public final AtomicBoolean writerScheduled;
   public final AtomicBoolean writerActive;
   /**
    * DROP_OLDEST means offer never waits: under load the oldest queued lines are lost, not the
    * newest.
    */
   public final Channel pendingEntries;
   public static final DateTimeFormatter isoTimestampFormatter;
   public static final DateTimeFormatter localTimeFormatter;

   public static final void appendToFile(Logger2 logger, String line) {
      try {
         synchronized (logger.fileLock) {
            new File(logger.context.getFilesDir(), "diagnostics").mkdirs();
            // rotate the log once it grows past 512 KiB
            if (new File(new File(logger.context.getFilesDir(), "diagnostics"), "playback.log")
               .length()
               > 524288L) {
               // The old backup is deleted first so renameTo has a free target; only one rotated
               // file is kept.
               new File(new File(logger.context.getFilesDir(), "diagnostics"), "playback.1.log")
                  .delete();
               new File(new File(logger.context.getFilesDir(), "diagnostics"), "playback.log")
                  .renameTo(
                     new File(new File(logger.context.getFilesDir(), "diagnostics"), "playback.1.log")
                  );
            }

            File logFile = new File(new File(logger.context.getFilesDir(), "diagnostics"), "playback.log");
            String string = line + "\n";
            Charset charset = Charsets.UTF_8;
            charset.getClass();
            // The stream opens in append mode, so each call adds one UTF-8 line after the existing
            // content.
            FileOutputStream stream = new FileOutputStream(logFile, true);
            try {
               // If the write fails, closeFinally closes the stream and the original throwable is
               // rethrown; on success the stream is closed below.
               stream.write(string.getBytes(charset));
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(stream, e);
               }
            }
            stream.close();
         }
      } catch (Throwable thrown) {
         // Checked failures such as IOException reach the caller unwrapped, although the method
         // does not declare them.
         throw sneakyThrow(thrown);
      }
   }

   static {
      DateTimeFormatter formatter = DateTimeFormatter.ISO_INSTANT;
      formatter.getClass();
      isoTimestampFormatter = formatter;

      DateTimeFormatter localFormatter = DateTimeFormatter.ofPattern("").withZone(ZoneId.systemDefault());
      localFormatter.getClass();
      localTimeFormatter = localFormatter;
   }

   public Logger2(Context context) {
      context.getClass();
      this.context = context;
      this.logLock = new Object();
      this.entries = new ArrayDeque(1000);
      this.fileLock = new Object();
      this.writerScheduled = new AtomicBoolean(false);
      this.writerActive = new AtomicBoolean(false);
      this.pendingEntries = ChannelKt.Channel(4096, BufferOverflow.DROP_OLDEST, null);
   }

   public void log(String tag, String message) {
      String timestamp = isoTimestampFormatter.format(Instant.now());
      // For tag "net" and message "ok" this gives "<instant> [net] ok".
      String entry = "" + timestamp + " [" + tag + "] " + message;
      synchronized (this.logLock) {
         ArrayDeque entries = this.entries;
         // When the deque is at 1000 entries the oldest is dropped before the add, so it never
         // holds more than 1000.
         if (entries.size() >= 1000) {
            entries.removeFirst();
         }

         this.entries.addLast(entry);
      }

      if (BuildConfig.debugLogging) {
         // Mirroring happens only when the build flag is set, under the tag prefixed with a fixed
         // string.
         Log.d("SolvaRex/".concat(tag), message);
      }

      CrashlyticsComponent reporter = (CrashlyticsComponent)FirebaseApp.getInstance().get(CrashlyticsComponent.class);
      if (reporter != null) {
         CrashlyticsCore core = reporter.core;
         // The worker task gets the milliseconds since the core's start time along with the entry.
         long elapsed = System.currentTimeMillis() - core.startTime;
         ((ExecutorService)core.executors.commonWorker)
            .submit(
               new LogMessageTask(core, elapsed, entry)
            );
         // start the file writer coroutine only once
         if (this.writerScheduled.compareAndSet(false, true)) {
            CoroutineScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CoroutineName label = new CoroutineName("diagWriter");
            dispatcher.getClass();
            Coroutines.launch(
               scope,
               dispatcher.plus(label),
               null,
               new LoggerCoroutine(this, null, 2),
               2
            );
         }

         // The entry is queued after the launch check, so the writer exists by the time there is
         // work.
         this.pendingEntries.offer(entry);
      } else {
         // With no Crashlytics component this throws NullPointerException; the entry stays in
         // memory but is never queued for the file.
         Intrinsics.throwJavaNpe("FirebaseCrashlytics component is not present.");
      }
   }

   /** Same as log: the callers' name for a debug diagnostics line. */
   public void debug(String tag, String message) {
      log(tag, message);
   }

   /**
    * The unchecked cast lets any throwable pass out of a method without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
