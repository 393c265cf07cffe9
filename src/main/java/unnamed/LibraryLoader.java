/*
 * Builds screen state from five combined inputs, with kind choosing one of three results: a
 * playlist detail state (0), the list of playlist sections (1), or a podcast detail state (2).
 * Each invoke call makes a fresh instance with the same kind and owner, stores the five inputs in
 * the shared fields, and runs invokeSuspend on it. invokeSuspend reads those fields back and
 * computes the result in one pass with no suspension point, so the fields must be filled before it
 * runs. The meaning of each field depends on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Six-argument suspend lambda shared by three screens; kind selects which state is built.
public final class LibraryLoader extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {

    /**
     * Selects the branch in both invoke and invokeSuspend, and is copied unchanged to each
     * per-call instance.
     */
    public final int kind;

    /**
     * Owner passed in at construction and handed to every per-call instance; kind 1 reads it as a
     * PlaylistRepository, and kind 2 casts it to PodDetailsViewModel when building the instance.
     */
    public final Object repository;

    /**
     * Fifth input: a LibraryFilter for kind 0, a list of PlaylistItemEntity for kind 1, a download
     * map keyed by episode id for kind 2.
     */
    public Object extra;
    /**
     * First input: the loaded playlist or podcast for kinds 0 and 2 (may be null), the playlist
     * list for kind 1.
     */
    public Object primary;
    /**
     * Fourth input: a SortOrder for kind 0, the SmartSpec list for kind 1, an EpisodeCatalog for
     * kind 2.
     */
    public Object sortOrder;
    /**
     * Third input: the raw search text for kinds 0 and 2, the TrackEntry list for kind 1.
     */
    public Object query;
    /**
     * Second input: the load status (SelectionValue) for kinds 0 and 2, the ProgressEntry list for
     * kind 1.
     */
    public Object source;

    public LibraryLoader(Object owner, Continuation completion, int kind) {
        // Declares an arity of six: five inputs plus the continuation.
        super(6, completion);
        this.kind = kind;
        this.repository = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5,
            Object arg6) {
        // Every branch clones this lambda instead of storing into its own fields, so concurrent
        // calls never share argument state.
        int kind = this.kind;
        Continuation completion = (Continuation) arg6;
        Unit unit = Unit.INSTANCE;
        final Object repository = this.repository;
        switch (kind) {
            case 0:
                PlaylistData pl = (PlaylistData) arg1;
                SelectionValue source = (SelectionValue) arg2;
                String query = (String) arg3;
                SortOrder sort = (SortOrder) arg4;
                LibraryFilter filter = (LibraryFilter) arg5;
                LibraryLoader playlistStep = new LibraryLoader(
                        repository, completion, 0);
                playlistStep.primary = pl;
                playlistStep.source = source;
                playlistStep.query = query;
                playlistStep.sortOrder = sort;
                playlistStep.extra = filter;
                // Runs the body directly with Unit as the resume value; nothing suspends, so this
                // returns the finished state.
                return playlistStep.invokeSuspend(unit);
            case 1:
                PlaylistRepository repo = (PlaylistRepository) repository;
                List plis = (List) arg1;
                List prog = (List) arg2;
                List tracks = (List) arg3;
                List tags = (List) arg4;
                List specs = (List) arg5;
                LibraryLoader sectionsStep = new LibraryLoader(
                        repo, completion, 1);
                sectionsStep.primary = plis;
                sectionsStep.source = prog;
                sectionsStep.query = tracks;
                sectionsStep.sortOrder = tags;
                sectionsStep.extra = specs;
                return sectionsStep.invokeSuspend(unit);
            default:
                PodcastData pd = (PodcastData) arg1;
                SelectionValue source2 = (SelectionValue) arg2;
                String query2 = (String) arg3;
                EpisodeCatalog sort2 = (EpisodeCatalog) arg4;
                Map dls = (Map) arg5;
                LibraryLoader podcastStep = new LibraryLoader(
                        (PodDetailsViewModel) repository, completion, 2);
                podcastStep.primary = pd;
                podcastStep.source = source2;
                podcastStep.query = query2;
                podcastStep.sortOrder = sort2;
                podcastStep.extra = dls;
                return podcastStep.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                PlaylistData pl = (PlaylistData) this.primary;
                SelectionValue source = (SelectionValue) this.source;
                String query = (String) this.query;
                SortOrder sort = (SortOrder) this.sortOrder;
                LibraryFilter filter = (LibraryFilter) this.extra;
                // Rethrows if the resume value is a failure result; with Unit it passes through.
                ResultKt.throwOnFailure(result);

                // A Syncing status marks a refresh; force is read only in that case and is false
                // for any other status.
                boolean isRefresh = source instanceof SelectionValue.Syncing;
                boolean isForce = isRefresh && ((SelectionValue.Syncing) source).force;
                // Smart filters with no playlist yet show the empty state rather than an error,
                // whatever the status.
                if (pl == null && (Intrinsics.areEqual(filter, NewReleasesFilter.INSTANCE) || Intrinsics.areEqual(
                        filter, InProgressFilter.INSTANCE))) {
                    return EmptyPlaylist.INSTANCE;
                }
                if (pl != null) {
                    List rows = pl.entries;
                    // Filtering uses the trimmed text, but the untrimmed query goes into the
                    // result so the search field keeps what was typed; a blank query keeps every
                    // entry.
                    String trimmed = StringsKt.trim(query).toString();
                    if (trimmed.length() != 0) {
                        ArrayList filtered = new ArrayList();
                        for (Object o : rows) {
                            PlaylistEntry entry = (PlaylistEntry) o;
                            // Case-insensitive match on any of three fields; for example "jazz"
                            // keeps an entry whose label is "Late Jazz" even if its title and
                            // description lack it.
                            if (StringsKt.contains(
                                    entry.item.title, trimmed, true) || StringsKt.contains(
                                    entry.label, trimmed, true) || StringsKt.contains(
                                    entry.item.description, trimmed, true)) {
                                filtered.add(o);
                            }
                        }
                        rows = filtered;
                    }
                    return new PlaylistReady(pl, rows, query, isForce, sort);
                }
                // With no playlist, an initial or syncing status still shows empty, a failure
                // shows its message, and any other status gives the fixed "not found" text.
                if (source instanceof SelectionValue.Initial || isRefresh) {
                    return EmptyPlaylist.INSTANCE;
                }
                if (source instanceof SelectionValue.Failed) {
                    String err = ((SelectionValue.Failed) source).message;
                    return new PlaylistError(err);
                }
                return new PlaylistError("Playlist not found");
            case 1:
                PlaylistRepository playlistRepository = (PlaylistRepository) this.repository;
                List plis = (List) this.primary;
                Iterable prog = (List) this.source;
                Iterable tracks = (List) this.query;
                Iterable tags = (List) this.sortOrder;
                Iterable specs = (List) this.extra;
                ResultKt.throwOnFailure(result);

                // Each index map is sized from its list (default 10 if the size is unknown) and
                // never below 16; later ids overwrite earlier ones with the same id.
                int trackCapacity = MapsKt.mapCapacity(
                        CollectionsKt.collectionSizeOrDefault(prog, 10));
                Map trackMap = new LinkedHashMap(trackCapacity < 16 ? 16 : trackCapacity);
                for (Object o1 : prog) {
                    // Note the naming: this map holds ProgressEntry values and is passed last to
                    // the section builders, while progMap holds TrackEntry values.
                    trackMap.put(((ProgressEntry) o1).id, o1);
                }
                int progCapacity = MapsKt.mapCapacity(
                        CollectionsKt.collectionSizeOrDefault(tracks, 10));
                Map progMap = new LinkedHashMap(progCapacity >= 16 ? progCapacity : 16);
                for (Object o1 : tracks) {
                    progMap.put(((TrackEntry) o1).id, o1);
                }
                // Groups playlist items by playlist id, keeping first-seen order of ids and the
                // item order within each group.
                Map groupedTags = new LinkedHashMap();
                for (Object o2 : specs) {
                    PlaylistItemEntity entry2 = (PlaylistItemEntity) o2;
                    Object key = groupedTags.get(entry2.playlistId);
                    if (key == null) {
                        key = new ArrayList();
                        groupedTags.put(entry2.playlistId, key);
                    }
                    ((List) key).add(o2);
                }
                // The two built-in smart sections always come first, in this order, even when
                // their lists are empty.
                PlaylistSection[] sectionArray = new PlaylistSection[2];
                List list = plis;
                List newReleases = PlaylistRepository.newReleases(
                        playlistRepository, list, progMap, trackMap);
                sectionArray[0] = PlaylistRepository.smartSection(
                        playlistRepository, "smart:new_releases", NewReleasesFilter.INSTANCE, "New Releases",
                        newReleases);
                List inProgress = PlaylistRepository.inProgress(
                        playlistRepository, list, progMap, trackMap);
                sectionArray[1] = PlaylistRepository.smartSection(
                        playlistRepository, "smart:in_progress", InProgressFilter.INSTANCE, "In Progress",
                        inProgress);
                List sections = CollectionsKt.listOf(sectionArray);
                ArrayList smartSections = new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(tags, 10));
                for (Object o3 : tags) {
                    SmartSpec spec = (SmartSpec) o3;
                    // A spec with no grouped items gets an empty list, so its section shows a
                    // count of 0 and no samples.
                    List matched = (List) groupedTags.get(spec.id);
                    if (matched == null) {
                        matched = EmptyList.INSTANCE;
                    }
                    String specId = spec.id;
                    SmartTitle title = new SmartTitle(specId);
                    String specName = spec.name;
                    int size = matched.size();
                    // Up to four sample items for the section preview.
                    List takeSample = SequencesKt.toList(SequencesKt.take(
                            SequencesKt.distinct(SequencesKt.mapNotNull(
                            CollectionsKt.asSequence(matched), new ItemTransform(22))), 4));
                    smartSections.add(new PlaylistSection(
                            specId, title, specName, size, takeSample));
                }
                // Result is the two fixed sections followed by one section per spec in spec order;
                // three specs give five sections.
                List plus = CollectionsKt.plus(sections, smartSections);
                return plus;
            default:
                PodcastData podcastData = (PodcastData) this.primary;
                SelectionValue source2 = (SelectionValue) this.source;
                String query2 = (String) this.query;
                EpisodeCatalog sort2 = (EpisodeCatalog) this.sortOrder;
                Map dln = (Map) this.extra;
                ResultKt.throwOnFailure(result);

                boolean isRefresh2 = source2 instanceof SelectionValue.Syncing;
                boolean isForce2 = isRefresh2 && ((SelectionValue.Syncing) source2).force;
                // With no podcast the outcome follows the status the same way as in the playlist
                // branch, ending in "Podcast not found".
                if (podcastData != null) {
                    List episodes = podcastData.episodes;
                    // Counts episodes whose marker is not PlayState.Missing; i2 is the rest. For
                    // example 10 episodes with 3 Missing give 7 and 3.
                    int chapterCount = 0;
                    if (!episodes.isEmpty()) {
                        Iterator iterator = episodes.iterator();
                        int b = 0;
                        while (iterator.hasNext()) {
                            if (!(((EpisodeEntry) iterator.next()).marker instanceof PlayState.Missing)) {
                                b++;
                                // Guards against the int counter wrapping past its maximum.
                                if (b < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        chapterCount = b;
                    }
                    int i2 = episodes.size() - chapterCount;
                    // Keeps only downloads for episodes in this podcast, keyed by episode id;
                    // episodes with no status are left out of the map.
                    MapBuilder downloads = new MapBuilder();
                    for (Object o11 : episodes) {
                        EpisodeEntry e = (EpisodeEntry) o11;
                        DownloadStatus download = (DownloadStatus) dln.get(
                                e.id);
                        if (download != null) {
                            downloads.put(e.id, download);
                        }
                    }
                    Map build = downloads.build();
                    String trim = StringsKt.trim(query2).toString();
                    // Applies the catalog predicate first and the trimmed-query predicate second;
                    // the true flag keeps items the predicate accepts.
                    List episodeList = SequencesKt.toList(new FilteringSequence(
                            new FilteringSequence(CollectionsKt.asSequence(episodes),
                                    true, new CatalogPredicate(15, sort2)),
                            true, new QueryPredicate(21, trim)));
                    PodcastReady podcastReadyComposable = new PodcastReady(
                            podcastData, episodeList, query2, sort2, chapterCount, i2, isForce2,
                            build);
                    return podcastReadyComposable;
                }
                if (source2 instanceof SelectionValue.Initial || isRefresh2) {
                    PodcastEmpty podcastDetailEmptyOrError = PodcastEmpty.INSTANCE;
                    return podcastDetailEmptyOrError;
                }
                if (source2 instanceof SelectionValue.Failed) {
                    String message = ((SelectionValue.Failed) source2).message;
                    PodcastError podcastError = new PodcastError(message);
                    return podcastError;
                }
                PodcastError podcastDetailEmptyOrError2 = new PodcastError("Podcast not found");
                return podcastDetailEmptyOrError2;
        }
    }
}
