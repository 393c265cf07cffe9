package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * A segment of a byte buffer, linked to its neighbours; its data may be shared with other segments.
 */
public final class BufferSegment {
    /**
     * Links of a doubly linked list; both are null while the segment is unlinked.
     */
    public BufferSegment next, prev;
    /**
     * The bytes of this segment.
     */
    public final byte[] data;
    /**
     * If true, this segment owns its data and may write to it.
     */
    public boolean owner;
    /**
     * Created lazily on the first share; its copyCount counts views sharing this data.
     */
    public SharedToken sharedToken;
    /**
     * Cursor for read bytes.
     */
    public int pos;
    /**
     * Cursor for written bytes.
     */
    public int limit;

    /**
     * A view built from existing bytes never owns them and so cannot be written to.
     */
    public BufferSegment(byte[] data, int start, int end, SharedToken sharedToken) {
        this.data = data;
        this.pos = start;
        this.limit = end;
        this.sharedToken = sharedToken;
        this.owner = false;
    }

    /**
     * A fresh segment owns 8192 bytes, with pos and limit both at 0.
     */
    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.sharedToken = null;
    }

    public final int writableBytes() {
        return data.length - limit;
    }

    public final int readableBytes() {
        return limit - pos;
    }

    /**
     * The index is relative to pos, not to the start of the array.
     */
    public final byte getByte(int index) {
        return data[pos + index];
    }

    /**
     * Removes this segment from its list and returns the segment that followed it.
     */
    public final BufferSegment unlink() {
        // Returns the old next, which may be null. The neighbours are joined to each other.
        BufferSegment next = this.next;
        if (this.prev != null) {
            this.prev.next = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        }
        this.next = null;
        this.prev = null;
        return next;
    }

    /**
     * Inserts the segment directly after this one.
     */
    public final void insertAfter(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        if (this.next != null) {
            this.next.prev = segment;
        }
        this.next = segment;
    }

    /**
     * The returned view shares the array and the current pos and limit but is not an owner. The
     * shared count goes up by one.
     */
    public final BufferSegment share() {
        SharedToken copy = this.sharedToken;
        if (copy == null) {
            BufferSegment poolHead = SegmentPool.head;
            copy = new SharedToken();
            this.sharedToken = copy;
        }
        final int pos = this.pos;
        final int limit = this.limit;
        SharedToken.copyCountUpdater.incrementAndGet(copy);
        return new BufferSegment(this.data, pos, limit, copy);
    }

    /**
     * Moves byteCount bytes from this segment onto the tail of other, which must own its data.
     */
    public final void writeTo(BufferSegment other, int byteCount) {
        if (other.owner) {
            if (other.limit + byteCount > 8192) {
                final SharedToken copy = other.sharedToken;
                // Compacting while shared views exist would shift bytes under them.
                if (copy != null && copy.copyCount > 0) {
                    Invariants.violated();
                    return;
                }
                int limit = other.limit;
                int pos = other.pos;
                // Example: pos 6000, limit 8000, byteCount 1000 gives 9000 > 8192. The 2000 unread
                // bytes plus 1000 fit, so compaction leaves pos 0, limit 2000, and the write ends
                // at 3000.
                if (limit + byteCount - pos > 8192) {
                    Invariants.violated();
                    return;
                }
                // compact the unread bytes to the start
                byte[] data = other.data;
                ArraysKt.copyInto(data, data, 0, pos, limit);
                other.limit -= other.pos;
                other.pos = 0;
            }
            // copy our content into the other's free space
            int start = this.pos;
            ArraysKt.copyInto(this.data, other.data, other.limit, start, start + byteCount);
            other.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        // Writing into a non-owner segment always fails here.
        Intrinsics.throwIllegalState("only owner can write");
    }
}
