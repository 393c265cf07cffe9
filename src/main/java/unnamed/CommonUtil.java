/*
 * Provides static helpers for AAC header parsing, paragraph lookups by binary search over text
 * layout lists, moving a group segment between slot-table writers, a map holding one value or a
 * set of values per key, coroutine launch and blocking helpers, and image conversions. It also
 * holds the composable functions of a storage settings screen. StorageSettingsScreen resolves a
 * view model and keeps three dialog flags. It hands them to SettingsScaffold content and to
 * StorageDialogs, which calls the dialog functions. Most composables here follow one pattern:
 * start a restart group, fold per-parameter change bits into a dirty mask, then either emit nodes
 * or skip to the group end, and finally give the restart scope an object holding the call's
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

public abstract class CommonUtil {
    public static LazyHolder primaryHolder;
    public static LazyHolder secondaryHolder;
    public static final int NO_VALUE;
    /**
     * Indexed by the 4-bit frequency index read in parseAacSampleRate. With 13 entries, indexes 13
     * and 14 have no rate and are rejected, and 15 announces an explicit 24-bit rate instead.
     */
    public static final int[] SAMPLE_RATES;
    /**
     * One entry for each of the 16 values a 4-bit channel configuration can take, so the lookup in
     * parseAudioSpecificConfig never leaves the array. A -1 entry marks a configuration that is
     * rejected as malformed.
     */
    public static final int[] CHANNEL_COUNTS;
    /**
     * canBeSaved tests a value against these with isInstance, in order. Its loop bound of 7 equals
     * this array's length, so adding or removing a class requires changing that bound too.
     */
    public static final Class[] SAVEABLE_CLASSES;
    public static final ColorToken INVERSE_SURFACE_COLOR;
    public static final ShapeToken CORNER_EXTRA_SMALL_SHAPE;
    public static final ColorToken INVERSE_ON_SURFACE_COLOR;
    public static final TypeToken BODY_SMALL_STYLE;

    static {
        NO_VALUE = 0;
        SAMPLE_RATES = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        CHANNEL_COUNTS = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
        SAVEABLE_CLASSES = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class,
                Size.class, SizeF.class};
        INVERSE_SURFACE_COLOR = ColorToken.InverseSurface;
        CORNER_EXTRA_SMALL_SHAPE = ShapeToken.CornerExtraSmall;
        INVERSE_ON_SURFACE_COLOR = ColorToken.InverseOnSurface;
        BODY_SMALL_STYLE = TypeToken.BodySmall;
    }

    /**
     * Returns a new empty SlotMap on each call, so no two callers share a map.
     */
    public static SlotMap createEmptyMap() {
        long[] emptyGroup = ScatterConstants.EMPTY_GROUP;
        return new SlotMap();
    }

    /**
     * Returns the result of then with a DrawElement built from onDraw; the same shape is used by
     * the size, pointer and focus helpers below with their own element types.
     */
    public static final UiModifier withDrawModifier(UiModifier modifier, DrawCallback onDraw) {
        return modifier.then(new DrawElement(onDraw));
    }

    /**
     * All four edges count as inside. With left 0 and right 10, x 10 passes and x 10.01 fails. The
     * y test only runs once x is inside, and both must pass for true.
     */
    public static final boolean containsPoint(Bounds bounds, float x, float y) {
        float left = bounds.left;
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * An int[] is widened element by element into a new long[] of the same length. A long[] is
     * returned as the same array object, so writes through the result reach the caller's array.
     * Anything else, null included, yields null.
     */
    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    /**
     * Encodes input from startIndex up to endIndex. String input goes through getBytes with the
     * encoder's charset, which substitutes replacement bytes for unmappable characters. Other
     * sequences go through encoder.encode, which follows the encoder's own error actions. Any
     * Throwable, including a checked CharacterCodingException, leaves through sneakyThrow without
     * being wrapped.
     */
    public static final byte[] encodeToBytes(CharsetEncoder encoder, CharSequence input, int startIndex, int endIndex) {
        try {
            if (input instanceof String) {
                // A request covering the whole string, start 0 and end equal to its length, skips
                // building a substring.
                if (startIndex == 0) {
                    String string = (String) input;
                    if (endIndex == string.length()) {
                        byte[] bytes = string.getBytes(encoder.charset());
                        return bytes;
                    }
                }
                // Partial ranges copy the substring first; substring throws when the bounds are
                // reversed or fall outside the string.
                byte[] bytes = ((String) input).substring(startIndex, endIndex).getBytes(encoder.charset());
                return bytes;
            }
            // CharBuffer.wrap views the range without copying it, with position at startIndex and
            // limit at endIndex. The returned buffer's remaining count is the encoded length.
            ByteBuffer buffer = encoder.encode(CharBuffer.wrap(input, startIndex, endIndex));
            boolean hasArray = buffer.hasArray();
            byte[] result = null;
            // The backing array is handed out directly only when it starts at offset 0 and holds
            // exactly the encoded bytes. encode can return an array larger than what it filled,
            // for example 16 bytes with 11 remaining; then the 11 bytes are copied into a new
            // array of that size.
            if (hasArray && buffer.arrayOffset() == 0) {
                byte[] backing = buffer.array();
                if (backing.length == buffer.remaining()) {
                    result = backing;
                }
            }
            if (result == null) {
                byte[] copy = new byte[buffer.remaining()];
                buffer.get(copy);
                return copy;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The same instance compares equal at once. Otherwise the two entry sets decide, so maps of
     * different implementations holding the same key/value pairs are equal. Non-maps, null
     * included, give false.
     */
    public static boolean mapsEqual(Object other, Map map) {
        if (map == other) {
            return true;
        }
        if (other instanceof Map) {
            Map otherMap = (Map) other;
            return map.entrySet().equals(otherMap.entrySet());
        }
        return false;
    }

    /**
     * Finds the paragraph whose half-open character range [startIndex, endIndex) holds index. An
     * index past the last paragraph's end is rejected before the search. A search miss fails the
     * range check below and throws, with every paragraph listed in the message. With paragraphs
     * [0,5) and [5,9), index 6 first meets mid 0; 5 <= 6, so it moves right, and it then returns 1
     * at mid 1.
     */
    public static final int findParagraphIndex(int index, List list) {
        int lastEnd = ((ParagraphInfo) CollectionUtils.last(list)).endIndex;
        if (index > ((ParagraphInfo) CollectionUtils.last(list)).endIndex) {
            RequireUtils.throwIllegalArgument("Index " + index + " should be less or equal than last line's end " + lastEnd);
        }
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                // A miss records the insertion point as -(low + 1), which is always negative, so
                // it can only end in the error below.
                mid = -(low + 1);
                break;
            }
            // The unsigned shift halves the sum correctly even if low + high overflows int,
            // because the overflowed bits are read as unsigned.
            mid = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            int cmp;
            if (paragraph.startIndex > index) {
                cmp = 1;
            } else if (paragraph.endIndex <= index) {
                cmp = -1;
            } else {
                cmp = 0;
            }
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            if (cmp <= 0) {
                break;
            }
            high = mid - 1;
        }
        // A hit always lies within the list, so only the negative miss code fails here.
        if (mid >= 0 && mid < list.size()) {
            return mid;
        }
        RequireUtils.throwIllegalArgument(Strings.builderWith(mid, "Found paragraph index ", " should be in range [0, ")
                .append(list.size()).append(").\nDebug info: index=").append(index).append(", paragraphs=[")
                .append(Joining.joinToString(list, null, new ParagraphDebugLambda(23), 31)).append(']').toString());
        return mid;
    }

    public static final int binarySearchParagraph(int lineIndex, List list) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            int cmp;
            if (paragraph.startLineIndex > lineIndex) {
                cmp = 1;
            } else if (paragraph.endLineIndex <= lineIndex) {
                cmp = -1;
            } else {
                cmp = 0;
            }
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            if (cmp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Maps a vertical position to an entry whose half-open band [top, bottom) contains it. y at or
     * below 0 clamps to the first entry, and y at or past the last bottom clamps to the last, so
     * only positions in gaps between bands give a negative miss code. The list must not be empty,
     * because its last entry is read before the search. With bands [0,20) and [20,45), y 30 gives
     * 1 and y 50 gives 1 through the clamp.
     */
    public static final int findLineIndexForY(ArrayList list, float y) {
        if (y <= 0.0F) {
            return 0;
        }
        if (y >= ((ParagraphInfo) CollectionUtils.last(list)).bottom) {
            return list.size() - 1;
        }
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            int cmp;
            if (paragraph.top > y) {
                cmp = 1;
            } else if (paragraph.bottom <= y) {
                cmp = -1;
            } else {
                cmp = 0;
            }
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            if (cmp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * range is a packed long whose ends come from TextRanges.getMin and getMax. Iteration starts
     * at the paragraph holding min, and findParagraphIndex throws if min is past the text. It
     * stops at the first paragraph starting at or after max and skips zero-length paragraphs. With
     * paragraphs [0,5), [5,5) and [5,9) and range 3 to 7, action runs for the first and third.
     */
    public static final void forEachParagraphInRange(ArrayList list, long range, Callback action) {
        int index = findParagraphIndex(TextRanges.getMin(range), list);
        int size = list.size();
        for (; index < size; index++) {
            ParagraphInfo paragraph = (ParagraphInfo) list.get(index);
            if (paragraph.startIndex >= TextRanges.getMax(range)) {
                break;
            }
            if (paragraph.startIndex != paragraph.endIndex) {
                action.invoke(paragraph);
            }
        }
    }

    /**
     * Converts the platform key code through KeyCodes.fromNative into the long key form returned
     * to callers.
     */
    public static final long getKeyEventCode(KeyEvent keyEvent) {
        return KeyCodes.fromNative(keyEvent.getKeyCode());
    }

    /**
     * Reads a 4-bit frequency index. Index 15 means the rate follows as a 24-bit value, and fewer
     * than 24 remaining bits is a malformed header. Indexes 13 and 14 are rejected. Indexes 0 to
     * 12 read SAMPLE_RATES, so 3 gives 48000 and 11 gives 8000.
     */
    public static int parseAacSampleRate(BitReader data) throws ParserError {
        int frequencyIndex = data.readBits(4);
        if (frequencyIndex == 15) {
            if (data.bitsLeft() < 24) {
                throw ParserError.createForMalformedContainer(null, "AAC header insufficient data");
            }
            return data.readBits(24);
        }
        if (frequencyIndex >= 13) {
            throw ParserError.createForMalformedContainer(null, "AAC header wrong Sampling Frequency Index");
        }
        return SAMPLE_RATES[frequencyIndex];
    }

    /**
     * KeyEvent.ACTION_DOWN (0) maps to 2 and ACTION_UP (1) maps to 1. Every other action, such as
     * ACTION_MULTIPLE, maps to 0.
     */
    public static final int getKeyEventType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Merges scope and context into the job's context and then starts the job. A LAZY start builds
     * a LazyLaunchedJob that also receives block in its constructor; every other mode builds a
     * LaunchedJob. Both kinds get block and the mode through start, and the job is returned once
     * start returns.
     */
    public static final LaunchedJob launchCoroutine(CoroutineScopeValue scope, ContextElements context, StartMode start,
            Function2 block) {
        ContextElements newContext = Builders.newContext(scope, context);
        LaunchedJob job;
        if (start == StartMode.LAZY) {
            job = new LazyLaunchedJob(newContext, block);
        } else {
            job = new LaunchedJob(newContext, true);
        }
        job.start(start, job, block);
        return job;
    }

    /**
     * defaults is a bitmask of omitted arguments. Bit 1 replaces context with EmptyContext, and
     * bit 2 replaces start with StartMode.DEFAULT, so defaults 3 ignores both passed values.
     */
    public static LaunchedJob launchCoroutineWithDefaults(CoroutineScopeValue scope, ContextElements context,
            StartMode start, Function2 block, int defaults) {
        return launchCoroutine(scope, (defaults & 1) != 0 ? EmptyContext.INSTANCE : context,
                (defaults & 2) != 0 ? StartMode.DEFAULT : start, block);
    }

    public static final UiModifier withSizeChangeListener(UiModifier modifier, SizeCallback onChange) {
        return modifier.then(new SizeChangedElement(onChange));
    }

    /**
     * Maps the item's integer state to a status. 0 and 1 give DownloadPending, 2 and 7 give
     * DownloadInProgress, 3 gives DownloadComplete and 4 gives DownloadFailed. 5, 6 and any other
     * value give MissingValue. A negative byte count is clamped to 0 first, so every branch below
     * sees downloaded >= 0.
     */
    public static DownloadStatus toDownloadState(DownloadedItem item) {
        MissingValue notDownloaded = MissingValue.INSTANCE;
        long downloaded = item.progress.bytesDownloaded;
        if (downloaded < 0L) {
            downloaded = 0L;
        }
        int state = item.state;
        if (state != 0 && state != 1) {
            String reason = null;
            Long knownLength = null;
            if (state != 2) {
                if (state == 3) {
                    long length = item.contentLength;
                    Long boxedLength = length;
                    // A contentLength of -1 stands for an unknown length, and the total then falls
                    // back to the bytes downloaded; length -1 with 5000 bytes downloaded completes
                    // with 5000.
                    if (length != -1L) {
                        knownLength = boxedLength;
                    }
                    long total = knownLength != null ? knownLength.longValue() : downloaded;
                    return new DownloadComplete(total);
                }
                if (state == 4) {
                    int failure = item.failureReason;
                    // Failure code 0 keeps reason, which is null here. Code 1 gives the plain
                    // message, and any other code gives a message with the code wrapped inside it.
                    return new DownloadFailed(failure != 0
                            ? failure != 1 ? Strings.wrap(failure, "Download failed (code ", ")") : "Download failed"
                            : reason);
                }
                // Only state 7 passes this test and joins state 2 below. States 5, 6 and values
                // above 7 report not downloaded.
                if (state == 5 || state != 7) {
                    return notDownloaded;
                }
            }
            // States 2 and 7 are reported as in progress.
            int percent = SharedLambdas.coerceIn((int) item.progress.percentDownloaded, 0, 100);
            long length = item.contentLength;
            Long boxedLength = length;
            // knownLength is still null on this path, so an unknown length of -1 gives a null
            // total here rather than the downloaded count.
            Long total = length != -1L ? boxedLength : knownLength;
            return new DownloadInProgress(percent, downloaded, total);
        }
        return DownloadPending.INSTANCE;
    }

    /**
     * Moves the group at index, with its nested groups and their slots, from source to target's
     * current position and returns the anchors that moved. Target is grown first. Source gaps are
     * then pushed past the segment so its groups and slots can be copied in single array copies.
     * Parent links, data anchors, anchors and node counts are then rebuilt for target. The
     * segment's anchors leave source.anchors in every case, but the source groups are deleted only
     * when disposeAnchors is true.
     */
    public static List moveSegment(GroupWriter source, int index, GroupWriter target, boolean fixParentAnchor,
            boolean adjustSlots, boolean disposeAnchors) {
        // The segment spans groups index up to index + groupCount and slots sourceDataStart up to
        // sourceDataEnd; a group at 4 of size 3 covers groups 4, 5 and 6.
        int groupCount = source.groupSize(index);
        int sourceGroupsEnd = index + groupCount;
        int sourceDataStart = source.dataIndex(index);
        int sourceDataEnd = source.dataIndex(sourceGroupsEnd);
        int slotCount = sourceDataEnd - sourceDataStart;
        // Each group occupies five ints; the second holds the flags.
        int hasMark = index >= 0 && (source.groups[source.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        // target.currentGroup and currentSlot are read only after these inserts, so the values
        // read below mark where the copied ints and slots are written.
        target.insertGroups(groupCount);
        target.insertSlots(slotCount, target.currentGroup);
        // A gap before the segment's end would split it; moving each gap to the end leaves the
        // groups and slots contiguous for the copies below.
        if (source.groupGapStart < sourceGroupsEnd) {
            source.moveGroupGapTo(sourceGroupsEnd);
        }
        if (source.slotsGapStart < sourceDataEnd) {
            source.moveSlotGapTo(sourceDataEnd, sourceGroupsEnd);
        }
        int[] targetGroups = target.groups;
        int currentGroup = target.currentGroup;
        int[] sourceGroups = source.groups;
        int groupAddress = currentGroup * 5;
        // Copies five ints per group, so source ints from index*5 up to sourceGroupsEnd*5 land
        // from currentGroup*5 onward in target.
        ArrayUtils.copyIntRange(groupAddress, index * 5, sourceGroupsEnd * 5, sourceGroups, targetGroups);
        Object[] targetSlots = target.slots;
        int currentSlot = target.currentSlot;
        System.arraycopy(source.slots, sourceDataStart, targetSlots, currentSlot, slotCount);
        int parent = target.parent;
        // Offset 2 of a group holds its parent. Only the root is pointed at the target parent
        // here; nested groups are shifted by groupDelta in the loop below.
        targetGroups[groupAddress + 2] = parent;
        // groupDelta rebases every moved position. Moving from source index 10 to target group 3
        // gives -7, so a nested parent of 11 becomes 4 and an anchor at 12 becomes 5.
        int groupDelta = currentGroup - index;
        int groupEnd = currentGroup + groupCount;
        // slotDelta is the offset that turns the copied root's reported data index into
        // currentSlot; adding the same offset to every moved group's copied data index gives its
        // new index.
        int slotDelta = currentSlot - target.dataIndexOf(currentGroup, targetGroups);
        int slotsGapOwner = target.slotsGapOwner;
        int slotsGapLen = target.slotsGapLen;
        int capacity = targetSlots.length;
        for (int group = currentGroup; group < groupEnd; group++) {
            if (group != currentGroup) {
                targetGroups[group * 5 + 2] += groupDelta;
            }
            int dataIndex = target.dataIndexOf(group, targetGroups) + slotDelta;
            int gapStart;
            // A group gets gap start 0 only when the slot gap's owner lies before it. If the owner
            // falls inside the segment, it is carried forward one group at a time, so it ends at
            // groupEnd and every moved group from there on uses the real gap start.
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = target.slotsGapStart;
            }
            // Offset 4 receives the recomputed data anchor, built from the new data index, the
            // chosen gap start, the gap length and the slot array capacity.
            targetGroups[group * 5 + 4] = GroupWriter.dataIndexToDataAnchor(dataIndex, gapStart, slotsGapLen, capacity);
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        target.slotsGapOwner = slotsGapOwner;
        // The two searches bound the run of source anchors that lie in the segment. These same
        // Anchor objects are shifted by groupDelta and inserted into target at the current group's
        // position.
        int anchorsStart = AnchorSearch.search(source.anchors, index, source.size());
        int anchorsEnd = AnchorSearch.search(source.anchors, sourceGroupsEnd, source.size());
        List movedAnchors;
        if (anchorsStart < anchorsEnd) {
            ArrayList sourceAnchors = source.anchors;
            ArrayList newAnchors = new ArrayList<>(anchorsEnd - anchorsStart);
            movedAnchors = newAnchors;
            for (int anchorIndex = anchorsStart; anchorIndex < anchorsEnd; anchorIndex++) {
                Anchor anchor = (Anchor) sourceAnchors.get(anchorIndex);
                anchor.location += groupDelta;
                newAnchors.add(anchor);
            }
            int insertIndex = AnchorSearch.search(target.anchors, target.currentGroup, target.size());
            target.anchors.addAll(insertIndex, movedAnchors);
            // The run is cut from source only after target holds it, so each moved anchor ends up
            // in target's list alone.
            sourceAnchors.subList(anchorsStart, anchorsEnd).clear();
        } else {
            movedAnchors = EmptyListHolder.INSTANCE;
        }
        if (!movedAnchors.isEmpty()) {
            HashMap sourceInfo = source.sourceInformationMap;
            HashMap targetInfo = target.sourceInformationMap;
            if (sourceInfo != null && targetInfo != null) {
                int size = movedAnchors.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    GroupSourceInfo info = (GroupSourceInfo) sourceInfo.get((Anchor) movedAnchors.get(anchorIndex));
                }
            }
        }
        int previousParent = target.parent;
        target.fixParentAnchorsFor(parent);
        int sourceParent = source.parentOf(index, source.groups);
        boolean anchorsRemoved;
        // Without disposeAnchors no removal runs and the source groups stay in place. With
        // fixParentAnchor, the writer first enters the source parent, when one exists, so
        // removeGroup runs inside it; the parent groups are then closed again in the same nesting.
        // Otherwise groups and slots are cut directly by range, using index - 1 as the owner
        // argument.
        if (!disposeAnchors) {
            anchorsRemoved = false;
        } else if (fixParentAnchor) {
            boolean hasParent = sourceParent >= 0;
            if (hasParent) {
                source.startGroup();
                source.advanceBy(sourceParent - source.currentGroup);
                source.startGroup();
            }
            source.advanceBy(index - source.currentGroup);
            anchorsRemoved = source.removeGroup();
            if (hasParent) {
                source.skipToGroupEnd();
                source.endGroup();
                source.skipToGroupEnd();
                source.endGroup();
            }
        } else {
            anchorsRemoved = source.removeGroups(index, groupCount);
            source.removeSlots(sourceDataStart, slotCount, index - 1);
        }
        // A removal that reports removed anchors is treated as an inconsistency, since the
        // segment's anchors were already taken out of source above.
        if (anchorsRemoved) {
            RuntimeErrors.composeRuntimeError("Unexpectedly removed anchors");
        }
        // The root's flags give the node count that the segment adds to target. When bit
        // 0x40000000 is set it counts as one; otherwise the low 26 bits hold the count. Flags
        // 0x00000003 add 3, and flags 0x40000005 add 1.
        int nodeCount = target.nodeCount;
        int flags = targetGroups[groupAddress + 1];
        target.nodeCount = nodeCount + ((0x40000000 & flags) != 0 ? 1 : flags & 0x3ffffff);
        // adjustSlots moves target past the copied segment: currentGroup 3 with 2 groups becomes
        // 5, and currentSlot 10 with 4 slots becomes 14.
        if (adjustSlots) {
            target.currentGroup = groupEnd;
            target.currentSlot = currentSlot + slotCount;
        }
        // The mark bits read from the source flags before the move are reapplied to the new parent
        // in target.
        if (hasMark != 0) {
            target.markGroup(parent);
        }
        return movedAnchors;
    }

    /**
     * Creates the node's ObserverHandle on first use and stores it on the node, so later calls
     * reuse one handle. Reads made while block runs are then observed against that handle through
     * the owner's snapshot observer, with RECHECK_READS as the change callback. The node must have
     * an owner for requireOwner to resolve.
     */
    public static final void observeReads(ObservedNode node, Function0 block) {
        ObserverHandle handle = node.observerHandle;
        if (handle == null) {
            handle = new ObserverHandle((ObserverNode) node);
            node.observerHandle = handle;
        }
        ReadObserver snapshotObserver = ((OwnerView) MathUtils.requireOwner(node)).getSnapshotObserver();
        NodeCallbacks onChanged = NodeCallbacks.RECHECK_READS;
        snapshotObserver.observer.observeReads(handle, onChanged, block);
    }

    public static final UiModifier withPointerListener(UiModifier modifier, Callback callback) {
        return modifier.then(new PointerInputElement(callback));
    }

    /**
     * Parses an AAC audio specific config bit by bit: the object type, the sample rate and the
     * channel configuration, then optional extension fields. It returns the rate, the channel
     * count and a codec string. forceReadToEnd also reads the general audio fields; that path
     * rejects unsupported object types and epConfig values and returns null for channel
     * configuration 0. Without it, configuration 0 maps to zero channels.
     */
    public static AacConfig parseAudioSpecificConfig(BitReader bitArray, boolean forceReadToEnd) throws ParserError {
        int audioObjectType = bitArray.readBits(5);
        // Type 31 is an escape: the real type is 32 plus the next 6 bits, so escape bits 000101
        // give 37.
        if (audioObjectType == 31) {
            audioObjectType = bitArray.readBits(6) + 32;
        }
        int sampleRate = parseAacSampleRate(bitArray);
        int channelConfiguration = bitArray.readBits(4);
        // The codec string uses the type read first, before types 5 and 29 replace audioObjectType
        // below.
        String codecs = Strings.prefixed(audioObjectType, "mp4a.40.");
        // Types 5 and 29 carry a second sample rate field, which overrides the first, followed by
        // the underlying object type with the same escape rule. When that type is 22, its own
        // 4-bit channel configuration follows.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = parseAacSampleRate(bitArray);
            int extensionType = bitArray.readBits(5);
            audioObjectType = extensionType == 31 ? bitArray.readBits(6) + 32 : extensionType;
            if (audioObjectType == 22) {
                channelConfiguration = bitArray.readBits(4);
            }
        }
        if (forceReadToEnd) {
            // Accepted types are 1 to 4, 6, 7, 17 and 19 to 23; any other type throws as an
            // unsupported feature.
            if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4
                    && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17) {
                switch (audioObjectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw ParserError.createForUnsupportedContainerFeature("Unsupported audio object type: " + audioObjectType);
                }
            }
            // A set first flag bit only logs a warning; parsing continues.
            if (bitArray.readBit()) {
                Misc.logWarning("AacUtil", "Unexpected frameLengthFlag = 1");
            }
            // When this bit is set, 14 bits follow and are skipped without being read.
            if (bitArray.readBit()) {
                bitArray.skipBits(14);
            }
            boolean extensionFlag = bitArray.readBit();
            // Channel configuration 0 is reported through AudioErrors and null is returned, so
            // callers passing forceReadToEnd must handle a null result.
            if (channelConfiguration == 0) {
                AudioErrors.unsupportedChannels();
                return null;
            }
            // Types 6 and 20 carry 3 more bits at this point, which are skipped.
            if (audioObjectType == 6 || audioObjectType == 20) {
                bitArray.skipBits(3);
            }
            // Extension fields: 16 bits for type 22, 3 bits for types 17, 19, 20 and 23, then one
            // more bit in every case.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    bitArray.skipBits(16);
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                    bitArray.skipBits(3);
                }
                bitArray.skipBits(1);
            }
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    {
                        // These types read a 2-bit epConfig; 0 and 1 pass, while 2 and 3 throw.
                        int epConfig = bitArray.readBits(2);
                        if (epConfig == 2 || epConfig == 3) {
                            throw ParserError.createForUnsupportedContainerFeature("Unsupported epConfig: " + epConfig);
                        }
                        break;
                    }
                default:
                    break;
            }
        }
        // Table entries of -1, at configurations 8 to 10, 13 and 15, throw as malformed.
        // Configuration 2 gives 2 channels, 7 gives 8 and 11 gives 7.
        int channelCount = CHANNEL_COUNTS[channelConfiguration];
        if (channelCount == -1) {
            throw ParserError.createForMalformedContainer(null, null);
        }
        return new AacConfig(sampleRate, channelCount, codecs);
    }

    /**
     * Keeps one TrackedLambda per call site in the composer's remembered slot. The first pass
     * creates it with block, tracking on and key. Later passes store a new block whenever Equality
     * reports a difference. When the previous block was non-null and the lambda is tracked, the
     * single scope and every scope in the list are invalidated through their owners and then
     * dropped.
     */
    public static final TrackedLambda rememberLastState(int key, LambdaBlock block, CompositionWriter composer) {
        Object remembered = composer.rememberedValue();
        SharedInstances empty = ComposerConstants.EMPTY;
        if (remembered == empty) {
            remembered = new TrackedLambda(block, true, key);
            composer.updateRememberedValue(remembered);
        }
        TrackedLambda lastState = (TrackedLambda) remembered;
        if (!Equality.areEqual(lastState.block, block)) {
            // A null previous block leads to a plain swap with no scope invalidated.
            boolean isInvalid = lastState.block == null;
            lastState.block = block;
            if (!isInvalid && lastState.tracked) {
                RestartScope scope = lastState.scope;
                if (scope != null) {
                    ScopeOwner owner = scope.owner;
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    lastState.scope = null;
                }
                ArrayList scopes = lastState.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int i = 0; i < size; i++) {
                        RestartScope item = (RestartScope) scopes.get(i);
                        ScopeOwner owner = item.owner;
                        if (owner != null) {
                            owner.invalidate(item, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return lastState;
    }

    /**
     * A key holds either one value or a SlotValueSet of several. For a set, value is removed from
     * it, and the key is dropped too once the set is empty. A single value is removed only when
     * equals matches. Returns whether something was removed, and a missing key gives false.
     */
    public static final boolean removeIfEqual(SlotMap map, Object key, Object value) {
        Object current = map.get(key);
        if (current == null) {
            return false;
        }
        if (current instanceof SlotValueSet) {
            SlotValueSet values = (SlotValueSet) current;
            boolean removed = values.remove(value);
            if (removed && values.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (current.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Walks the map's metadata, eight one-byte slot markers per long, and drops value wherever it
     * appears. It is removed from sets, with the entry deleted once its set empties, and
     * single-value entries are removed by identity, not equals. The word being scanned is a local
     * copy, so removeValueAt during the walk does not change the markers read for the current
     * group.
     */
    public static final void removeValueFromMap(SlotMap map, Object value) {
        long[] metadata = map.metadata;
        // metadata.length - 2 is the last group scanned, and the final long is never read here. A
        // metadata array shorter than 2 returns at once.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long word = metadata[groupIndex];
                // A byte sets its high bit in the left side only when its own high bit is 1 and
                // its lowest bit is 0. The right-hand constant is 0x8080808080808080 as a signed
                // decimal, so a group is skipped only when all eight bytes have that form.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before lastIndex and 7 for the last. Before it,
                    // groupIndex - lastIndex is negative, so its complement has sign bit 0; at
                    // lastIndex the complement of 0 is -1, whose sign bit is 1.
                    int slotsInGroup = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        // Only bytes below 128 lead to reading a key and value. word then shifts
                        // right by 8, so the next slot's marker becomes the low byte.
                        if ((0xffL & word) < 128L) {
                            // groupIndex << 3 is groupIndex * 8, so slot j of group 2 is 16 + j.
                            int slotIndex = (groupIndex << 3) + j;
                            Object key = map.keys[slotIndex];
                            Object current = map.values[slotIndex];
                            boolean shouldRemove;
                            if (current instanceof SlotValueSet) {
                                SlotValueSet values = (SlotValueSet) current;
                                values.remove(value);
                                shouldRemove = values.isEmpty();
                            } else {
                                shouldRemove = current == value;
                            }
                            if (shouldRemove) {
                                map.removeValueAt(slotIndex);
                            }
                        }
                        word >>= 8;
                    }
                    // A seven-slot group is only ever the last one, so the walk ends after it.
                    if (slotsInGroup != 8) {
                        return;
                    }
                }
                if (groupIndex == lastIndex) {
                    return;
                }
                groupIndex++;
            }
        }
    }

    /**
     * Runs block as a coroutine and blocks the calling thread until it leaves the pending state,
     * then returns its result or throws its failure. Without an interceptor in context,
     * EventLoops.currentEventLoop() supplies the loop and it is added to the context. With an
     * interceptor, the thread-local loop is used, and it may be null. In both cases DEFAULT is
     * added when the merged context still has no interceptor.
     */
    public static final Object runBlockingCoroutine(ContextElements context, Function2 block) {
        try {
            InterceptorKey key = InterceptorKey.INSTANCE;
            Interceptor interceptor = (Interceptor) context.get(key);
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            EventLoop eventLoop;
            ContextElements newContext;
            if (interceptor == null) {
                eventLoop = EventLoops.currentEventLoop();
                newContext = Builders.foldCopies(emptyContext, context.plus(eventLoop), true);
                DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
                if (newContext != dispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(dispatcher);
                }
            } else {
                eventLoop = (EventLoop) EventLoops.LOCAL.get();
                newContext = Builders.foldCopies(emptyContext, context, true);
                DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
                if (newContext != dispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(dispatcher);
                }
            }
            BlockingCoroutine coroutine = new BlockingCoroutine(newContext, Thread.currentThread(), eventLoop);
            coroutine.start(StartMode.DEFAULT, coroutine, block);
            EventLoop loop = coroutine.eventLoop;
            if (loop != null) {
                int useCountUnit = EventLoop.USE_COUNT_UNIT;
                // The loop's use count is raised for the blocking run and lowered in the finally
                // block, even when the wait ends with an exception.
                loop.incrementUseCount(false);
            }
            try {
                while (true) {
                    // processNextEvent gives the nanoseconds to park until more work is due; with
                    // no loop the wait is Long.MAX_VALUE. The loop exits once the state is no
                    // longer PendingState.
                    long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                    if (!(coroutine.state() instanceof PendingState)) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                    // Thread.interrupted clears the interrupt flag, and the coroutine is cancelled
                    // with an InterruptedException. The loop keeps waiting until the state leaves
                    // PendingState.
                    if (Thread.interrupted()) {
                        coroutine.cancelCoroutine(new InterruptedException());
                    }
                }
            } finally {
                if (loop != null) {
                    int useCountUnit = EventLoop.USE_COUNT_UNIT;
                    loop.decrementUseCount(false);
                }
            }
            // A FailedState's cause is thrown directly; any other unboxed state is the return
            // value.
            Object result = StateBoxing.unbox(coroutine.state());
            FailedState failure;
            if (result instanceof FailedState) {
                failure = (FailedState) result;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null prefix, or one longer than data, gives false; an empty prefix gives true. Data
     * {1,2,3} starts with {1,2} but not with {2}. A null data array throws NullPointerException at
     * data.length.
     */
    public static boolean bytesStartWith(byte[] data, byte[] prefix) {
        if (prefix != null && data.length >= prefix.length) {
            for (int i = 0; i < prefix.length; i++) {
                if (data[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Emits the cache section: a full-width column tagged storage_cache_block that holds the
     * clear-cache row. While state.clearing is true it also holds a row with a small circular
     * progress indicator. The row gets onClearCache only when nothing is being cleared or
     * calculated; otherwise its click handler is null.
     */
    public static final void StorageCacheBlock(StorageState state, Function0 onClearCache, CompositionWriter composer,
            int changed) {
        composer.startRestartGroup(2002118522);
        // The state slot holds 4 when composer.changed reports a change and 2 otherwise, ORed into
        // the caller's bits. The second argument to shouldExecute is false only when dirty & 0x13
        // equals 18, which needs bit 0 clear and bits 1 and 4 set.
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean clearing = state.clearing;
            int clickable = !clearing && !state.calculating ? 1 : 0;
            long cacheBytes = state.imageBytes + state.metadataBytes;
            // Clearing takes priority, then a zero total, then the formatted sum of image and
            // metadata bytes; downloaded episodes are not counted here.
            String subtitle = clearing ? "Clearing\u2026"
                    : cacheBytes == 0L ? "Nothing cached yet." : ByteFormat.format(cacheBytes).concat(" of images and metadata.");
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = Extras.testTag(Sizing.fillMaxWidth(root, 1.0F), "storage_cache_block");
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, SharedInstances.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ComposeCore.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // This node sequence repeats across the file: start a reusable node, create it while
            // inserting or reuse the existing one otherwise, then record measure policy, locals,
            // key hash and the materialized modifier as node updates.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUtils.recordIfChanged(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeUtils.recordIfChanged(setKeyHash, composer, keyHashValue);
            NodeCallbacks applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            ComposeUtils.recordEffect(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.recordIfChanged(setModifier, composer, materialized);
            SettingsRows.row("Clear cache", subtitle, "clear_cache_row", null, 0L, clickable != 0 ? onClearCache : null,
                    null, null, composer, 390, 216);
            // Each branch opens a replace group with its own key, so showing and hiding the
            // progress row use different groups; the else branch's group is left empty.
            if (state.clearing) {
                composer.startReplaceGroup(230202249);
                UiModifier progressModifier = LayoutHelpers.paddingSymmetric(Sizing.fillMaxWidth(root, 1.0F), 16.0F, 4.0F);
                CrossAlignment centerVertically = SharedInstances.CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocalMap();
                UiModifier rowMaterialized = ComposeCore.materialize(composer, progressModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.recordIfChanged(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.recordIfChanged(setLocals, composer, rowLocals);
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeUtils.recordIfChanged(setModifier, composer, rowMaterialized);
                ProgressIndicators.circular(Sizing.size(root, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                // endGroup(true) closes the progress row node and endGroup(false) then closes the
                // replace group; reversing them would close the wrong group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(230560702);
                composer.endGroup(false);
            }
            // Closes the column node opened before the row.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The scope keeps the original changed bits, not dirty, along with state and
            // onClearCache, so a rerun starts from the same caller bits.
            restartScope.updateBlock = new StateCallbackRestart(state, onClearCache, changed, 11);
        }
    }

    public static final UiModifier withFocusTarget(UiModifier modifier, FocusSpec focusSpec) {
        return modifier.then(new FocusElement(focusSpec));
    }

    /**
     * Box that fills the maximum size with top-start alignment; content is invoked inside the
     * node. defaults bit 1 means the modifier was omitted, so its slot is set to 6 without
     * comparing and ModifierRoot replaces it before use. dirty >> 3 & 0xe moves content's bits, 4
     * to 6, into the first slot for invokeContent; dirty 0x20 gives 4.
     */
    public static final void FullSizeBox(UiModifier modifier, TrackedLambda content, CompositionWriter composer,
            int changed, int defaults) {
        composer.startRestartGroup(1115721732);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierRoot.INSTANCE;
            }
            UiModifier filled = modifier.then(Sizing.FILL_MAX_SIZE);
            BoxPolicy boxPolicy = Boxes.measurePolicy(SharedInstances.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ComposeCore.materialize(composer, filled);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.recordIfChanged(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeSetters.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeSetters.SET_MODIFIER, composer, materialized);
            ComposeHelpers.invokeContent(dirty >> 3 & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // modifier here is the value after any default replacement, stored with the original
            // changed and defaults.
            restartScope.updateBlock = new BoxRestart(modifier, content, changed, defaults);
        }
    }

    /**
     * Runs block under context merged into the continuation's context, and returns the result or
     * COROUTINE_SUSPENDED. An unchanged context starts block undispatched in a ScopedCoroutine. A
     * different interceptor dispatches it through a DispatchedCoroutine. The same interceptor with
     * other elements changed starts it undispatched in an UndispatchedCoroutine, with thread
     * context values swapped in. ensureActive runs on the new context before any of these starts.
     */
    public static final Object withContextSuspend(ContextElements context, Function2 block,
            ContinuationRef continuation) {
        try {
            ContextElements oldContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            ContextElements newContext;
            // The fold's Boolean result picks the merge: false uses a plain plus, true goes
            // through foldCopies with the old context.
            if (!(Boolean) context.fold(new IndexedLambda(2), initial)) {
                newContext = oldContext.plus(context);
            } else {
                newContext = Builders.foldCopies(oldContext, context, false);
            }
            SharedLambdas.ensureActive(newContext);
            Object result;
            // newContext is compared by identity, so only a merge that returned the old context
            // takes this path.
            if (newContext == oldContext) {
                ScopedCoroutine coroutine = new ScopedCoroutine(continuation, newContext);
                result = Undispatched.startUndispatched(coroutine, true, coroutine, block);
            } else {
                InterceptorKey key = InterceptorKey.INSTANCE;
                if (!Equality.areEqual(newContext.get(key), oldContext.get(key))) {
                    DispatchedCoroutine coroutine = new DispatchedCoroutine(continuation, newContext);
                    try {
                        // Any failure during the dispatched start goes to failStart; if failStart
                        // returns, throw null raises a NullPointerException.
                        Resumes.resumeCancellable(Extras.intercepted(Extras.createUnintercepted(coroutine, coroutine, block)),
                                Unit.INSTANCE);
                    } catch (Throwable e) {
                        RuntimeHelpers.failStart(coroutine, e);
                        throw null;
                    }
                    // Decision: 0 undecided, 1 suspended, 2 already resumed.
                    AtomicIntegerFieldUpdater decision = DispatchedCoroutine.DECISION;
                    // The compare-and-set from 0 to 1 races with completion. If block already
                    // finished (2), its unboxed result is returned, or its failure thrown, instead
                    // of suspending. Winning the race returns COROUTINE_SUSPENDED.
                    do {
                        int current = decision.get(coroutine);
                        if (current != 0) {
                            if (current == 2) {
                                result = StateBoxing.unbox(coroutine.state());
                                if (result instanceof FailedState) {
                                    throw ((FailedState) result).cause;
                                }
                                return result;
                            }
                            StateErrors.throwIllegalState("Already suspended");
                            return null;
                        }
                    } while (!decision.compareAndSet(coroutine, 0, 1));
                    return CoroutineMarkers.COROUTINE_SUSPENDED;
                }
                UndispatchedCoroutine coroutine = new UndispatchedCoroutine(continuation, newContext);
                ContextElements savedContext = coroutine.savedContext;
                // The saved context's thread values are installed for the undispatched start and
                // restored in finally, even when block throws.
                Object oldValue = ThreadContexts.update(savedContext, null);
                try {
                    result = Undispatched.startUndispatched(coroutine, true, coroutine, block);
                } finally {
                    ThreadContexts.restore(savedContext, oldValue);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Alert dialog whose confirm and dismiss buttons are remembered tracked lambdas wrapping
     * onConfirm and onDismiss. Title and text are shared lambdas. dirty >> 3 & 0xe moves
     * onDismiss's bits from the second slot into the first, where alertDialog takes onDismiss, and
     * a constant is ORed in for the remaining arguments.
     */
    public static final void ClearCacheDialog(Function0 onConfirm, Function0 onDismiss, CompositionWriter composer,
            int changed) {
        composer.startRestartGroup(163113785);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeCore.alertDialog(onDismiss, rememberLastState(8846209, new ButtonLambda(10, onConfirm), composer), null,
                    rememberLastState(435400707, new ButtonLambda(11, onDismiss), composer),
                    SharedLambdas.CLEAR_CACHE_TITLE, SharedLambdas.CLEAR_CACHE_TEXT, null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 3 & 0xe | 0x1b0c30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CallbackPairRestart(onConfirm, onDismiss, changed, 1);
        }
    }

    /**
     * Same dialog shape as ClearCacheDialog, except that the text is a remembered lambda built
     * from state. With three parameters, the third slot (256 changed, 128 unchanged) tracks
     * onDismiss, and dirty >> 6 & 0xe moves it into alertDialog's first slot.
     */
    public static final void DeletePlayedDialog(StorageState state, Function0 onConfirm, Function0 onDismiss,
            CompositionWriter composer, int changed) {
        composer.startRestartGroup(-1803678831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeCore.alertDialog(onDismiss, rememberLastState(1539398729, new ButtonLambda(12, onConfirm), composer), null,
                    rememberLastState(849567239, new ButtonLambda(13, onDismiss), composer),
                    SharedLambdas.DELETE_PLAYED_TITLE, rememberLastState(-185179996, new DownloadCleanupListener(state), composer), null,
                    0L, 0L, 0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0c30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new StateCallbacksRestart(changed, 15, state, onConfirm, onDismiss);
        }
    }

    /**
     * Settings row for deleting played episodes. It is clickable only when at least one played
     * episode exists and no deletion is running. The subtitle shows the removing text while
     * deleting, the nothing-to-clean text for zero, and otherwise the count with its suffix, such
     * as 3 already played. The state comparison runs even when changed already carries bits for
     * it.
     */
    public static final void DeletePlayedRow(StorageState state, Function0 onClick, CompositionWriter composer,
            int changed) {
        composer.startRestartGroup(1874848655);
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int playedCount = state.playedCount;
            boolean deleting = state.deletingPlayed;
            int clickable = playedCount > 0 && !deleting ? 1 : 0;
            SettingsRows.row("Delete played episodes",
                    deleting ? "Removing\u2026" : playedCount == 0 ? "Nothing to clean up." : ComposeHelpers.withSuffix(playedCount, " already played."),
                    "delete_played_row", null, 0L, clickable != 0 ? onClick : null, null, null, composer, 390, 216);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new StoragePairRestart(state, onClick, changed, 15);
        }
    }

    /**
     * Column of four settings rows separated by dividers: downloaded episodes, delete played,
     * auto-download and download over Wi-Fi only. Only state, onOpenDownloads and onWifiOnlyChange
     * are compared here; onEditAutoDownload and onDeletePlayed add no change bits of their own.
     */
    public static final void StorageDownloadsBlock(StorageState state, Function0 onOpenDownloads,
            Function0 onEditAutoDownload, Function0 onDeletePlayed, Callback onWifiOnlyChange,
            CompositionWriter composer, int changed) {
        composer.startRestartGroup(-362342996);
        int stateDirty = changed | (composer.changed(state) ? 4 : 2);
        Function0 openDownloads = onOpenDownloads;
        int dirty = stateDirty | (composer.changedInstance(onOpenDownloads) ? 32 : 16)
                | (composer.changedInstance(onWifiOnlyChange) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiModifier modifier = Extras.testTag(Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), "storage_downloads_block");
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, SharedInstances.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ComposeCore.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.recordIfChanged(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeSetters.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeSetters.SET_MODIFIER, composer, materialized);
            int episodeCount = state.episodeCount;
            String subtitle;
            // Zero episodes gives the nothing-downloaded text; otherwise the count and the
            // formatted downloadedBytes are joined by a middle dot. The row receives
            // onOpenDownloads only when episodeCount is above zero.
            if (episodeCount == 0) {
                subtitle = "Nothing downloaded.";
            } else {
                List units = ByteFormat.UNITS;
                subtitle = episodeCount + " episodes \u00b7 " + ByteFormat.format(state.downloadedBytes);
            }
            SettingsRows.row("Downloaded episodes", subtitle, "downloaded_episodes_row", null, 0L,
                    state.episodeCount > 0 ? openDownloads : null, null, null, composer, 390, 216);
            ComposeBits.divider(null, composer, 0);
            // dirty & 0xe forwards state's bits into DeletePlayedRow's first slot. 0x30 fills its
            // second slot, so that function skips its own changedInstance test on onClick.
            DeletePlayedRow(state, onDeletePlayed, composer, dirty & 0xe | 0x30);
            ComposeBits.divider(null, composer, 0);
            int autoDownloadCount = state.autoDownloadCount;
            // 0 gives Off, 1 gives the singular sentence, and any other count gives the wrapped
            // plural.
            String autoDownloadSubtitle = autoDownloadCount != 0
                    ? autoDownloadCount != 1 ? Strings.wrap(autoDownloadCount, "Keep the newest ", " episodes of every podcast.")
                    : "Keep the newest episode of every podcast." : "Off";
            int shiftedDirty = dirty << 9;
            SettingsRows.row("Auto-download", autoDownloadSubtitle, "auto_download_row", null, 0L, onEditAutoDownload, null,
                    null, composer, 196998, 216);
            ComposeBits.divider(null, composer, 0);
            // The row receives state.wifiOnly and onWifiOnlyChange. shiftedDirty & 0x1c00000 moves
            // the callback's bits from the fifth slot, bits 13 to 15, to the row's eighth slot,
            // bits 22 to 24; 0x4000 becomes 0x800000.
            SettingsRows.row("Download over Wi-Fi only", "Pause downloads on cellular and other metered connections.",
                    "wifi_only", null, 0L, null, state.wifiOnly, onWifiOnlyChange, composer,
                    shiftedDirty & 0x1c00000 | 0x1b6, 56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DownloadsRestart(state, onOpenDownloads, onEditAutoDownload, onDeletePlayed,
                    onWifiOnlyChange, changed, 9);
        }
    }

    /**
     * Wraps content with a registry provided under LOCAL_REGISTRY. The parent registry and the
     * saveable holder feed both the saver, built from save and restore lambdas, and a factory. The
     * factory is rebuilt when either instance changes, and rememberSaveable gets the parent
     * registry as its only input.
     */
    public static final void SaveableStateHost(TrackedLambda content, CompositionWriter composer, int changed) {
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            LocalKey registryLocal = SaveableLocals.LOCAL_REGISTRY;
            SaveableRegistry parentRegistry = (SaveableRegistry) composer.consume(registryLocal);
            inputs[0] = parentRegistry;
            SaveableHolder holder = RuntimeHelpers.currentSaveableHolder(composer);
            IndexedLambda save = new IndexedLambda(11);
            SaverLambda restore = new SaverLambda(22, parentRegistry, holder);
            SaverSpec saver = new SaverSpec(13, save, restore, false);
            // | rather than || makes both changedInstance calls run even when the first reports a
            // change.
            boolean inputsChanged = composer.changedInstance(parentRegistry) | composer.changedInstance(holder);
            Object factory = composer.rememberedValue();
            if (inputsChanged || factory == ComposerConstants.EMPTY) {
                factory = new RegistryLambda(21, parentRegistry, holder);
                composer.updateRememberedValue(factory);
            }
            RegistryWrapper registry = (RegistryWrapper) LayoutHelpers.rememberSaveable(inputs, saver, (Function0) factory,
                    composer, 0);
            StateHelpers.provide(registryLocal.provides(registry),
                    rememberLastState(-412824043, new ProviderLambda(15, content, registry), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ContentRestart(content, changed, 2);
        }
    }

    /**
     * Legend line: a 10-unit colored square with 2-unit rounded corners, an 8-unit spacer, the
     * label filling the remaining width through weight 1, then the formatted byte count. Only
     * bytes and color are compared; label's slot comes from changed, and callers here pass 6 for
     * it.
     */
    public static final void UsageLegendRow(String label, long bytes, long color, CompositionWriter composer,
            int changed) {
        composer.startRestartGroup(1330321685);
        int dirty = changed | (composer.changedLong(bytes) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = LayoutHelpers.paddingSymmetricDefault(Sizing.fillMaxWidth(root, 1.0F), 0.0F, 4.0F, 1);
            CrossAlignment centerVertically = SharedInstances.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ComposeCore.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.recordIfChanged(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeSetters.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeSetters.SET_MODIFIER, composer, materialized);
            Boxes.box(Builders.background(Sizing.size(root, 10.0F), color, Corners.rounded(2.0F)), composer, 0);
            ComposeBits.spacer(composer, Sizing.size(root, 8.0F));
            LocalKey typeScaleLocal = TypeLocals.LOCAL_TYPE_SCALE;
            TextSpec labelStyle = ((TypeScale) composer.consume(typeScaleLocal)).bodySmall;
            LocalKey paletteLocal = ColorLocals.LOCAL_PALETTE;
            long labelColor = ((Palette) composer.consume(paletteLocal)).onSurface;
            TextViews.text(label, new WeightElement(1.0F, true), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 6, 0, 131064);
            String formattedBytes = ByteFormat.format(bytes);
            TextSpec bytesStyle = ((TypeScale) composer.consume(typeScaleLocal)).bodySmall;
            TextViews.text(formattedBytes, null, ((Palette) composer.consume(paletteLocal)).onSurfaceVariant, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, bytesStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LegendRestart(changed, bytes, color, label);
        }
    }

    /**
     * Attaches a back handler to whichever dispatcher owner is available. A navigation owner is
     * looked up first and a back-pressed owner only when it is absent; having neither throws. The
     * dispatcher pair, a coroutine scope and the handler are remembered, with the handler rebuilt
     * when the pair or the compound key hash changes. A side effect runs a block holding handler
     * and onBack, a keyed effect applies enabled, and a disposable effect runs a block built from
     * the pair and handler.
     */
    public static final void BackEventHandler(boolean enabled, Function2 onBack, CompositionWriter composer,
            int changed) {
        composer.startRestartGroup(-642000585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object owner = NavigationOwners.current(composer);
            if (owner == null) {
                // Each branch opens a replace group with its own key and both close right after,
                // so the fallback lookup happens inside its own group.
                composer.startReplaceGroup(1512740606);
                owner = BackPressedOwners.current(composer);
            } else {
                composer.startReplaceGroup(1512737723);
            }
            composer.endGroup(false);
            if (owner == null) {
                StateErrors.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object dispatchers = composer.rememberedValue();
            SharedInstances empty = ComposerConstants.EMPTY;
            if (ownerChanged || dispatchers == empty) {
                NavigationOwner navigationOwner;
                // The owner may implement either interface or both; whichever side is missing
                // stays null in the pair.
                if (owner instanceof NavigationOwner) {
                    navigationOwner = (NavigationOwner) owner;
                } else {
                    navigationOwner = null;
                }
                NavDispatcher navDispatcher = navigationOwner != null ? navigationOwner.dispatcher() : null;
                BackPressedOwner backPressedOwner;
                if (owner instanceof BackPressedOwner) {
                    backPressedOwner = (BackPressedOwner) owner;
                } else {
                    backPressedOwner = null;
                }
                BackDispatcher backDispatcher = backPressedOwner != null ? backPressedOwner.dispatcher() : null;
                dispatchers = new DispatcherPair(navDispatcher, backDispatcher);
                composer.updateRememberedValue(dispatchers);
            }
            DispatcherPair dispatcherPair = (DispatcherPair) dispatchers;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScopeValue coroutineScope = (CoroutineScopeValue) rememberedScope;
            // The owner and the compound key hash together form the OwnerKey; a change to the pair
            // or the hash rebuilds the handler.
            long keyHash = composer.compoundKeyHash;
            boolean handlerInputsChanged = composer.changed(dispatcherPair) | composer.changedLong(keyHash);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerInputsChanged || rememberedHandler == empty) {
                OwnerKey ownerKey = new OwnerKey(owner, keyHash);
                rememberedHandler = new BackCallbackHandler(coroutineScope, ownerKey);
                composer.updateRememberedValue(rememberedHandler);
            }
            BackCallbackHandler handler = (BackCallbackHandler) rememberedHandler;
            composer.startReplaceGroup(-348514256);
            boolean blockChanged = composer.changedInstance(handler) | composer.changedInstance(onBack);
            Object updateBlock = composer.rememberedValue();
            if (blockChanged || updateBlock == empty) {
                updateBlock = new HandlerUpdateLambda(12, handler, onBack);
                composer.updateRememberedValue(updateBlock);
            }
            Effects.sideEffect((Function0) updateBlock, composer);
            Boolean enabledKey = enabled;
            boolean handlerChanged = composer.changedInstance(handler);
            int enabledBits = dirty & 0xe;
            // enabledBits is 4 when enabled's slot reported a change and 2 when it did not, so 4
            // or a new handler rebuilds the enable block.
            boolean enabledChanged = handlerChanged | enabledBits == 4;
            Object enableBlock = composer.rememberedValue();
            if (enabledChanged || enableBlock == empty) {
                enableBlock = new EnabledLambda(handler, enabled, 4);
                composer.updateRememberedValue(enableBlock);
            }
            Misc.keyedEffect(enabledKey, handler, null, (Callback) enableBlock, composer, enabledBits);
            boolean registerChanged = composer.changedInstance(dispatcherPair) | composer.changedInstance(handler);
            Object registerBlock = composer.rememberedValue();
            if (registerChanged || registerBlock == empty) {
                registerBlock = new BinaryLambda(17, dispatcherPair, handler);
                composer.updateRememberedValue(registerBlock);
            }
            Effects.disposableEffect(dispatcherPair, handler, (Callback) registerBlock, composer);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new BackHandlerRestart(enabled, onBack, changed);
        }
    }

    /**
     * Draws one height-filling colored slice of the usage bar, with its share as row weight. A
     * weight of zero or less emits nothing: the restart group is ended early with a restart block
     * whose last argument is 0, and the function returns. A NaN weight passes that test and
     * reaches throwIllegalArgument, and an infinite weight is clamped to Float.MAX_VALUE.
     */
    public static final void UsageBarSegment(float weight, long color, CompositionWriter composer, int changed) {
        composer.startRestartGroup(1537012642);
        int dirty = (composer.changedFloat(weight) ? 32 : 16) | changed | (composer.changedLong(color) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (weight <= 0.0F) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new SegmentRestart(weight, color, changed, 0);
                    return;
                }
                return;
            }
            UiModifier fillHeight = Sizing.FILL_MAX_HEIGHT;
            if (!(weight > 0.0)) {
                WeightChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Boxes.box(Builders.background(fillHeight.then(new WeightElement(!(weight > Float.MAX_VALUE) ? weight : Float.MAX_VALUE, true)),
                    color, Shapes.RECTANGLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SegmentRestart(weight, color, changed, 1);
        }
    }

    /**
     * Vertically scrolling column that fills the maximum size, padded by padding and then by the
     * consumed bottom inset placed after the scroll modifier in the chain. Content runs inside the
     * column node, and its change bits are moved from the second slot to the first for
     * invokeContent, as in FullSizeBox.
     */
    public static final void PaddedScrollColumn(PaddingSpec padding, TrackedLambda content, CompositionWriter composer,
            int changed) {
        composer.startRestartGroup(-380484195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(padding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float bottomInset = ((InsetValues) composer.consume(Locals.LOCAL_INSETS)).bottom;
            UiModifier modifier = LayoutHelpers.paddingEdgesDefault(
                    Scrolling.verticalScroll(LayoutHelpers.paddingValues(Sizing.FILL_MAX_SIZE, padding),
                            Scrolling.rememberScrollState(composer)),
                    0.0F, 0.0F, 0.0F, bottomInset, 7);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, SharedInstances.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ComposeCore.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.recordIfChanged(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeSetters.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeSetters.SET_MODIFIER, composer, materialized);
            ComposeHelpers.invokeContent(dirty >> 3 & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new StoragePairRestart(padding, content, changed, 13);
        }
    }

    /**
     * Scaffold whose top bar is a remembered lambda holding title, titleTag and onBack, with
     * actions wrapped the same way and the semantics block remembered once. defaults bit 8 marks
     * actions as omitted: its slot is set to 0xc00 without comparing, and EMPTY_ACTIONS is used.
     * dirty << 15 & 0x70000000 moves content's bits, 13 to 15, to the scaffold's tenth slot, bits
     * 28 to 30.
     */
    public static final void SettingsScaffold(String title, String titleTag, Function0 onBack,
            Function2 actions, TrackedLambda content, CompositionWriter composer, int changed, int defaults) {
        composer.startRestartGroup(1036877304);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(titleTag) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        int actionsDefault = defaults & 8;
        Function2 usedActions;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
            usedActions = actions;
        } else if ((changed & 0xc00) == 0) {
            usedActions = actions;
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        } else {
            usedActions = actions;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (actionsDefault != 0) {
                usedActions = EmptySlots.EMPTY_ACTIONS;
            }
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new SemanticsLambda(7);
                composer.updateRememberedValue(remembered);
            }
            Callback semanticsBlock = (Callback) remembered;
            ScaffoldLayout.scaffold(Semantics.semantics(ModifierRoot.INSTANCE, false, semanticsBlock),
                    rememberLastState(-1494770244, new TripleLambda(title, titleTag, onBack, 16), composer), null,
                    rememberLastState(-591849666, new ActionsLambda(1, usedActions), composer), null, 0, 0L, 0L, null,
                    content, composer, dirty << 15 & 0x70000000 | 0xc30, 500);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // usedActions holds EMPTY_ACTIONS only when this pass replaced an omitted argument; a
            // skipped pass stores the passed actions.
            restartScope.updateBlock = new SettingsScaffoldRestart(title, titleTag, onBack, usedActions, content, changed, defaults);
        }
    }

    /**
     * Screen entry point. It resolves the storage view model, collects its state and keeps three
     * dialog flags. It then draws the scaffold with remembered content built from those values
     * and, after it, the dialogs, whose visibility comes from the flags.
     */
    public static final void StorageSettingsScreen(Function0 onBack, Function0 onOpenDownloads,
            StorageViewModel viewModel, CompositionWriter composer, int changed) {
        composer.startRestartGroup(-965616908);
        // 0x80 is the unchanged value for the third slot, so viewModel is never compared;
        // defaultsDirty clears that slot again below.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2)
                | (composer.changedInstance(onOpenDownloads) ? 32 : 16) | 0x80;
        StorageViewModel usedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int defaultsDirty;
            StorageViewModel resolvedViewModel;
            // When bit 0 of changed is set and the composer reports its defaults valid, the
            // default block is skipped and the passed viewModel is kept. Otherwise the model is
            // fetched from the current store owner with that owner's default factory and extras.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                StoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    StateErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = Extras.resolveFactory(StoreOwnerDefaults.factory(owner), composer);
                ModelExtras extras = StoreOwnerDefaults.extras(owner);
                resolvedViewModel = (StorageViewModel) ModelProviders.get(KClasses.of(StorageViewModel.class), owner,
                        factory, extras, composer);
                defaultsDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            MutableValue uiState = ComposeBits.collectAsState(resolvedViewModel.uiState, composer);
            // Three remembered flags, false on the first pass, drive the clear, delete and
            // auto-download dialogs and keep their values across passes.
            Object remembered = composer.rememberedValue();
            SharedInstances empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue showClearDialog = (MutableValue) remembered;
            Object rememberedDelete = composer.rememberedValue();
            if (rememberedDelete == empty) {
                rememberedDelete = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDelete);
            }
            MutableValue showDeleteDialog = (MutableValue) rememberedDelete;
            Object rememberedPicker = composer.rememberedValue();
            if (rememberedPicker == empty) {
                rememberedPicker = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPicker);
            }
            MutableValue showAutoDownloadPicker = (MutableValue) rememberedPicker;
            usedViewModel = resolvedViewModel;
            // defaultsDirty << 6 & 0x380 moves onBack's bits from the first slot to the scaffold's
            // third. defaults 8 marks actions as omitted, matching the null passed for it.
            SettingsScaffold("Storage", "settings_storage_title", onBack, null,
                    rememberLastState(2045266226, new StorageContentLambda(onOpenDownloads, usedViewModel, uiState,
                            showAutoDownloadPicker, showDeleteDialog, showClearDialog), composer),
                    composer, defaultsDirty << 6 & 0x380 | 0x6036, 8);
            StorageState value = (StorageState) uiState.getValue();
            boolean clearVisible = (Boolean) showClearDialog.getValue();
            Object rememberedClearDismiss = composer.rememberedValue();
            // The dismiss lambdas are created once and capture the MutableValue objects
            // themselves, not the values read above.
            if (rememberedClearDismiss == empty) {
                rememberedClearDismiss = new DismissLambda(showClearDialog, 27);
                composer.updateRememberedValue(rememberedClearDismiss);
            }
            Function0 dismissClear = (Function0) rememberedClearDismiss;
            boolean deleteVisible = (Boolean) showDeleteDialog.getValue();
            Object rememberedDeleteDismiss = composer.rememberedValue();
            if (rememberedDeleteDismiss == empty) {
                rememberedDeleteDismiss = new DismissLambda(showDeleteDialog, 28);
                composer.updateRememberedValue(rememberedDeleteDismiss);
            }
            Function0 dismissDelete = (Function0) rememberedDeleteDismiss;
            boolean pickerVisible = (Boolean) showAutoDownloadPicker.getValue();
            Object rememberedPickerDismiss = composer.rememberedValue();
            if (rememberedPickerDismiss == empty) {
                rememberedPickerDismiss = new ResetLambda(showAutoDownloadPicker, 1);
                composer.updateRememberedValue(rememberedPickerDismiss);
            }
            StorageDialogs(value, usedViewModel, clearVisible, dismissClear, deleteVisible, dismissDelete, pickerVisible,
                    (Function0) rememberedPickerDismiss, composer, 12782592);
        } else {
            composer.skipToGroupEnd();
            usedViewModel = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TripleLambda(changed, 20, onBack, onOpenDownloads, usedViewModel);
        }
    }

    /**
     * Rounded bar of height 10 on a surface-variant background, split into three weighted segments
     * for downloads, images and metadata in that order, using the chart colors.
     */
    public static final void UsageBar(StorageState state, CompositionWriter composer, int changed) {
        composer.startRestartGroup(1496135608);
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long downloadedBytes = state.downloadedBytes;
            long metadataBytes = state.metadataBytes;
            long imageBytes = state.imageBytes;
            long total = downloadedBytes + imageBytes + metadataBytes;
            // Clamping total to at least 1 avoids division by zero: with no usage every share is 0
            // / 1 = 0, and each segment then skips itself.
            if (total < 1L) {
                total = 1L;
            }
            UiModifier modifier = Builders.background(Sizing.height(Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 10.0F),
                    ((Palette) composer.consume(ColorLocals.LOCAL_PALETTE)).surfaceVariant, Corners.rounded(6.0F));
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, SharedInstances.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ComposeCore.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.recordIfChanged(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeSetters.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeSetters.SET_MODIFIER, composer, materialized);
            // Shares are float ratios of the total, so 300, 100 and 100 bytes give 0.6, 0.2 and
            // 0.2 as segment weights.
            float downloadedPart = state.downloadedBytes;
            float totalPart = total;
            LocalKey chartColorsLocal = ChartLocals.LOCAL_CHART_COLORS;
            UsageBarSegment(downloadedPart / totalPart, ((ChartColors) composer.consume(chartColorsLocal)).downloadsColor, composer, 6);
            UsageBarSegment(imageBytes / totalPart, ((ChartColors) composer.consume(chartColorsLocal)).imagesColor, composer, 6);
            UsageBarSegment(metadataBytes / totalPart, ((ChartColors) composer.consume(chartColorsLocal)).metadataColor, composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DownloadCleanupListener(state, changed, 2);
        }
    }

    /**
     * Shows any of three dialogs according to its flags: clear cache, delete played and the
     * auto-download picker. Each hidden dialog still opens and closes an empty replace group with
     * its own key. Eight parameters fill slots 0 to 7 of dirty, and each confirm or select lambda
     * is remembered and rebuilt only when its inputs change.
     */
    public static final void StorageDialogs(StorageState state, StorageViewModel viewModel, boolean showClearDialog,
            Function0 onDismissClear, boolean showDeleteDialog, Function0 onDismissDelete,
            boolean showAutoDownloadPicker, Function0 onDismissAutoDownload, CompositionWriter composer, int changed) {
        composer.startRestartGroup(-627911238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(showClearDialog) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismissClear) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(showDeleteDialog) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismissDelete) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(showAutoDownloadPicker) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismissAutoDownload) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            SharedInstances empty = ComposerConstants.EMPTY;
            if (showClearDialog) {
                composer.startReplaceGroup(-1520753453);
                // (dirty & 0x1c00) == 2048 means onDismissClear's slot reported a change. The
                // confirm lambda is rebuilt then, or when the viewModel instance changes.
                boolean confirmChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(viewModel);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new ConfirmLambda(onDismissClear, viewModel, 0);
                    composer.updateRememberedValue(confirm);
                }
                // dirty >> 6 & 0x70 moves onDismissClear's bits, 10 to 12, into ClearCacheDialog's
                // second slot, bits 4 to 6.
                ClearCacheDialog((Function0) confirm, onDismissClear, composer, dirty >> 6 & 0x70);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1520548760);
                composer.endGroup(false);
            }
            if (showDeleteDialog) {
                composer.startReplaceGroup(-1520507065);
                boolean confirmChanged = (0x70000 & dirty) == 131072 | composer.changedInstance(viewModel);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new ConfirmLambda(onDismissDelete, viewModel, 1);
                    composer.updateRememberedValue(confirm);
                }
                // dirty >> 9 & 0x380 moves onDismissDelete's bits, 16 to 18, into the dialog's
                // third slot, bits 7 to 9; dirty & 0xe keeps state's bits in the first slot.
                DeletePlayedDialog(state, (Function0) confirm, onDismissDelete, composer, dirty >> 9 & 0x380 | dirty & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1520260088);
                composer.endGroup(false);
            }
            if (showAutoDownloadPicker) {
                composer.startReplaceGroup(-1520201095);
                List options = AutoDownloadOptions.COUNTS;
                Integer selected = state.autoDownloadCount;
                Object labels = composer.rememberedValue();
                // The label formatter is a shared instance stored once in the remembered slot.
                if (labels == empty) {
                    labels = AutoDownloadLabels.INSTANCE;
                    composer.updateRememberedValue(labels);
                }
                Callback formatter = (Callback) (LabelFunction) labels;
                boolean selectChanged = composer.changedInstance(viewModel) | (dirty & 0x1c00000) == 8388608;
                Object onSelect = composer.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    // The select lambda holds viewModel and onDismissAutoDownload and is rebuilt
                    // when either one changes.
                    onSelect = new BinaryLambda(27, viewModel, onDismissAutoDownload);
                    composer.updateRememberedValue(onSelect);
                }
                // dirty >> 3 & 0x380000 moves onDismissAutoDownload's bits, 22 to 24, into the
                // picker's seventh slot, bits 19 to 21.
                Pickers.choiceDialog("Auto-download", options, selected, formatter, "auto_download", (Callback) onSelect,
                        onDismissAutoDownload, "Keep the newest episodes of every podcast ready offline.", composer,
                        dirty >> 3 & 0x380000 | 0xc06c06, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1519688696);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DialogsRestart(state, viewModel, showClearDialog, onDismissClear,
                    showDeleteDialog, onDismissDelete, showAutoDownloadPicker, onDismissAutoDownload, changed);
        }
    }

    /**
     * Card tagged storage_usage_card: full width with 16 units of outer padding, a rounded
     * surface-container background and 16 units of inner padding. It shows a header, the total,
     * the usage bar and three legend rows whose colors match the bar's segments.
     */
    public static final void StorageUsageCard(StorageState state, CompositionWriter composer, int changed) {
        composer.startRestartGroup(195210635);
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = Extras.testTag(LayoutHelpers.paddingAll(Builders.background(
                    LayoutHelpers.paddingAll(Sizing.fillMaxWidth(root, 1.0F), 16.0F),
                    ThemeAccess.colors(composer).surfaceContainer, Corners.rounded(16.0F)), 16.0F), "storage_usage_card");
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, SharedInstances.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ComposeCore.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.recordIfChanged(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeSetters.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeSetters.SET_MODIFIER, composer, materialized);
            LocalKey typeScaleLocal = TypeLocals.LOCAL_TYPE_SCALE;
            TextSpec headerStyle = ((TypeScale) composer.consume(typeScaleLocal)).labelLarge;
            TextViews.text("Tunewave is using", null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, headerStyle, composer, 6, 0, 131066);
            String totalText;
            // While calculating, a placeholder replaces the total; otherwise the total is the sum
            // of downloads, images and metadata.
            if (state.calculating) {
                totalText = "Calculating\u2026";
            } else {
                List units = ByteFormat.UNITS;
                totalText = ByteFormat.format(state.downloadedBytes + state.imageBytes + state.metadataBytes);
            }
            TextSpec totalStyle = TextSpec.copy(((TypeScale) composer.consume(typeScaleLocal)).headlineMedium, 0L, 0L,
                    FontWeights.EMPHASIS, null, 0L, 0L, null, 16777211);
            long totalColor = ThemeAccess.colors(composer).onSurface;
            TextViews.text(totalText, Extras.testTag(LayoutHelpers.paddingEdgesDefault(root, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    "storage_total"), totalColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 48, 0, 131064);
            ComposeBits.spacer(composer, Sizing.height(root, 12.0F));
            // dirty & 0xe forwards state's change bits into UsageBar's first slot.
            UsageBar(state, composer, dirty & 0xe);
            ComposeBits.spacer(composer, Sizing.height(root, 12.0F));
            long downloadedBytes = state.downloadedBytes;
            LocalKey chartColorsLocal = ChartLocals.LOCAL_CHART_COLORS;
            UsageLegendRow("Downloaded episodes", downloadedBytes, ((ChartColors) composer.consume(chartColorsLocal)).downloadsColor, composer, 6);
            UsageLegendRow("Images", state.imageBytes, ((ChartColors) composer.consume(chartColorsLocal)).imagesColor, composer, 6);
            UsageLegendRow("Metadata", state.metadataBytes, ((ChartColors) composer.consume(chartColorsLocal)).metadataColor, composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DownloadCleanupListener(state, changed, 1);
        }
    }

    /**
     * Adds value under key, keeping a single value until a second, different one arrives.
     * findInsertIndex returns the slot of an existing key, or the bitwise complement of a free
     * slot for a new key. Adding A and then B to key k leaves a SlotValueSet holding both; adding
     * the same A twice leaves A alone.
     */
    public static final void addValue(SlotMap map, Object key, Object value) {
        int index = map.findInsertIndex(key);
        boolean isNew = index < 0;
        Object current;
        if (isNew) {
            current = null;
        } else {
            current = map.values[index];
        }
        if (current != null) {
            if (current instanceof SlotValueSet) {
                ((SlotValueSet) current).add(value);
                value = current;
            } else if (current != value) {
                SlotValueSet values = new SlotValueSet();
                values.add(current);
                values.add(value);
                value = values;
            } else {
                value = current;
            }
        }
        if (isNew) {
            // ~index recovers the free slot, so index -6 gives slot 5.
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = value;
            return;
        }
        map.values[index] = value;
    }

    /**
     * A non-null transform wins and its result is appended as a CharSequence. Otherwise null and
     * CharSequence values are appended directly, and StringBuilder writes null as the text null. A
     * Character is appended as a char, and anything else through toString.
     */
    public static void appendElement(StringBuilder builder, Object element, Callback transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
            return;
        }
        if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) element.toString());
    }

    /**
     * Drawable-backed images return their own drawable, and bitmap-backed images are wrapped in a
     * BitmapDrawable using resources. Any other image goes into an ImageDrawable.
     */
    public static final Drawable toDrawable(ImageData image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).drawable;
        }
        if (image instanceof BitmapImage) {
            Bitmap bitmap = ((BitmapImage) image).bitmap;
            return new BitmapDrawable(resources, bitmap);
        }
        return new ImageDrawable(image);
    }

    /**
     * Returns anchor when non-null. A null anchor raises composeImmediateRuntimeError, followed by
     * UnreachableCode.raise; the final return only satisfies Java's need for a return value.
     */
    public static final Anchor requireAnchor(Anchor anchor) {
        if (anchor == null) {
            anchor = null;
        }
        if (anchor != null) {
            return anchor;
        }
        RuntimeErrors.composeImmediateRuntimeError("Inconsistent composition");
        UnreachableCode.raise();
        return null;
    }

    /**
     * A BitmapDrawable is unwrapped to its bitmap; any other drawable is kept whole inside a
     * DrawableImage, so toDrawable gives back that same drawable.
     */
    public static final ImageData toImage(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return new BitmapImage(bitmap);
        }
        return new DrawableImage(drawable);
    }

    /**
     * Like launchCoroutineWithDefaults, but builds a DeferredJob and always uses
     * StartMode.DEFAULT; only defaults bit 1, which replaces context with EmptyContext, is read.
     */
    public static DeferredJob asyncWithDefaults(CoroutineScopeValue scope, ContextElements context,
            Function2 block, int defaults) {
        ContextElements newContext = Builders.newContext(scope, (defaults & 1) != 0 ? EmptyContext.INSTANCE : context);
        DeferredJob job = new DeferredJob(newContext, true);
        job.start(StartMode.DEFAULT, job, block);
        return job;
    }

    /**
     * Shifts value into a 3-bit slot that starts at bit 1, wrapping every 10 slots; Java's
     * precedence makes this value << (slot % 10 * 3 + 1). shiftForSlot(3, 0) is 6 and
     * shiftForSlot(3, 2) is 0x180, the same masks the composables here test.
     */
    public static final int shiftForSlot(int value, int slot) {
        return value << slot % 10 * 3 + 1;
    }

    /**
     * A state object is saveable only when its policy is structural, referential or never-equal
     * and its value is saveable, checked recursively, with a null value accepted. Other values
     * must not be a lambda block that is also Serializable and must match one of SAVEABLE_CLASSES.
     * A top-level null therefore gives false, but null inside a state gives true.
     */
    public static final boolean canBeSaved(Object value) {
        if (!(value instanceof SnapshotState)) {
            if (value instanceof LambdaBlock && value instanceof Serializable) {
                return false;
            }
            for (int i = 0; i < 7; i++) {
                if (SAVEABLE_CLASSES[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        SnapshotState state = (SnapshotState) value;
        if (state.getPolicy() != ThemeAccess.STRUCTURAL_POLICY && state.getPolicy() != SharedInstances.REFERENTIAL_POLICY
                && state.getPolicy() != SharedInstances.NEVER_EQUAL) {
            return false;
        }
        Object stateValue = state.getValue();
        if (stateValue != null) {
            return canBeSaved(stateValue);
        }
        return true;
    }

    /**
     * Casts both listeners to ConnectionListener and delegates to buildClient; a listener that is
     * not one throws ClassCastException.
     */
    public ClientHandle buildClientCompat(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectedListener connectedListener, FailedListener failedListener) {
        return buildClient(context, looper, settings, options, (ConnectionListener) connectedListener,
                (ConnectionListener) failedListener);
    }

    /**
     * Throws UnsupportedOperationException unless a subclass overrides it.
     */
    public ClientHandle buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionListener connectedListener, ConnectionListener failedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * The cast to the type variable is erased, so any Throwable, checked ones included, is
     * rethrown unchanged without being declared. The RuntimeException return type lets callers
     * write throw sneakyThrow(thrown), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
