/*
 * Runs one of a fixed set of operations against whatever object it is invoked with, choosing the
 * operation by the integer type given at construction and feeding it the stored string key. Most
 * branches cast the argument to SqlConnection and run one parameterised statement. Each of these
 * prepares the SQL, binds the key to parameter 1, resolves column indexes, steps through the rows,
 * maps them to entity objects, lists or scalars, and closes the statement in a finally block. The
 * other branches treat the argument as a ComposeHolder, a FilterItem or a String. The two final
 * fields are the only state, so an instance can be invoked repeatedly and gives the same kind of
 * result each time. Any throwable from a branch reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A single Function1 covers many unrelated queries and UI updates: invoke switches on type, and
 * the caller must pass the argument kind that the chosen branch casts to, otherwise the cast fails
 * with a ClassCastException that is rethrown as is.
 */
public final class DbQueryTask implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 28 have their own cases, and 10 and 11 share
     * a body. Any other value, negative ones included, falls through to the default branch, which
     * reads a workspec state.
     */
    public final int type;
    /**
     * Bound as the only SQL parameter in the query branches. In the other branches it is used as
     * display text, a filter query or a prefix. Nothing here checks it for null, and cases 21 and
     * 23 call methods on it directly.
     */
    public final String key;

    /**
     * Stores both values without validation, so an unexpected type is only noticed when invoke
     * runs the default branch.
     */
    public DbQueryTask(int type, String key) {
        this.type = type;
        this.key = key;
    }

    /**
     * Loads at most one podcasts row whose id equals key and returns it as a PodcastEntity, or
     * null when no row matches.
     */
    private final Object findPodcast(Object db) throws Exception {
        SqlStatement statement = ((SqlConnection) db).prepare("SELECT * FROM podcasts WHERE id = ?");
        Object podcast = null;
        try {
            statement.bindText(1, this.key);
            // Indexes are looked up once by column name before stepping, so the row reads below
            // stay correct even if the table's column order differs from the order listed here.
            final int idIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int libraryIdIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "libraryId");
            final int titleIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "title");
            final int authorIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "author");
            final int descriptionIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "description");
            final int coverUrlIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "cover_url");
            final int feedUrlIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "feed_url");
            final int languageIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "language");
            final int explicitIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "explicit");
            final int episodeCountIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "episode_count");
            final int detailsLoadedIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "details_loaded");
            final int addedAtIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "added_at_epoch_ms");
            // Only one step is taken, so only the first matching row is read and any further
            // matches are ignored.
            if (statement.step()) {
                // The first five fields are read with getText and no isNull check. Only cover_url,
                // feed_url and language are treated as nullable text.
                final String id = statement.getText(idIndex);
                final String libraryId = statement.getText(libraryIdIndex);
                final String title = statement.getText(titleIndex);
                final String author = statement.getText(authorIndex);
                final String description = statement.getText(descriptionIndex);
                final String coverUrl = statement.isNull(coverUrlIndex) ? null : statement.getText(coverUrlIndex);
                final String feedUrl = statement.isNull(feedUrlIndex) ? null : statement.getText(feedUrlIndex);
                final String language = statement.isNull(languageIndex) ? null : statement.getText(languageIndex);
                // Integer flags become booleans through a cast to int and a test for nonzero. 1
                // gives true and 0 gives false, but a stored 4294967296 truncates to 0 in the int
                // cast and reads as false.
                final boolean explicit = (int) statement.getLong(explicitIndex) != 0;
                // episode_count is narrowed to int by the cast, so values above Integer.MAX_VALUE
                // wrap.
                final int episodeCount = (int) statement.getLong(episodeCountIndex);
                final boolean detailsLoaded = (int) statement.getLong(detailsLoadedIndex) != 0;
                // The value is boxed only when present, so an SQL NULL stays null rather than
                // becoming 0L.
                final Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                podcast = new PodcastEntity(id, libraryId, title, author, description, coverUrl, feedUrl, language, explicit, episodeCount, detailsLoaded, addedAt);
            }
        } finally {
            // Runs on both the normal and the exceptional path, so the statement is closed even if
            // binding, index lookup or a read throws.
            statement.close();
        }
        return podcast;
    }

    /**
     * Runs the same query and builds the same PodcastEntity as findPodcast, so type 20 and type 19
     * give equal results for the same key.
     */
    private final Object findPodcastById(Object db) throws Exception {
        SqlStatement statement = ((SqlConnection) db).prepare("SELECT * FROM podcasts WHERE id = ?");
        Object podcast = null;
        try {
            statement.bindText(1, this.key);
            final int idIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int libraryIdIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "libraryId");
            final int titleIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "title");
            final int authorIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "author");
            final int descriptionIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "description");
            final int coverUrlIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "cover_url");
            final int feedUrlIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "feed_url");
            final int languageIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "language");
            final int explicitIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "explicit");
            final int episodeCountIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "episode_count");
            final int detailsLoadedIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "details_loaded");
            final int addedAtIndex = SqlStatementUtil.getColumnIndexOrThrow(statement, "added_at_epoch_ms");
            if (statement.step()) {
                final String id = statement.getText(idIndex);
                final String libraryId = statement.getText(libraryIdIndex);
                final String title = statement.getText(titleIndex);
                final String author = statement.getText(authorIndex);
                final String description = statement.getText(descriptionIndex);
                final String coverUrl = statement.isNull(coverUrlIndex) ? null : statement.getText(coverUrlIndex);
                final String feedUrl = statement.isNull(feedUrlIndex) ? null : statement.getText(feedUrlIndex);
                final String language = statement.isNull(languageIndex) ? null : statement.getText(languageIndex);
                final boolean explicit = (int) statement.getLong(explicitIndex) != 0;
                final int episodeCount = (int) statement.getLong(episodeCountIndex);
                final boolean detailsLoaded = (int) statement.getLong(detailsLoadedIndex) != 0;
                final Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                podcast = new PodcastEntity(id, libraryId, title, author, description, coverUrl, feedUrl, language, explicit, episodeCount, detailsLoaded, addedAt);
            }
        } finally {
            statement.close();
        }
        return podcast;
    }

    /**
     * Reads at most one workspec row whose id equals key into a DataKey, and returns null when
     * there is none. The scheduling constraint columns are gathered into a Constraints object
     * first.
     */
    private final Object findWorkSpec(Object db) throws Exception {
        SqlStatement statement = ((SqlConnection) db).prepare("SELECT * FROM workspec WHERE id=?");
        Object workSpec = null;
        try {
            statement.bindText(1, this.key);
            // The index variables follow the column list in order: i is id, j is state, k the
            // worker class, l the merger class, m input, n output, then i2 to i28 in the listed
            // order.
            final int i = SqlStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int j = SqlStatementUtil.getColumnIndexOrThrow(statement, "state");
            final int k = SqlStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
            final int l = SqlStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
            final int m = SqlStatementUtil.getColumnIndexOrThrow(statement, "input");
            final int n = SqlStatementUtil.getColumnIndexOrThrow(statement, "output");
            final int i2 = SqlStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
            final int i3 = SqlStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
            final int i4 = SqlStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
            final int i5 = SqlStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
            final int i6 = SqlStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
            final int i7 = SqlStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
            final int i8 = SqlStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
            final int i9 = SqlStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
            final int i10 = SqlStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
            final int i11 = SqlStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
            final int i12 = SqlStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
            final int i13 = SqlStatementUtil.getColumnIndexOrThrow(statement, "period_count");
            final int i14 = SqlStatementUtil.getColumnIndexOrThrow(statement, "generation");
            final int i15 = SqlStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
            final int i16 = SqlStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
            final int i17 = SqlStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
            final int i18 = SqlStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
            final int i19 = SqlStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
            final int i20 = SqlStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
            final int i21 = SqlStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
            final int i22 = SqlStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
            final int i23 = SqlStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
            final int i24 = SqlStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
            final int i25 = SqlStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
            final int i26 = SqlStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
            final int i27 = SqlStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
            final int i28 = SqlStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
            // As in findPodcast, only the first matching row is mapped.
            if (statement.step()) {
                final String o2 = statement.getText(i);
                // state is stored as an integer code and turned into a WorkState by
                // WorkConverters.toState, after a narrowing cast to int.
                final WorkState h2 = WorkConverters.toState((int) statement.getLong(j));
                final String o3 = statement.getText(k);
                final String o4 = statement.getText(l);
                final byte[] inputBlob = statement.getBlob(m);
                final Data emptyData = Data.EMPTY;
                // The input and output blobs are turned into Data objects through
                // DataUtils.fromByteArray. Both columns are read without an isNull check.
                final Data y = DataUtils.fromByteArray(inputBlob);
                final Data y2 = DataUtils.fromByteArray(statement.getBlob(n));
                // initial_delay, interval_duration and flex_duration keep the full long range,
                // unlike the counters below, which are cast to int.
                final long long1 = statement.getLong(i2);
                final long long2 = statement.getLong(i3);
                final long long3 = statement.getLong(i4);
                final int n2 = (int) statement.getLong(i5);
                // backoff_policy and, further down, out_of_quota_policy are integer codes mapped
                // through WorkConverters.
                final BackoffPolicy f = WorkConverters.toBackoffPolicy((int) statement.getLong(i6));
                final long long4 = statement.getLong(i7);
                final long long5 = statement.getLong(i8);
                final long long6 = statement.getLong(i9);
                final long long7 = statement.getLong(i10);
                // run_in_foreground becomes true for any nonzero value after the int cast.
                final boolean b = (int) statement.getLong(i11) != 0;
                final OutOfQuotaPolicy h3 = WorkConverters.toOutOfQuotaPolicy((int) statement.getLong(i12));
                final int n3 = (int) statement.getLong(i13);
                final int n4 = (int) statement.getLong(i14);
                final long long8 = statement.getLong(i15);
                final int n5 = (int) statement.getLong(i16);
                final int n6 = (int) statement.getLong(i17);
                String o5;
                // trace_tag is the only nullable text column in this row, so it stays null when
                // the column is NULL.
                if (statement.isNull(i18)) {
                    o5 = null;
                }
                else {
                    o5 = statement.getText(i18);
                }
                Integer value;
                // backoff_on_system_interruptions has three states. NULL gives null, 0 gives
                // false, and any other value gives true. Reading into a boxed Integer first keeps
                // NULL apart from 0.
                if (statement.isNull(i19)) {
                    value = null;
                }
                else {
                    value = (int) statement.getLong(i19);
                }
                Boolean b2;
                if (value == null) {
                    b2 = null;
                }
                else {
                    b2 = (value.intValue() != 0);
                }
                // The network constraint comes from two columns: the type as an integer code and
                // the request as a blob, each decoded by WorkConverters.
                final NetworkType networkType = WorkConverters.toNetworkType((int) statement.getLong(i20));
                final NetworkRequestData networkRequest = WorkConverters.toNetworkRequest(statement.getBlob(i21));
                // Each of the four device requirement flags is true for any nonzero stored value.
                final boolean requiresCharging = (int) statement.getLong(i22) != 0;
                final boolean requiresDeviceIdle = (int) statement.getLong(i23) != 0;
                final boolean requiresBatteryNotLow = (int) statement.getLong(i24) != 0;
                final boolean requiresStorageNotLow = (int) statement.getLong(i25) != 0;
                final long contentUpdateDelay = statement.getLong(i26);
                final long maxContentDelay = statement.getLong(i27);
                // The content URI triggers come back from their blob as a LinkedHashSet, which
                // preserves the order in which they were decoded.
                final LinkedHashSet triggers = WorkConverters.toContentUriTriggers(statement.getBlob(i28));
                // The nine constraint values are packed into one Constraints object because
                // DataKey takes them as a single argument, placed right after flex_duration.
                final Constraints b3 = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, triggers);
                // The argument order must match the DataKey constructor. The durations,
                // Constraints and counters are interleaved rather than following the column order,
                // so reordering here silently swaps fields of the same type.
                workSpec = new DataKey(o2, h2, o3, o4, y, y2, long1, long2, long3, b3, n2, f, long4, long5, long6, long7, b, h3, n3, n4, long8, n5, n6, o5, b2);
            }
        } finally {
            statement.close();
        }
        return workSpec;
    }

    /**
     * Dispatches on type. Query branches return an entity, list, Boolean, Long, String or null.
     * Branches that run only for their side effects, such as UI updates and DELETEs, return
     * Unit.INSTANCE, so the caller always gets an Object back, except where a lookup finds
     * nothing.
     */
    @Override
    public final Object invoke(final Object db) {
        try {
            // Kept in a local variable so every side-effect branch returns the same Unit instance.
            final Unit a = Unit.INSTANCE;
            // A local copy lets case 23 reassign it without touching the field, so later
            // invocations start again from the original key.
            String key = this.key;
            switch(this.type) {
                case 0: {
                    // Case 0 records a KindValue(1) under PropertyKeys.kind on the holder, then
                    // applies key as text. Case 2 applies the text alone.
                    final ComposeHolder holder = (ComposeHolder) db;
                    holder.onResult(PropertyKeys.kind, new KindValue(1));
                    ComposeRuntime.applyText(holder, key);
                    return a;
                }
                case 1: {
                    // Case 1 applies key as a label and nothing else.
                    ComposeRuntime.applyLabel((ComposeHolder) db, key);
                    return a;
                }
                case 2: {
                    ComposeRuntime.applyText((ComposeHolder) db, key);
                    return a;
                }
                case 3: {
                    // Case 3 asks whether any dependency row names key as its prerequisite.
                    // COUNT(*)>0 yields 1 or 0, so the result is a boxed true or false.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, key);
                        // An aggregate query returns one row even when nothing matches, and the
                        // step() check still falls through to false if no row comes back.
                        if (statement.step() && (int) statement.getLong(0) != 0) {
                            final boolean b13 = true;
                            return b13;
                        }
                        final boolean b13 = false;
                        return b13;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 4: {
                    // Case 4 collects every work_spec_id that depends on key. It returns an empty
                    // list, not null, when there are none, and the query does not fix the row
                    // order.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, key);
                        final ArrayList list6 = new ArrayList<String>();
                        while (statement.step()) {
                            list6.add(statement.getText(0));
                        }
                        return list6;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 5: {
                    // Case 5 returns true when none of key's prerequisites refers to a workspec
                    // row whose state differs from 2. For two prerequisites both in state 2 the
                    // count is 0, giving true. If one of them is in state 0 the count is 1, giving
                    // false. A work spec with no dependency rows also yields true.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindText(1, key);
                        if (statement.step() && (int) statement.getLong(0) != 0) {
                            final boolean b4 = true;
                            return b4;
                        }
                        final boolean b4 = false;
                        return b4;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 6: {
                    // Case 6 lists a podcast's episodes newest first. COALESCE maps a NULL publish
                    // time to 0, so under DESC undated episodes sort after dated ones. For
                    // example, 1700 comes before NULL.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT * FROM episodes WHERE podcast_id = ? ORDER BY COALESCE(published_at_epoch_ms, 0) DESC");
                    try {
                        statement.bindText(1, key);
                        final int i37 = SqlStatementUtil.getColumnIndexOrThrow(statement, "id");
                        final int j10 = SqlStatementUtil.getColumnIndexOrThrow(statement, "podcast_id");
                        final int k11 = SqlStatementUtil.getColumnIndexOrThrow(statement, "title");
                        final int l10 = SqlStatementUtil.getColumnIndexOrThrow(statement, "description");
                        final int n58 = SqlStatementUtil.getColumnIndexOrThrow(statement, "published_at_epoch_ms");
                        final int n59 = SqlStatementUtil.getColumnIndexOrThrow(statement, "duration_seconds");
                        final int n60 = SqlStatementUtil.getColumnIndexOrThrow(statement, "play_state");
                        final int n61 = SqlStatementUtil.getColumnIndexOrThrow(statement, "chapters_json");
                        final int n62 = SqlStatementUtil.getColumnIndexOrThrow(statement, "notes");
                        final int n63 = SqlStatementUtil.getColumnIndexOrThrow(statement, "transcript_json");
                        final int n64 = SqlStatementUtil.getColumnIndexOrThrow(statement, "cf_content_hash");
                        final ArrayList list5 = new ArrayList<EpisodeRecord>();
                        // One EpisodeRecord is built per row. A podcast with no episodes returns
                        // an empty list.
                        while (statement.step()) {
                            final String o57 = statement.getText(i37);
                            final String o58 = statement.getText(j10);
                            final String o59 = statement.getText(k11);
                            final String o60 = statement.getText(l10);
                            Long value29;
                            // The publish time and duration are boxed Longs, so NULL columns stay
                            // null instead of reading as 0.
                            if (statement.isNull(n58)) {
                                value29 = null;
                            }
                            else {
                                value29 = statement.getLong(n58);
                            }
                            Long value30;
                            if (statement.isNull(n59)) {
                                value30 = null;
                            }
                            else {
                                value30 = statement.getLong(n59);
                            }
                            // play_state is read without an isNull check, unlike the four optional
                            // text columns that follow.
                            final String o61 = statement.getText(n60);
                            String value31;
                            if (statement.isNull(n61)) {
                                value31 = null;
                            }
                            else {
                                value31 = statement.getText(n61);
                            }
                            String value32;
                            if (statement.isNull(n62)) {
                                value32 = null;
                            }
                            else {
                                value32 = statement.getText(n62);
                            }
                            String value33;
                            if (statement.isNull(n63)) {
                                value33 = null;
                            }
                            else {
                                value33 = statement.getText(n63);
                            }
                            String o62;
                            if (statement.isNull(n64)) {
                                o62 = null;
                            }
                            else {
                                o62 = statement.getText(n64);
                            }
                            // Argument order: id, podcast_id, title, description, published time,
                            // duration, play_state, chapters, notes, transcript, hash. Cases 10
                            // and 11 use the same order.
                            list5.add(new EpisodeRecord(o57, o58, o59, o60, value29, value30, o61, value31, value32, value33, o62));
                        }
                        return list5;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 7: {
                    // Case 7 returns the episode's content hash. It returns null both when no
                    // episode has this id and when the column is NULL, so the caller cannot tell
                    // the two cases apart.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT cf_content_hash FROM episodes WHERE id = ?");
                    try {
                        statement.bindText(1, key);
                        if (statement.step() && !statement.isNull(0)) {
                            return statement.getText(0);
                        }
                        return null;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 8: {
                    // Case 8 keeps only a podcast's episodes that have chapters, a transcript or a
                    // hash. An episode whose only non-null extra is notes is left out. Columns are
                    // read by position 0 to 4 in SELECT order, so changing the select list means
                    // changing these indexes.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT id, chapters_json, notes, transcript_json, cf_content_hash FROM episodes WHERE podcast_id = ? AND (chapters_json IS NOT NULL OR transcript_json IS NOT NULL OR cf_content_hash IS NOT NULL)");
                    try {
                        statement.bindText(1, key);
                        final ArrayList list4 = new ArrayList<EpisodeExtras>();
                        while (statement.step()) {
                            final String o56 = statement.getText(0);
                            String value25;
                            if (statement.isNull(1)) {
                                value25 = null;
                            }
                            else {
                                value25 = statement.getText(1);
                            }
                            String value26;
                            if (statement.isNull(2)) {
                                value26 = null;
                            }
                            else {
                                value26 = statement.getText(2);
                            }
                            String value27;
                            if (statement.isNull(3)) {
                                value27 = null;
                            }
                            else {
                                value27 = statement.getText(3);
                            }
                            String value28;
                            if (statement.isNull(4)) {
                                value28 = null;
                            }
                            else {
                                value28 = statement.getText(4);
                            }
                            // EpisodeExtras takes the values in select order: id, chapters_json,
                            // notes, transcript_json, cf_content_hash.
                            list4.add(new EpisodeExtras(o56, value25, value26, value27, value28));
                        }
                        return list4;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 9: {
                    // Case 9 removes every episode of the podcast key. A single step() runs the
                    // DELETE, and Unit is returned however many rows were removed, including none.
                    SqlStatement statement = ((SqlConnection) db).prepare("DELETE FROM episodes WHERE podcast_id = ?");
                    try {
                        statement.bindText(1, key);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return a;
                }
                // Types 10 and 11 share this body and give identical results.
                case 10:
                case 11: {
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT * FROM episodes WHERE id = ?");
                    try {
                        statement.bindText(1, key);
                        final int i35 = SqlStatementUtil.getColumnIndexOrThrow(statement, "id");
                        final int j8 = SqlStatementUtil.getColumnIndexOrThrow(statement, "podcast_id");
                        final int k9 = SqlStatementUtil.getColumnIndexOrThrow(statement, "title");
                        final int l8 = SqlStatementUtil.getColumnIndexOrThrow(statement, "description");
                        final int n43 = SqlStatementUtil.getColumnIndexOrThrow(statement, "published_at_epoch_ms");
                        final int n44 = SqlStatementUtil.getColumnIndexOrThrow(statement, "duration_seconds");
                        final int n45 = SqlStatementUtil.getColumnIndexOrThrow(statement, "play_state");
                        final int n46 = SqlStatementUtil.getColumnIndexOrThrow(statement, "chapters_json");
                        final int n47 = SqlStatementUtil.getColumnIndexOrThrow(statement, "notes");
                        final int n48 = SqlStatementUtil.getColumnIndexOrThrow(statement, "transcript_json");
                        final int n49 = SqlStatementUtil.getColumnIndexOrThrow(statement, "cf_content_hash");
                        // Returns null when no episode has this id. Otherwise only the first row
                        // is mapped, with the same field handling as case 6.
                        if (!statement.step()) {
                            return null;
                        }
                        final String o38 = statement.getText(i35);
                        final String o39 = statement.getText(j8);
                        final String o40 = statement.getText(k9);
                        final String o41 = statement.getText(l8);
                        Long value14;
                        if (statement.isNull(n43)) {
                            value14 = null;
                        }
                        else {
                            value14 = statement.getLong(n43);
                        }
                        Long value15;
                        if (statement.isNull(n44)) {
                            value15 = null;
                        }
                        else {
                            value15 = statement.getLong(n44);
                        }
                        final String o42 = statement.getText(n45);
                        String value16;
                        if (statement.isNull(n46)) {
                            value16 = null;
                        }
                        else {
                            value16 = statement.getText(n46);
                        }
                        String value17;
                        if (statement.isNull(n47)) {
                            value17 = null;
                        }
                        else {
                            value17 = statement.getText(n47);
                        }
                        String value18;
                        if (statement.isNull(n48)) {
                            value18 = null;
                        }
                        else {
                            value18 = statement.getText(n48);
                        }
                        String o43;
                        if (statement.isNull(n49)) {
                            o43 = null;
                        }
                        else {
                            o43 = statement.getText(n49);
                        }
                        // The argument order is the same as in case 6.
                        return new EpisodeRecord(o38, o39, o40, o41, value14, value15, o42, value16, value17, value18, o43);
                    }
                    finally {
                        statement.close();
                    }
                }
                case 12: {
                    // Case 12 applies key as a label and then sets role 5 on the same holder, in
                    // that order.
                    final ComposeHolder holder = (ComposeHolder) db;
                    ComposeRuntime.applyLabel(holder, key);
                    ComposeRuntime.applyRole(holder, 5);
                    return a;
                }
                case 13: {
                    // Case 13 returns every media_progress row for the podcast key, in whatever
                    // order the query yields them, or an empty list.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT * FROM media_progress WHERE podcast_id = ?");
                    try {
                        statement.bindText(1, key);
                        final int i34 = SqlStatementUtil.getColumnIndexOrThrow(statement, "episode_id");
                        final int j7 = SqlStatementUtil.getColumnIndexOrThrow(statement, "podcast_id");
                        final int k8 = SqlStatementUtil.getColumnIndexOrThrow(statement, "is_finished");
                        final int l7 = SqlStatementUtil.getColumnIndexOrThrow(statement, "progress_fraction");
                        final int n37 = SqlStatementUtil.getColumnIndexOrThrow(statement, "position_ms");
                        final int n38 = SqlStatementUtil.getColumnIndexOrThrow(statement, "last_update_epoch_ms");
                        final int n39 = SqlStatementUtil.getColumnIndexOrThrow(statement, "duration_ms");
                        final int n40 = SqlStatementUtil.getColumnIndexOrThrow(statement, "started_at_epoch_ms");
                        final int n41 = SqlStatementUtil.getColumnIndexOrThrow(statement, "pending_sync");
                        final ArrayList list3 = new ArrayList<MediaProgressEntity>();
                        while (statement.step()) {
                            final String o36 = statement.getText(i34);
                            final String o37 = statement.getText(j7);
                            // is_finished is true for any nonzero stored value.
                            final boolean b12 = (int) statement.getLong(k8) != 0;
                            // progress_fraction is read as a double and narrowed to float, which
                            // can lose precision.
                            final float n42 = (float) statement.getDouble(l7);
                            // position_ms and duration_ms are read as primitive longs without an
                            // isNull check. Only the last-update and started-at times are
                            // nullable.
                            final long long11 = statement.getLong(n37);
                            Long value12;
                            if (statement.isNull(n38)) {
                                value12 = null;
                            }
                            else {
                                value12 = statement.getLong(n38);
                            }
                            final long long12 = statement.getLong(n39);
                            Long value13;
                            if (statement.isNull(n40)) {
                                value13 = null;
                            }
                            else {
                                value13 = statement.getLong(n40);
                            }
                            // pending_sync is read the same way as the other integer flags.
                            final boolean pendingSync = (int) statement.getLong(n41) != 0;
                            // Argument order: episode, podcast, finished, fraction, position, last
                            // update, duration, started at, pending sync. Case 14 uses the same
                            // order.
                            list3.add(new MediaProgressEntity(o36, o37, b12, n42, long11, value12, long12, value13, pendingSync));
                        }
                        return list3;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 14: {
                    // Case 14 reads the progress row for one episode and returns null when there
                    // is none. Only the first match is mapped.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT * FROM media_progress WHERE episode_id = ?");
                    try {
                        statement.bindText(1, key);
                        final int i33 = SqlStatementUtil.getColumnIndexOrThrow(statement, "episode_id");
                        final int j6 = SqlStatementUtil.getColumnIndexOrThrow(statement, "podcast_id");
                        final int k7 = SqlStatementUtil.getColumnIndexOrThrow(statement, "is_finished");
                        final int l6 = SqlStatementUtil.getColumnIndexOrThrow(statement, "progress_fraction");
                        final int n31 = SqlStatementUtil.getColumnIndexOrThrow(statement, "position_ms");
                        final int n32 = SqlStatementUtil.getColumnIndexOrThrow(statement, "last_update_epoch_ms");
                        final int n33 = SqlStatementUtil.getColumnIndexOrThrow(statement, "duration_ms");
                        final int n34 = SqlStatementUtil.getColumnIndexOrThrow(statement, "started_at_epoch_ms");
                        final int n35 = SqlStatementUtil.getColumnIndexOrThrow(statement, "pending_sync");
                        if (!statement.step()) {
                            return null;
                        }
                        final String o34 = statement.getText(i33);
                        final String o35 = statement.getText(j6);
                        final boolean b11 = (int) statement.getLong(k7) != 0;
                        final float n36 = (float) statement.getDouble(l6);
                        final long long9 = statement.getLong(n31);
                        Long value10;
                        if (statement.isNull(n32)) {
                            value10 = null;
                        }
                        else {
                            value10 = statement.getLong(n32);
                        }
                        final long long10 = statement.getLong(n33);
                        Long value11;
                        if (statement.isNull(n34)) {
                            value11 = null;
                        }
                        else {
                            value11 = statement.getLong(n34);
                        }
                        final boolean pendingSync = (int) statement.getLong(n35) != 0;
                        return new MediaProgressEntity(o34, o35, b11, n36, long9, value10, long10, value11, pendingSync);
                    }
                    finally {
                        statement.close();
                    }
                }
                case 15: {
                    // Case 15 applies key as text and then resets PropertyKeys.fraction to 0.0F on
                    // the holder.
                    final ComposeHolder holder = (ComposeHolder) db;
                    ComposeRuntime.applyText(holder, key);
                    holder.onResult(PropertyKeys.fraction, 0.0F);
                    return a;
                }
                case 16: {
                    // Case 16 loads one playlist by id and returns null when it is missing.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT * FROM playlists WHERE id = ?");
                    try {
                        statement.bindText(1, key);
                        final int i32 = SqlStatementUtil.getColumnIndexOrThrow(statement, "id");
                        final int j5 = SqlStatementUtil.getColumnIndexOrThrow(statement, "title");
                        final int k6 = SqlStatementUtil.getColumnIndexOrThrow(statement, "description");
                        final int l5 = SqlStatementUtil.getColumnIndexOrThrow(statement, "position");
                        if (!statement.step()) {
                            return null;
                        }
                        final String o31 = statement.getText(i32);
                        final String o32 = statement.getText(j5);
                        final String o33 = statement.getText(k6);
                        // The position column is passed first to PlaylistEntity, ahead of id,
                        // title and description, and is narrowed to int.
                        return new PlaylistEntity((int) statement.getLong(l5), o31, o32, o33);
                    }
                    finally {
                        statement.close();
                    }
                }
                case 17: {
                    // Case 17 lists a playlist's items by ascending position and returns an empty
                    // list when the playlist has none.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT * FROM playlist_items WHERE playlist_id = ? ORDER BY position ASC");
                    try {
                        statement.bindText(1, key);
                        final int i31 = SqlStatementUtil.getColumnIndexOrThrow(statement, "playlist_id");
                        final int j4 = SqlStatementUtil.getColumnIndexOrThrow(statement, "episode_id");
                        final int k4 = SqlStatementUtil.getColumnIndexOrThrow(statement, "podcast_id");
                        final int l4 = SqlStatementUtil.getColumnIndexOrThrow(statement, "position");
                        final int m4 = SqlStatementUtil.getColumnIndexOrThrow(statement, "title");
                        final int n24 = SqlStatementUtil.getColumnIndexOrThrow(statement, "description");
                        final int n25 = SqlStatementUtil.getColumnIndexOrThrow(statement, "published_at_epoch_ms");
                        final int n26 = SqlStatementUtil.getColumnIndexOrThrow(statement, "duration_seconds");
                        final int n27 = SqlStatementUtil.getColumnIndexOrThrow(statement, "podcast_title");
                        final int n28 = SqlStatementUtil.getColumnIndexOrThrow(statement, "podcast_cover_url");
                        final int n29 = SqlStatementUtil.getColumnIndexOrThrow(statement, "playlist_item_id");
                        final ArrayList list2 = new ArrayList<PlaylistItemEntity>();
                        while (statement.step()) {
                            final String o23 = statement.getText(i31);
                            final String o24 = statement.getText(j4);
                            final String o25 = statement.getText(k4);
                            // position is narrowed to int.
                            final int n30 = (int) statement.getLong(l4);
                            final String o26 = statement.getText(m4);
                            final String o27 = statement.getText(n24);
                            Long value8;
                            if (statement.isNull(n25)) {
                                value8 = null;
                            }
                            else {
                                value8 = statement.getLong(n25);
                            }
                            Long value9;
                            if (statement.isNull(n26)) {
                                value9 = null;
                            }
                            else {
                                value9 = statement.getLong(n26);
                            }
                            // podcast_title is read as non-null text, while podcast_cover_url and
                            // playlist_item_id below are allowed to be NULL.
                            final String o28 = statement.getText(n27);
                            String o29;
                            if (statement.isNull(n28)) {
                                o29 = null;
                            }
                            else {
                                o29 = statement.getText(n28);
                            }
                            String o30;
                            if (statement.isNull(n29)) {
                                o30 = null;
                            }
                            else {
                                o30 = statement.getText(n29);
                            }
                            // Argument order: playlist, episode, podcast, position, title,
                            // description, publish time, duration, podcast title, cover, item id.
                            list2.add(new PlaylistItemEntity(o23, o24, o25, n30, o26, o27, value8, value9, o28, o29, o30));
                        }
                        return list2;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 18: {
                    // Case 18 removes all items of the playlist key and returns Unit whatever the
                    // row count.
                    SqlStatement statement = ((SqlConnection) db).prepare("DELETE FROM playlist_items WHERE playlist_id = ?");
                    try {
                        statement.bindText(1, key);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return a;
                }
                case 19:
                    // Cases 19 and 20 delegate to the podcast lookups, and case 28 delegates to
                    // the work spec lookup. Their exceptions reach the catch below.
                    return findPodcast(db);
                case 20:
                    return findPodcastById(db);
                case 21: {
                    // Case 21 is a filter predicate. An empty key matches every item. Otherwise
                    // the item matches when its title or subtitle contains key, ignoring case, so
                    // the key "news" matches the title "Morning NEWS". The result is a boxed
                    // Boolean.
                    final FilterItem item = (FilterItem) db;
                    return key.length() == 0 || StringsKt.contains(item.title, key, true) || StringsKt.contains(item.subtitle, key, true);
                }
                case 22: {
                    // Case 22 reads a Preference's long_value. The column name key is quoted with
                    // backticks because KEY is an SQL keyword. The result is null when the row is
                    // missing or the value is NULL.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.bindText(1, key);
                        if (statement.step() && !statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                        return null;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 23: {
                    // Case 23 combines key with the String argument. If StringHelpers.isStandalone
                    // accepts the text, it replaces key only when it is at least as long: with key
                    // "ab", "xyz" gives "xyz" but "x" gives "ab". Otherwise the text is appended,
                    // so "x" gives "abx".
                    final String text = (String) db;
                    if (StringHelpers.isStandalone(text)) {
                        if (text.length() >= key.length()) {
                            key = text;
                        }
                    }
                    else {
                        key = key.concat(text);
                    }
                    // Only the local copy changes, so the key field is the same on the next
                    // invocation.
                    return key;
                }
                case 24: {
                    // Case 24 returns the last-fetched time for the resource key, or null when
                    // there is no row or the value is NULL.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT last_fetched_epoch_ms FROM sync_metadata WHERE resource_key = ?");
                    try {
                        statement.bindText(1, key);
                        if (statement.step() && !statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                        return null;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 25: {
                    // Case 25 deletes SystemIdInfo rows for the work spec key and returns Unit.
                    SqlStatement statement = ((SqlConnection) db).prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.bindText(1, key);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return a;
                }
                case 26: {
                    // Case 26 collects every name attached to the work spec key. It returns an
                    // empty list when there are none, and the order is not fixed by the query.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        statement.bindText(1, key);
                        final ArrayList list = new ArrayList<String>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 27: {
                    // Case 27 deletes WorkProgress rows for the work spec key and returns Unit.
                    SqlStatement statement = ((SqlConnection) db).prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        statement.bindText(1, key);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return a;
                }
                case 28:
                    return findWorkSpec(db);
                default: {
                    // The default branch handles every type outside 0 to 28. It returns the work
                    // spec's state as a WorkState, or null when there is no row or the column is
                    // NULL.
                    SqlStatement statement = ((SqlConnection) db).prepare("SELECT state FROM workspec WHERE id=?");
                    Object state = null;
                    try {
                        statement.bindText(1, key);
                        if (statement.step()) {
                            Integer int1;
                            if (statement.isNull(0)) {
                                int1 = null;
                            }
                            else {
                                // Reading into a boxed Integer first lets a NULL state stay null
                                // instead of being converted as code 0.
                                int1 = (int) statement.getLong(0);
                            }
                            if (int1 != null) {
                                state = WorkConverters.toState(int1);
                            }
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return state;
                }
            }
        } catch (Throwable thrown) {
            // Catches every throwable, including unchecked exceptions and errors, and rethrows the
            // same object. Function1.invoke declares no checked exceptions, so this lets the
            // Exception declared by the lookup helpers pass through. The throw keyword satisfies
            // the compiler, although sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the query helpers without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable is
        // thrown as is. The RuntimeException return type exists only so callers can write throw in
        // front of the call.
        throw (T) thrown;
    }
}
