package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Logger2 {
   public final Context context;
   public final Object logLock;
   public final BoundedDeque entries;
   public final Object fileLock;
   public final AtomicBoolean writerScheduled;
   public final AtomicBoolean writerActive;
   public final EntryChannel pendingEntries;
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
               new File(new File(logger.context.getFilesDir(), "diagnostics"), "playback.1.log")
                  .delete();
               new File(new File(logger.context.getFilesDir(), "diagnostics"), "playback.log")
                  .renameTo(
                     new File(new File(logger.context.getFilesDir(), "diagnostics"), "playback.1.log")
                  );
            }

            File logFile = new File(new File(logger.context.getFilesDir(), "diagnostics"), "playback.log");
            String string = line + "\n";
            Charset charset = TextEncoding.charset;
            charset.getClass();
            FileOutputStream stream = new FileOutputStream(logFile, true);
            try {
               StreamUtil.writeText(stream, string, charset);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseUtil.closeFinally(stream, e);
               }
            }
            stream.close();
         }
      } catch (Throwable thrown) {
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
      this.entries = new BoundedDeque(1000);
      this.fileLock = new Object();
      this.writerScheduled = new AtomicBoolean(false);
      this.writerActive = new AtomicBoolean(false);
      this.pendingEntries = ChannelFactory.create(4096, 4, OverflowPolicy.DROP_OLDEST);
   }

   public void log(String tag, String message) {
      String timestamp = isoTimestampFormatter.format(Instant.now());
      String entry = "" + timestamp + " [" + tag + "] " + message;
      synchronized (this.logLock) {
         BoundedDeque entries = this.entries;
         if (entries.count >= 1000) {
            entries.removeFirst();
         }

         this.entries.addLast(entry);
      }

      if (BuildConfig.debugLogging) {
         Log.d("SolvaRex/".concat(tag), message);
      }

      CrashReporter reporter = (CrashReporter)AppServices.getInstance().get(CrashReporter.class);
      if (reporter != null) {
         CrashReportCore core = reporter.core;
         long elapsed = System.currentTimeMillis() - core.startTime;
         ((TaskWorker)core.executors.commonWorker)
            .submit(
               new LogMessageTask(core, elapsed, entry)
            );
         // start the file writer coroutine only once
         if (this.writerScheduled.compareAndSet(false, true)) {
            CoroutineScope2 scope = AppScopes.global;
            BackgroundDispatcher dispatcher = BackgroundDispatcher.instance;
            CoroutineLabel label = new CoroutineLabel("diagWriter");
            dispatcher.getClass();
            CommonUtil.launchCoroutineWithDefaults(
               scope,
               FlagUtils.plus(dispatcher, label),
               null,
               new LoggerCoroutine(this, null, 2),
               2
            );
         }

         this.pendingEntries.offer(entry);
      } else {
         Check.fail("FirebaseCrashlytics component is not present.");
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
