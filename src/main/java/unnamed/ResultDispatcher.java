/*
 * A one-argument function whose action is picked by selector. Each case casts the input to the
 * type it expects, then transforms it, runs a database statement, queries the package manager,
 * configures keyframes, draws clipped content, or rebuilds a saved value from its list or boxed
 * form. The database cases prepare a statement on the given connection, read rows into entity
 * objects, and close the statement in a finally block whether or not reading succeeds. The second
 * constructor fixes selector to 18, whose case always throws NotImplementedError. Any selector
 * outside 0 to 28 takes the default branch, which rebuilds a shadow specification.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResultDispatcher implements Function1 {
    public final int selector;

    public ResultDispatcher(final int selector) {
        this.selector = selector;
    }

    /**
     * The marker argument is not stored; it only selects case 18.
     */
    public ResultDispatcher(final ThrowingSelector marker) {
        this.selector = 18;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (this.selector) {
            case 0: {
                final ComposeHolder nodeChain = (ComposeHolder) input;
                // getClass on the input serves as a null check: a null input throws
                // NullPointerException before any work is done.
                nodeChain.getClass();
                ComposeSupport.release(nodeChain);
                return Unit.INSTANCE;
            }
            case 1: {
                final DownloadItem item = (DownloadItem) input;
                item.getClass();
                return item.payload;
            }
            case 2: {
                final QueueSource queueSource = (QueueSource) input;
                queueSource.getClass();
                // Kotlin's toList returns a List snapshot of the source's items.
                return CollectionsKt.toList(queueSource.items);
            }
            case 3: {
                final PodcastSource podcastSource = (PodcastSource) input;
                podcastSource.getClass();
                return CollectionsKt.toList(podcastSource.episodes);
            }
            case 4: {
                final SqlConnection connection = (SqlConnection) input;
                connection.getClass();
                // Rows come back ordered by title, ignoring case. All twelve column indexes are
                // resolved by name first, so a missing column throws before any row is built.
                final SqlStatement query = connection.prepare("SELECT * FROM podcasts ORDER BY title COLLATE NOCASE ASC");
                final ArrayList<PodcastEntity> list;
                try {
                    final int columnIndex = SqlStatementUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndex2 = SqlStatementUtil.getColumnIndexOrThrow(query, "libraryId");
                    final int columnIndex3 = SqlStatementUtil.getColumnIndexOrThrow(query, "title");
                    final int columnIndex4 = SqlStatementUtil.getColumnIndexOrThrow(query, "author");
                    final int columnIndex5 = SqlStatementUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndex6 = SqlStatementUtil.getColumnIndexOrThrow(query, "cover_url");
                    final int columnIndex7 = SqlStatementUtil.getColumnIndexOrThrow(query, "feed_url");
                    final int columnIndex8 = SqlStatementUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndex9 = SqlStatementUtil.getColumnIndexOrThrow(query, "explicit");
                    final int columnIndex10 = SqlStatementUtil.getColumnIndexOrThrow(query, "episode_count");
                    final int columnIndex11 = SqlStatementUtil.getColumnIndexOrThrow(query, "details_loaded");
                    final int columnIndex12 = SqlStatementUtil.getColumnIndexOrThrow(query, "added_at_epoch_ms");
                    list = new ArrayList<>();
                    while (query.moveToNext()) {
                        final String id = query.getString(columnIndex);
                        final String libraryId = query.getString(columnIndex2);
                        final String title = query.getString(columnIndex3);
                        final String author = query.getString(columnIndex4);
                        final String description = query.getString(columnIndex5);
                        // Columns that may hold NULL are checked with isNull and become null; the
                        // remaining text columns are read directly.
                        final String coverUrl = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                        final String feedUrl = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                        final String language = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                        // An integer column becomes a flag: nonzero is true. The long is narrowed
                        // to int first, so only its low 32 bits decide the result.
                        final boolean explicit = (int) query.getLong(columnIndex9) != 0;
                        final int episodeCount = (int) query.getLong(columnIndex10);
                        final boolean detailsLoaded = (int) query.getLong(columnIndex11) != 0;
                        final Long addedAt = query.isNull(columnIndex12) ? null : Long.valueOf(query.getLong(columnIndex12));
                        list.add(new PodcastEntity(id, libraryId, title, author, description, coverUrl, feedUrl, language, explicit, episodeCount, detailsLoaded, addedAt));
                    }
                } finally {
                    // Closing in finally releases the statement even when a column lookup or row
                    // read throws.
                    query.close();
                }
                return list;
            }
            case 5: {
                final SqlConnection connection = (SqlConnection) input;
                connection.getClass();
                // Columns are read by position, so the select list order must stay in step with
                // indexes 0–7 below. The subqueries give each podcast's newest episode time, its
                // number of episodes whose play state is not finished, and its latest progress
                // update. MAX yields NULL when a podcast has no matching rows, hence the isNull
                // checks on those columns.
                final SqlStatement query = connection.prepare("SELECT p.id, p.title, p.author, p.cover_url AS coverUrl, p.added_at_epoch_ms AS addedAtEpochMs, (SELECT MAX(published_at_epoch_ms) FROM episodes    WHERE podcast_id = p.id) AS latestEpisodeEpochMs, (SELECT COUNT(*) FROM episodes    WHERE podcast_id = p.id AND play_state != 'finished') AS pendingEpisodeCount, (SELECT MAX(last_update_epoch_ms) FROM media_progress    WHERE podcast_id = p.id) AS lastPlayedEpochMs FROM podcasts p ORDER BY p.title COLLATE NOCASE ASC");
                final ArrayList<PodcastSummary> list;
                try {
                    list = new ArrayList<>();
                    while (query.moveToNext()) {
                        final String id = query.getString(0);
                        final String title = query.getString(1);
                        final String author = query.getString(2);
                        final String coverUrl = query.isNull(3) ? null : query.getString(3);
                        final Long addedAt = query.isNull(4) ? null : Long.valueOf(query.getLong(4));
                        final Long latestEpisode = query.isNull(5) ? null : Long.valueOf(query.getLong(5));
                        // COUNT(*) is never NULL, so it needs no isNull check; a podcast with no
                        // unfinished episodes gets 0.
                        final int pendingEpisodeCount = (int) query.getLong(6);
                        final Long lastPlayed = query.isNull(7) ? null : Long.valueOf(query.getLong(7));
                        list.add(new PodcastSummary(id, title, author, coverUrl, addedAt, latestEpisode, pendingEpisodeCount, lastPlayed));
                    }
                } finally {
                    query.close();
                }
                return list;
            }
            case 6: {
                final SqlConnection connection = (SqlConnection) input;
                connection.getClass();
                final SqlStatement query = connection.prepare("DELETE FROM podcasts");
                try {
                    // A single step runs the DELETE; its result is not read.
                    query.moveToNext();
                } finally {
                    query.close();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final ComposeHolder nodeChain = (ComposeHolder) input;
                nodeChain.getClass();
                ComposeSupport.release(nodeChain);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Context) input).getClass();
                // The context is only null-checked, and every call returns the same empty list.
                return EmptyList.INSTANCE;
            }
            case 9: {
                final Context context = (Context) input;
                // Finds activities that accept the PROCESS_TEXT action for plain text, with no
                // query flags.
                final List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                final ArrayList<ResolveInfo> result = new ArrayList<>(activities.size());
                final int count = activities.size();
                for (int i = 0; i < count; i++) {
                    final ResolveInfo info = activities.get(i);
                    // Own activities are always kept; others must be exported and their permission granted
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        final ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        final String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other
                        // result means the required permission is missing and the activity is
                        // dropped.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    result.add(info);
                }
                return result;
            }
            case 10: {
                final KeyframesConfig keyframes = (KeyframesConfig) input;
                // A 6000 ms cycle. The value moves to 90 by 300 ms and holds until 1500, moves to
                // 180 by 1800 and holds until 3000, and continues the same way to 270 and 360.
                // Each angle holds for 1200 ms, with a 300 ms move between holds; for example,
                // 1500→1800 goes from 90 to 180. Easing is set only on the 300 ms keyframe.
                keyframes.durationMillis = 6000;
                final Float quarter = 90.0F;
                keyframes.at(quarter, 300).easing = EasingCurves.KEYFRAME_EASING;
                keyframes.at(quarter, 1500);
                final Float half = 180.0F;
                keyframes.at(half, 1800);
                keyframes.at(half, 3000);
                final Float threeQuarters = 270.0F;
                keyframes.at(threeQuarters, 3300);
                keyframes.at(threeQuarters, 4500);
                final Float full = 360.0F;
                keyframes.at(full, 4800);
                keyframes.at(full, 6000);
                return Unit.INSTANCE;
            }
            case 11: {
                ComposeOps.attach((ComposeHolder) input, AttachMode.STANDARD);
                return Unit.INSTANCE;
            }
            case 12: {
                final DrawContentScope scope = (DrawContentScope) input;
                final DrawingContext drawContext = scope.canvasScope.drawContext;
                // The current size is kept so that restoreCanvas can put it back together with the
                // saved canvas state.
                final long previousSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    ((DrawingContext) ((DrawTransform) drawContext.transform).context).getCanvas().clipRect(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    scope.drawContent();
                } finally {
                    // Restoring in finally keeps the canvas save and restore balanced even when
                    // drawContent throws.
                    SharedUtils.restoreCanvas(drawContext, previousSize);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final Float initial = (Float) input;
                initial.getClass();
                final ValueConverter converter = Defaults.FLOAT_CONVERTER;
                // Wraps the starting float in an animatable value that uses the shared float
                // converter.
                final AnimatableValue animatable = new AnimatableValue(initial, converter, null, 12);
                return new AnimatableHolder(animatable);
            }
            case 14: {
                final SqlConnection connection = (SqlConnection) input;
                connection.getClass();
                final SqlStatement query = connection.prepare("DELETE FROM queue_items");
                try {
                    query.moveToNext();
                } finally {
                    query.close();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final SqlConnection connection = (SqlConnection) input;
                connection.getClass();
                // Rows are ordered by position ascending. cover_url and source_mime_type are the
                // only nullable columns read here.
                final SqlStatement query = connection.prepare("SELECT * FROM queue_items ORDER BY position ASC");
                final ArrayList<QueueItemEntity> list;
                try {
                    final int columnIndex = SqlStatementUtil.getColumnIndexOrThrow(query, "position");
                    final int columnIndex2 = SqlStatementUtil.getColumnIndexOrThrow(query, "episode_id");
                    final int columnIndex3 = SqlStatementUtil.getColumnIndexOrThrow(query, "podcast_id");
                    final int columnIndex4 = SqlStatementUtil.getColumnIndexOrThrow(query, "title");
                    final int columnIndex5 = SqlStatementUtil.getColumnIndexOrThrow(query, "show_name");
                    final int columnIndex6 = SqlStatementUtil.getColumnIndexOrThrow(query, "cover_url");
                    final int columnIndex7 = SqlStatementUtil.getColumnIndexOrThrow(query, "duration_ms");
                    final int columnIndex8 = SqlStatementUtil.getColumnIndexOrThrow(query, "source_url");
                    final int columnIndex9 = SqlStatementUtil.getColumnIndexOrThrow(query, "source_mime_type");
                    final int columnIndex10 = SqlStatementUtil.getColumnIndexOrThrow(query, "start_at_ms");
                    list = new ArrayList<>();
                    while (query.moveToNext()) {
                        // The stored position is narrowed from long to int.
                        final int position = (int) query.getLong(columnIndex);
                        final String episodeId = query.getString(columnIndex2);
                        final String podcastId = query.getString(columnIndex3);
                        final String title = query.getString(columnIndex4);
                        final String showName = query.getString(columnIndex5);
                        final String coverUrl = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                        final long durationMs = query.getLong(columnIndex7);
                        final String sourceUrl = query.getString(columnIndex8);
                        final String sourceMimeType = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                        final long startAtMs = query.getLong(columnIndex10);
                        list.add(new QueueItemEntity(position, episodeId, podcastId, title, showName, coverUrl, durationMs, sourceUrl, sourceMimeType, startAtMs));
                    }
                } finally {
                    query.close();
                }
                return list;
            }
            case 16: {
                ((StateScope) input).getClass();
                // Every non-null scope gets a new holder whose flag starts as true.
                return new FlagHolder(true);
            }
            case 17: {
                final ValueWrapper wrapper = (ValueWrapper) input;
                wrapper.getClass();
                final RegistryEntry registryEntry = Registry.DEFAULT;
                return Converters.convert(wrapper.value);
            }
            case 18: {
                ((UnsupportedInput) input).getClass();
                // Reached only after the null check; every call ends in NotImplementedError.
                throw new NotImplementedError("An operation is not implemented.");
            }
            case 19: {
                final Map map = (Map) input;
                return new MapWrapper(map);
            }
            case 20:
                return input;
            case 21: {
                input.getClass();
                final List list = (List) input;
                final Object firstValue = list.get(0);
                final Function1 restore = (Function1) SaverRegistry.spanStyleSaver.restoreFn;
                final Boolean none = Boolean.FALSE;
                // Each of the four positions becomes a span style unless it is null or
                // Boolean.FALSE, both of which give a null style. The list must have at least four
                // elements, or get throws.
                final StyleSpan firstStyle = Intrinsics.areEqual(firstValue, none) || firstValue == null ? null : (StyleSpan) restore.invoke(firstValue);
                final Object secondValue = list.get(1);
                final StyleSpan secondStyle = Intrinsics.areEqual(secondValue, none) || secondValue == null ? null : (StyleSpan) restore.invoke(secondValue);
                final Object thirdValue = list.get(2);
                final StyleSpan thirdStyle = Intrinsics.areEqual(thirdValue, none) || thirdValue == null ? null : (StyleSpan) restore.invoke(thirdValue);
                final Object fourthValue = list.get(3);
                final StyleSpan fourthStyle = Intrinsics.areEqual(fourthValue, none) || fourthValue == null ? null : (StyleSpan) restore.invoke(fourthValue);
                return new LinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle);
            }
            case 22: {
                input.getClass();
                final List list = (List) input;
                final Object annotationsValue = list.get(1);
                final SaverPair annotationSaver = SaverRegistry.annotationListSaver;
                // Element 1 holds the annotations, with null or Boolean.FALSE meaning none.
                // Element 0 holds the text, which must be present or the getClass check throws.
                final List annotations = Intrinsics.areEqual(annotationsValue, Boolean.FALSE) || annotationsValue == null ? null : (List) ((Function1) annotationSaver.restoreFn).invoke(annotationsValue);
                final Object textValue = list.get(0);
                final String text = textValue != null ? (String) textValue : null;
                text.getClass();
                return new AnnotatedText(annotations, text);
            }
            case 23: {
                input.getClass();
                final int mask = (Integer) input;
                return new DecorationFlags(mask);
            }
            case 24: {
                input.getClass();
                final List list = (List) input;
                // Element 0 is the scale and element 1 the skew. Any Number is accepted and
                // narrowed to float.
                final float scale = ((Number) list.get(0)).floatValue();
                final float skew = ((Number) list.get(1)).floatValue();
                return new GeometricTransform(scale, skew);
            }
            case 25: {
                input.getClass();
                final List list = (List) input;
                final Object indentDefaults = IndentSpec.NONE;
                final Object firstValue = list.get(0);
                final UnitType[] unitTypes = PackedUnit.TYPES;
                final Function1 unitRestorer = SaverRegistry.textUnitSaver.restorer;
                final Boolean none = Boolean.FALSE;
                Intrinsics.areEqual(firstValue, none);
                // The comparison with Boolean.FALSE just above is discarded, so only null counts
                // as missing here, and a null unit then fails the getClass check. Both indent
                // units must be present. Their packed longs become the first-line and rest-line
                // indents.
                final PackedUnit firstUnit = firstValue != null ? (PackedUnit) unitRestorer.invoke(firstValue) : null;
                firstUnit.getClass();
                final long firstLine = firstUnit.packed;
                final Object restValue = list.get(1);
                Intrinsics.areEqual(restValue, none);
                final PackedUnit restUnit = restValue != null ? (PackedUnit) unitRestorer.invoke(restValue) : null;
                restUnit.getClass();
                final long restLine = restUnit.packed;
                return new IndentSpec(firstLine, restLine);
            }
            case 26: {
                final Object weightDefaults = WeightValue.DEFAULT;
                input.getClass();
                final int weight = (Integer) input;
                return new WeightValue(weight);
            }
            case 27: {
                input.getClass();
                final float shift = (Float) input;
                return new ShiftValue(shift);
            }
            case 28: {
                input.getClass();
                final List list = (List) input;
                final Object startValue = list.get(0);
                final Number start = startValue != null ? (Integer) startValue : null;
                start.getClass();
                final int startIndex = start.intValue();
                final Object endValue = list.get(1);
                final Integer end = endValue != null ? (Integer) endValue : null;
                end.getClass();
                // Both ends must be non-null Integers; start and end are combined into one long by
                // RangePacking.pack.
                final long packedRange = RangePacking.pack(startIndex, end.intValue());
                return new PackedRange(packedRange);
            }
            default: {
                input.getClass();
                final List list = (List) input;
                final Object shadowDefaults = ShadowSpec.NONE;
                final Object colorValue = list.get(0);
                final int colorFlags = ColorValue.FLAGS;
                final Boolean none = Boolean.FALSE;
                Intrinsics.areEqual(colorValue, none);
                final ColorValue color;
                // A null color fails the later getClass check. Boolean.FALSE yields the
                // UNSPECIFIED color. Any other value must be an Integer, which is converted to a
                // color long.
                if (colorValue != null) {
                    if (Intrinsics.areEqual(colorValue, Boolean.FALSE)) {
                        final long unspecified = ColorValue.UNSPECIFIED;
                        color = new ColorValue(unspecified);
                    } else {
                        final long argb = ColorLongs.colorOf((Integer) colorValue);
                        color = new ColorValue(argb);
                    }
                } else {
                    color = null;
                }
                color.getClass();
                final long colorPacked = color.packed;
                final Object offsetValue = list.get(1);
                final NonNullSaver offsetSaver = SaverRegistry.offsetSaver;
                Intrinsics.areEqual(offsetValue, none);
                // The offset is restored through the offset saver's restorer; a null element fails
                // the getClass check below.
                final PointOffset offset = offsetValue != null ? (PointOffset) offsetSaver.restorer.invoke(offsetValue) : null;
                offset.getClass();
                final long offsetPacked = offset.packed;
                final Object blurValue = list.get(2);
                // The blur radius must be a non-null Float, or the getClass check throws.
                final Float blur = blurValue != null ? (Float) blurValue : null;
                blur.getClass();
                final float blurRadius = blur.floatValue();
                return new ShadowSpec(colorPacked, offsetPacked, blurRadius);
            }
        }
    }
}
