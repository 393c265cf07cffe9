/*
 * Bundles many unrelated one-argument functions into one class, with the case chosen by the kind
 * fixed at construction. The cases include row readers for the episodes table, small predicates on
 * single characters, settings and header updates applied to a StateScope, HTML entity decoding,
 * and JSON descriptor setup and formatting. A few cases return identity or constant results. Each
 * invoke call runs exactly one case and returns its value, Unit.INSTANCE or null. No state is kept
 * between calls; the only shared state touched is the SessionRegistry listener list, which is read
 * under its lock. Checked exceptions from any case leave through sneakyThrow unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.util.Log;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * One Function1 type whose behaviour is picked by kind; invoke casts its argument to whatever that
 * case expects, so passing the wrong type throws ClassCastException.
 */
public final class QueryDispatcher implements Function1 {
    /**
     * Selects the case in invoke. Values 0 to 28 have their own cases, and any other value reaches
     * the default branch.
     */
    public final int kind;

    public QueryDispatcher(int caseId) {
        this.kind = caseId;
    }

    /**
     * The constants argument is not stored; this constructor always selects case 8.
     */
    public QueryDispatcher(HttpConstants constants) {
        this.kind = 8;
    }

    @Override
    public final Object invoke(Object item) {
        try {
            // Loop index used only by case 7.
            int i = 0;
            switch (this.kind) {
                case 0:
                    // A null or PingRequest argument gives true; an argument of any other type
                    // throws ClassCastException.
                    PingRequest request = (PingRequest) item;
                    return true;
                case 1:
                    SqlConnection connection = (SqlConnection) item;
                    connection.getClass();
                    // COALESCE sorts rows without a publish time as if they were published at 0,
                    // and the result is ordered newest first.
                    SqlStatement cursor = connection.prepare("SELECT * FROM episodes ORDER BY COALESCE(published_at_epoch_ms, 0) DESC");
                    try {
                        // Column positions are resolved by name once, before the loop, so a
                        // missing column throws before any row is read.
                        int idIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int podcastIdIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "podcast_id");
                        int titleIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "title");
                        int descriptionIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "description");
                        int publishedAtIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "published_at_epoch_ms");
                        int durationIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "duration_seconds");
                        int playStateIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "play_state");
                        int chaptersIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "chapters_json");
                        int notesIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "notes");
                        int transcriptIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "transcript_json");
                        int contentHashIndex = SqlStatementUtil.getColumnIndexOrThrow(cursor, "cf_content_hash");
                        ArrayList episodes = new ArrayList();
                        while (cursor.next()) {
                            String id = cursor.getString(idIndex);
                            String podcastId = cursor.getString(podcastIdIndex);
                            String title = cursor.getString(titleIndex);
                            String description = cursor.getString(descriptionIndex);
                            // Columns that may be NULL are checked with isNull first and mapped to
                            // Java null. id, podcast_id, title, description and play_state are
                            // read without that check.
                            Long publishedAt = cursor.isNull(publishedAtIndex) ? null : cursor.getLong(publishedAtIndex);
                            Long duration = cursor.isNull(durationIndex) ? null : cursor.getLong(durationIndex);
                            String playState = cursor.getString(playStateIndex);
                            String chaptersJson = cursor.isNull(chaptersIndex) ? null : cursor.getString(chaptersIndex);
                            String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                            String transcriptJson = cursor.isNull(transcriptIndex) ? null : cursor.getString(transcriptIndex);
                            String contentHash = cursor.isNull(contentHashIndex) ? null : cursor.getString(contentHashIndex);
                            episodes.add(new EpisodeRecord(id, podcastId, title, description, publishedAt, duration, playState, chaptersJson, notes, transcriptJson, contentHash));
                        }
                        return episodes;
                    }
                    finally {
                        // The statement is closed on every path, including when a column lookup or
                        // row read throws.
                        cursor.close();
                    }
                case 2:
                    SqlConnection idConnection = (SqlConnection) item;
                    idConnection.getClass();
                    // Selects only the id column, so index 0 is that column.
                    SqlStatement idCursor = idConnection.prepare("SELECT id FROM episodes");
                    try {
                        ArrayList ids = new ArrayList();
                        while (idCursor.next()) {
                            ids.add(idCursor.getString(0));
                        }
                        return ids;
                    }
                    finally {
                        idCursor.close();
                    }
                case 3:
                    ((Integer) item).intValue();
                    // Returns the same Integer; the unboxing above throws NullPointerException for
                    // null.
                    return (Integer)item;
                case 4:
                    File file = (File)item;
                    file.getClass();
                    // Canonicalising resolves relative parts and links, so different File objects
                    // for one location yield the same path. getCanonicalFile can throw
                    // IOException, which leaves through sneakyThrow.
                    String path = file.getCanonicalFile().getAbsolutePath();
                    path.getClass();
                    return new LockedCounter(path);
                case 5:
                    CorruptionException error = (CorruptionException)item;
                    error.getClass();
                    // A corrupted store is logged as a warning and replaced by
                    // SessionConfigs.DEFAULT instead of failing the read.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", error);
                    return SessionConfigs.DEFAULT;
                case 6:
                    // Constant result; the argument is ignored.
                    return 400L;
                case 7:
                    // Every registered listener receives the argument, in list order, while
                    // SessionRegistry.LOCK is held. Other code that locks it waits until delivery
                    // ends, and a listener that throws skips the rest.
                    synchronized(SessionRegistry.LOCK) {
                        List listeners = SessionRegistry.LISTENERS;
                        int size = listeners.size();
                        for (; i < size; i++) {
                            ((Function1)listeners.get(i)).invoke(item);
                        }
                    }
                    return Unit.INSTANCE;
                case 8:
                    // Prunes set-valued preference entries to the current stamp from
                    // HttpConstants.formatDate. A set containing that stamp shrinks to just the
                    // stamp, a set without it is removed, and entries that are not sets are
                    // skipped.
                    MutablePreferences headers = (MutablePreferences)item;
                    long count = 0L;
                    Preferences.Key countKey = HttpConstants.CONTENT_TYPE;
                    for(Object entryObject: headers.asMap().entrySet()) {
                        if(!(((Map.Entry)entryObject).getValue() instanceof Set)) {
                            continue;
                        }

                        Preferences.Key key = (Preferences.Key)((Map.Entry)entryObject).getKey();
                        Set stamps = (Set)((Map.Entry)entryObject).getValue();
                        String stamp = HttpConstants.formatDate(System.currentTimeMillis());
                        if(stamps.contains(stamp)) {
                            Object[] elements = new Object[]{stamp};
                            Set singleStamp = new HashSet(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!singleStamp.add(element)) {
                                Intrinsics.throwIllegalArgument("duplicate element: " + element);
                                return null;
                            }
                            // The entry is replaced by an unmodifiable one-element set holding
                            // only the stamp, and it is counted.
                            headers.set(key, Collections.unmodifiableSet(singleStamp));
                            ++count;
                        }
                        else {
                            headers.remove(key);
                        }
                    }
                    // CONTENT_TYPE holds the number of entries kept. Example: two sets containing
                    // the stamp and one without it leave count 2 stored under that key, while no
                    // matches remove the key. Both paths return null.
                    if(count == 0L) {
                        headers.remove(countKey);
                        return null;
                    }
                    headers.set(countKey, count);
                    return null;
                case 9:
                    StateScope languageScope = (StateScope)item;
                    languageScope.getClass();
                    LanguageSettings languageSettings = (LanguageSettings)languageScope.state;
                    // Both lists are reversed before they are stored. Four updates are registered:
                    // the first holds the flag, and the rest hold the reversed lists, with
                    // otherValues stored under two keys.
                    List values = CollectionsKt.reversed(languageSettings.values);
                    List otherValues = CollectionsKt.reversed(languageSettings.otherValues);
                    boolean flag = languageSettings.flag;
                    languageScope.update(DataStoreKeys.FLAG, new BooleanUpdate(flag, null, 3));
                    languageScope.update(PreferenceKeys.PREFERENCE_DATA, new ListUpdate(values, null, 5));
                    languageScope.update(PreferenceKeys.PREFERENCE_CACHE, new SetUpdate(otherValues, null, 0));
                    languageScope.update(DataStoreKeys.FALLBACK, new SetUpdate(otherValues, null, 1));
                    return Unit.INSTANCE;
                case 10:
                    SettingsFlows settingsFlows = (SettingsFlows)item;
                    settingsFlows.getClass();
                    CoroutineScope defaultScope = GlobalScope.INSTANCE;
                    // Registers a SharingState for LOCALE, then two updates for SETTINGS: a
                    // SettingsLoader over these flows followed by a SharingState. Their order is
                    // kept.
                    settingsFlows.scope.update(SettingsKeys.LOCALE, new SharingState(3, null, 1));
                    settingsFlows.flows.update(SettingsKeys.SETTINGS, new SettingsLoader(settingsFlows, null));
                    settingsFlows.flows.update(SettingsKeys.SETTINGS, new SharingState(3, null, 2));
                    return Unit.INSTANCE;
                case 11:
                    Destroyable destroyable = (Destroyable)item;
                    // Cases 11 and 12 only check the argument for null, plus its type in case 11,
                    // and return Unit.
                    destroyable.getClass();
                    return Unit.INSTANCE;
                case 12:
                    item.getClass();
                    return Unit.INSTANCE;
                case 13:
                    StateScope charsetScope = (StateScope)item;
                    charsetScope.getClass();
                    // Builds a charset header from the state's quality map (Charset to weight) and
                    // its charset set. Unweighted charsets come first, sorted with
                    // KeyComparator(11) and written by name. Weighted ones follow, sorted with
                    // KeyComparator(12) and written as name;q=weight.
                    LocaleSettings charsetSettings = (LocaleSettings)charsetScope.state;
                    LinkedHashMap qualityMap = charsetSettings.qualities;
                    LinkedHashSet charsetSet = charsetSettings.charsets;
                    // The map's entries become Pairs in insertion order. An empty map gives the
                    // empty list, one entry gives a single-element list, and more entries give an
                    // ArrayList sized to the map.
                    Iterable qualityPairs = EmptyList.INSTANCE;
                    qualityMap.getClass();
                    if(qualityMap.size() != 0) {
                        Iterator entryIterator = qualityMap.entrySet().iterator();
                        if(entryIterator.hasNext()) {
                            Map.Entry firstEntry = (Map.Entry)entryIterator.next();
                            if(!entryIterator.hasNext()) {
                                qualityPairs = CollectionsKt.listOf(new Pair(firstEntry.getKey(), firstEntry.getValue()));
                            }
                            else {
                                ArrayList pairList = new ArrayList(qualityMap.size());
                                pairList.add(new Pair(firstEntry.getKey(), firstEntry.getValue()));
                                do {
                                    Map.Entry nextEntry = (Map.Entry)entryIterator.next();
                                    pairList.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
                                }
                                while(entryIterator.hasNext());
                                qualityPairs = pairList;
                            }
                        }
                    }
                    List sortedQualities = CollectionsKt.sortedWith(qualityPairs, new KeyComparator(12));
                    Charset responseCharset = charsetSettings.charset;
                    // Charsets in the set that also carry a weight are left out here, so each is
                    // written once, with its weight.
                    Collection unweighted = new ArrayList();
                    for(Object charsetElement: charsetSet) {
                        if(!qualityMap.containsKey(((Charset)charsetElement))) {
                            unweighted.add(charsetElement);
                        }
                    }
                    List sortedCharsets = CollectionsKt.sortedWith(unweighted, new KeyComparator(11));
                    // The header is built only when some configured charset differs from the default one.
                    boolean hasOtherCharset = false;
                    for(Object setItem: charsetSet) {
                        if(!Intrinsics.areEqual(((Charset)setItem), Charsets.UTF_8)) {
                            hasOtherCharset = true;
                            break;
                        }
                    }
                    if(!hasOtherCharset) {
                        for(Object keyItem: qualityMap.keySet()) {
                            if(!Intrinsics.areEqual(((Charset)keyItem), Charsets.UTF_8)) {
                                hasOtherCharset = true;
                                break;
                            }
                        }
                    }
                    String header = null;
                    if(hasOtherCharset) {
                        StringBuilder builder = new StringBuilder();
                        for(Object sortedItem: sortedCharsets) {
                            if(builder.length() > 0) {
                                builder.append(",");
                            }
                            ((Charset)sortedItem).getClass();
                            builder.append(((Charset)sortedItem).name());
                        }
                        for(Object pairItem: sortedQualities) {
                            Charset weightedCharset = (Charset)((Pair)pairItem).getFirst();
                            float quality = ((Number)((Pair)pairItem).getSecond()).floatValue();
                            if(builder.length() > 0) {
                                builder.append(",");
                            }
                            // A weight outside 0 to 1 throws IllegalStateException "Check
                            // failed."; other weights are rounded to two decimals. Example: 0.756f
                            // gives Math.round(75.6f) = 76, written as ";q=0.76", and a weight of
                            // 1 is written as ";q=1.0".
                            if(0.0 <= ((double)quality) && ((double)quality) <= 1.0) {
                                double roundedQuality = ((double)Math.round(quality * 100.0f)) / 100.0;
                                weightedCharset.getClass();
                                builder.append(weightedCharset.name() + ";q=" + roundedQuality);
                                continue;
                            }
                            Intrinsics.throwIllegalState("Check failed.");
                            return null;
                        }
                        // Example: weights {ISO-8859-1: 0.5} with set {UTF-8, ISO-8859-1} give
                        // "UTF-8,ISO-8859-1;q=0.5". If every charset is UTF-8, the header stays
                        // null.
                        header = builder.toString();
                    }
                    // The selected charset is the first unweighted one after sorting, else the
                    // first weighted one, else UTF-8 when both lists are empty.
                    Charset selectedCharset = (Charset)CollectionsKt.firstOrNull(sortedCharsets);
                    if(selectedCharset == null) {
                        Pair firstPair = (Pair)CollectionsKt.firstOrNull(sortedQualities);
                        selectedCharset = firstPair != null ? (Charset)firstPair.getFirst() : null;
                        if(selectedCharset == null) {
                            selectedCharset = Charsets.UTF_8;
                        }
                    }
                    // The header and selected charset go under HeaderKeys.ACCEPT_LANGUAGE, and the
                    // state's own charset goes separately under PREFERENCE_CHARSET.
                    charsetScope.update(HeaderKeys.ACCEPT_LANGUAGE, new ContentTypeHeader(header, selectedCharset, null));
                    charsetScope.update(PreferenceKeys.PREFERENCE_CHARSET, new AcceptCharsetHeader(responseCharset, null));
                    return Unit.INSTANCE;
                case 14:
                    StateScope headerScope = (StateScope)item;
                    headerScope.getClass();
                    // The HeaderSpec is only null-checked; the CollectHeaders update receives the
                    // scope itself.
                    HeaderSpec headerSpec = (HeaderSpec)headerScope.state;
                    headerSpec.getClass();
                    headerScope.update(PreferenceKeys.PREFERENCE_DATA, new CollectHeaders(headerScope, null, 4));
                    return Unit.INSTANCE;
                case 15:
                    StateScope agentScope = (StateScope)item;
                    agentScope.getClass();
                    // Registers one update for AGENT that receives the scope itself.
                    agentScope.update(UserAgentKeys.AGENT, new ListUpdate(agentScope, null, 6));
                    return Unit.INSTANCE;
                case 16:
                    StateScope timeScope = (StateScope)item;
                    timeScope.getClass();
                    TimeRange timeRange = (TimeRange)timeScope.state;
                    // Passes the three parts of the TimeRange to the loader registered for
                    // PREFERENCE_DATA.
                    timeScope.update(PreferenceKeys.PREFERENCE_DATA, new TimeRangeLoader(timeRange.first, timeRange.second, timeRange.third, null));
                    return Unit.INSTANCE;
                case 17:
                    ComposeHolder holder = (ComposeHolder)item;
                    // Applies role 0 to the holder and returns Unit.
                    ComposeRuntime.applyRole(holder, 0);
                    return Unit.INSTANCE;
                case 18:
                    MatchResult wrapper = (MatchResult)item;
                    Map entityTable = HtmlEntities.NAMED_ENTITIES;
                    wrapper.getClass();
                    // matched is the whole match, returned whenever decoding fails; entity is
                    // group 1, the text inspected below.
                    String matched = wrapper.getValue();
                    String entity = (String)wrapper.getGroupValues().get(1);
                    // Hex references ("#x" or "#X"), then decimal ("#"), then named entities. When
                    // parsing or lookup fails, or the number is no valid code point (above
                    // 0x10FFFF, say), the original matched text is returned.
                    if(!StringsKt.startsWith(entity, "#x", false) && !StringsKt.startsWith(entity, "#X", false)) {
                        if(!StringsKt.startsWith(entity, "#", false)) {
                            String named = (String)HtmlEntities.NAMED_ENTITIES.get(entity);
                            return named == null ? matched : named;
                        }
                        // Example: "#65" parses as decimal 65 and returns "A". A number too large
                        // for an int also yields null here, so the match is returned.
                        Integer decimalCode = StringsKt.toIntOrNull(entity.substring(1), 10);
                        if(decimalCode != null && Character.isValidCodePoint(decimalCode.intValue())) {
                            int decimalValue = decimalCode.intValue();
                            char[] decimalChars = Character.toChars(decimalValue);
                            decimalChars.getClass();
                            return new String(decimalChars);
                        }
                        return matched;
                    }
                    // Example: "#x41" parses 41 as hex, giving 65, and returns "A". Code points
                    // above 0xFFFF become a two-char surrogate pair through Character.toChars.
                    Integer hexCode = StringsKt.toIntOrNull(entity.substring(2), 16);
                    if(hexCode != null && Character.isValidCodePoint(hexCode.intValue())) {
                        int hexValue = hexCode.intValue();
                        char[] hexChars = Character.toChars(hexValue);
                        hexChars.getClass();
                        return new String(hexChars);
                    }
                    return matched;
                case 19:
                    // Cases 19 and 20 test for '-', case 21 for 'T' or 't', cases 22 and 23 for
                    // ':', and case 24 for an ASCII digit '0' to '9'. Each throws on a
                    // non-Character argument.
                    return ((Character)item).charValue() == 45;
                case 20:
                    return ((Character)item).charValue() == 45;
                case 21:
                    return ((Character)item).charValue() == 84 || (Character)item == 116;
                case 22:
                    return ((Character)item).charValue() == 58;
                case 23:
                    return ((Character)item).charValue() == 58;
                case 24:
                    return '0' <= ((Character)item).charValue() && ((Character)item).charValue() < 58;
                case 25:
                    ClassSerialDescriptorBuilder registry = (ClassSerialDescriptorBuilder)item;
                    // Registers the five JsonElement subtype elements in a fixed order, each
                    // through a JsonProvider over DescriptorSource kinds 7 to 11. None of them is
                    // marked optional.
                    registry.getClass();
                    DescriptorSource primitiveSource = new DescriptorSource(7);
                    registry.element("JsonPrimitive", new JsonProvider(primitiveSource), EmptyList.INSTANCE, false);
                    DescriptorSource nullSource = new DescriptorSource(8);
                    registry.element("JsonNull", new JsonProvider(nullSource), EmptyList.INSTANCE, false);
                    DescriptorSource literalSource = new DescriptorSource(9);
                    registry.element("JsonLiteral", new JsonProvider(literalSource), EmptyList.INSTANCE, false);
                    DescriptorSource objectSource = new DescriptorSource(10);
                    registry.element("JsonObject", new JsonProvider(objectSource), EmptyList.INSTANCE, false);
                    DescriptorSource arraySource = new DescriptorSource(11);
                    registry.element("JsonArray", new JsonProvider(arraySource), EmptyList.INSTANCE, false);
                    return Unit.INSTANCE;
                case 26:
                    Map.Entry jsonEntry = (Map.Entry)item;
                    jsonEntry.getClass();
                    // Formats one JSON object member as the key, quoted and escaped by
                    // printQuoted, then a colon, then the value's toString. Example: key a with
                    // value 1 gives "a":1.
                    String key = (String)jsonEntry.getKey();
                    JsonElement jsonValue = (JsonElement)jsonEntry.getValue();
                    StringBuilder escapedBuilder = new StringBuilder();
                    StringOpsKt.printQuoted(escapedBuilder, key);
                    escapedBuilder.append(':');
                    escapedBuilder.append(jsonValue);
                    return escapedBuilder.toString();
                case 27:
                    JsonWriterState writerState = (JsonWriterState)item;
                    writerState.getClass();
                    // Switches all four writer flags on; nothing is turned off.
                    writerState.pretty = true;
                    writerState.needsComma = true;
                    writerState.lenient = true;
                    writerState.serializeNulls = true;
                    return Unit.INSTANCE;
                case 28:
                    List dimensions = (List)item;
                    // Reads the first two list elements as ints. A list shorter than two throws
                    // IndexOutOfBoundsException, and extra elements are ignored.
                    return new SizeValue(((Number)dimensions.get(0)).intValue(), ((Number)dimensions.get(1)).intValue());
                // For any other kind the argument must be a non-null Integer, and the result is
                // always the empty list.
                default:
                    ((Integer) item).getClass();
                    Modifier defaultModifier = EmptyModifier.INSTANCE;
                    return EmptyList.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the IOException from case 4, are rethrown unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
