/*
 * Streaming stage that removes long quiet stretches from 16-bit sample data, where a sample whose
 * magnitude exceeds 250 counts as sound. e() runs a three-state machine over the input. Noisy
 * passes audio up to the end of its last loud frame. MaybeSilent collects a quiet run in buffer
 * until the buffer fills or sound cuts the run short. Silent drops quiet bytes and keeps the
 * newest padBytes in paddingBuffer. framesOut totals the dropped frames; j() reports it through
 * sink and sizes the buffers, k() flushes held bytes, and l() disables the stage and clears its
 * state.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import java.nio.ByteBuffer;

public final class SilenceTrimmer extends xx {

    public final Function1 sink;
    /**
     * Quiet runs shorter than this, turned into bytes in j(), are passed through; a run that fills
     * buffer starts trimming.
     */
    public final long maxSilenceMicros = 83000L;
    public final short silenceThreshold = 250;

    public SilenceState state = SilenceState.Noisy;
    public byte[] buffer = pb6.b;
    public int pendingBytes;

    public boolean enabled;
    public boolean hasTrimmed;
    /**
     * Frames removed since the last j(), not frames written.
     */
    public long framesOut;

    public int bytesPerFrame;

    public byte[] paddingBuffer = pb6.b;
    public int padBytes;

    public SilenceTrimmer(Function1 sink) {
        this.sink = sink;
    }

    @Override
    public final boolean a() {
        return enabled;
    }

    @Override
    public final void e(ByteBuffer buffer) {
        // Each step either consumes input or changes state. The loop ends when the input is used
        // up or as soon as g has remaining bytes.
        while (buffer.hasRemaining() && !g.hasRemaining()) {
            switch (state) {
                case Noisy -> processNoisy(buffer);
                case MaybeSilent -> processMaybeSilent(buffer);
                case Silent -> processSilence(buffer);
                default -> {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public final zo i(zo inputFormat) throws bp {
        // Only formats whose c equals 2 are accepted; while disabled the result is zo.e instead of
        // the input format.
        if (inputFormat.c != 2) {
            throw new bp(inputFormat);
        } else {
            return enabled ? inputFormat : zo.e;
        }
    }

    @Override
    public final void j(ap checkedInput) {
        if (enabled) {
            // Reports the frames dropped since the previous j as framesOut × 1,000,000 / b.a
            // before the count resets. E.g. 24000 frames with b.a 48000 gives 500000.
            Long time = framesOut * 1000000L / b.a;
            sink.invoke(time);
            bytesPerFrame = b.d;

            // E.g. b.a 44100 and 4 bytes per frame: 83000 × 44100 / 1,000,000 truncates to 3660
            // frames, so buffer holds 14640 bytes.
            int maxBufferSize = (int) (maxSilenceMicros * b.a / 1000000L) * bytesPerFrame;
            if (buffer.length != maxBufferSize) {
                buffer = new byte[maxBufferSize];
            }

            // The numerator is the constant 0, so this always evaluates to 0 and padBytes and
            // paddingBuffer end up empty.
            int paddingSize = (int) (0L / 1000000L) * bytesPerFrame;
            padBytes = paddingSize;
            if (paddingBuffer.length != paddingSize) {
                paddingBuffer = new byte[paddingSize];
            }
        }

        state = SilenceState.Noisy;
        framesOut = 0L;
        pendingBytes = 0;
        hasTrimmed = false;
    }

    @Override
    public final void k() {
        if (pendingBytes > 0) {
            emitBuffered(pendingBytes, buffer);
        }

        if (!hasTrimmed) {
            // If no audio was emitted, the unused padding still counts as dropped frames.
            framesOut += padBytes / bytesPerFrame;
        }

        hasTrimmed = false;
        buffer = pb6.b;
        pendingBytes = 0;
        paddingBuffer = pb6.b;
        padBytes = 0;
    }

    @Override
    public final void l() {
        enabled = false;
        hasTrimmed = false;
        buffer = pb6.b;
        pendingBytes = 0;
        paddingBuffer = pb6.b;
        padBytes = 0;
    }

    private void processNoisy(ByteBuffer buffer) {
        int limit = buffer.limit();

        // Limits this step's window to at most buffer.length bytes past position.
        int index = buffer.position() + this.buffer.length;
        buffer.limit(Math.min(limit, index));

        int start = buffer.limit() - 2;
        int end = buffer.position();
        int offset = -2;
        int last = ProgressionUtilKt.getProgressionLastElement(start, end, offset);

        // scan backwards for the last loud sample; none found means nothing to emit
        int silenceStart = buffer.position();
        if (last <= start) {
            for (int i = start; last <= i; i += offset) {
                if (Math.abs(buffer.getShort(i)) > silenceThreshold) {
                    // The cut point is the end of the frame holding the loud sample. E.g. with 4
                    // bytes per frame and a loud sample at byte 6, bytes up to 8 are emitted and 8
                    // onward is checked again.
                    int alignedOffset = (i / bytesPerFrame) * bytesPerFrame;
                    silenceStart = alignedOffset + bytesPerFrame;
                    break;
                }
            }
        }

        if (silenceStart == buffer.position()) {
            // No input is consumed here; the next pass of the loop gives the same bytes to
            // processMaybeSilent.
            state = SilenceState.MaybeSilent;
        } else {
            int length = silenceStart - buffer.position();
            buffer.limit(silenceStart);
            m(length).put(buffer).flip();
            if (length > 0) {
                hasTrimmed = true;
            }
        }

        // Restores the caller's limit, which the window and the cut point narrowed.
        buffer.limit(limit);
    }

    private void processMaybeSilent(ByteBuffer buffer) {
        int silenceStart;

        int limit = buffer.limit();
        silenceStart = findTrimPoint(buffer);
        int length = silenceStart - buffer.position();

        int remaining = this.buffer.length - pendingBytes;
        // Sound arrived before the quiet run filled the buffer, so the run is too short to trim.
        // The held bytes are flushed, and the quiet input before silenceStart stays unread so
        // processNoisy emits it next.
        if (silenceStart < limit && length < remaining) {
            emitBuffered(pendingBytes, this.buffer);

            pendingBytes = 0;
            state = SilenceState.Noisy;
            return;
        }

        int bytesToWrite = Math.min(length, remaining);
        buffer.limit(buffer.position() + bytesToWrite);
        buffer.get(this.buffer, pendingBytes, bytesToWrite);
        pendingBytes += bytesToWrite;

        // A full buffer means the quiet run reached maxSilenceMicros, so its bytes are counted as
        // dropped. Only padBytes are kept at each end if audio was emitted earlier, otherwise only
        // at the trailing end.
        if (pendingBytes == this.buffer.length) {
            if (hasTrimmed) {
                emitBuffered(padBytes, this.buffer);
                framesOut += (pendingBytes - 2 * padBytes) / bytesPerFrame;
            } else {
                framesOut += (pendingBytes - padBytes) / bytesPerFrame;
            }

            copyPadded(buffer, this.buffer, pendingBytes);
            pendingBytes = 0;
            state = SilenceState.Silent;
        }

        buffer.limit(limit);
    }

    private void processSilence(ByteBuffer buffer) {

        int limit = buffer.limit();
        int silenceStart = findTrimPoint(buffer);

        buffer.limit(silenceStart);
        // Every quiet byte before the next loud frame counts as dropped; copyPadded then keeps
        // only the last padBytes of them.
        framesOut += buffer.remaining() / bytesPerFrame;
        copyPadded(buffer, paddingBuffer, padBytes);

        // When sound is found, the kept padding is emitted ahead of it and Noisy resumes.
        // Otherwise silenceStart already equals the original limit.
        if (silenceStart < limit) {
            emitBuffered(padBytes, paddingBuffer);
            state = SilenceState.Noisy;
            buffer.limit(limit);
        }
    }

    public final void emitBuffered(int length, byte[] buffer) {
        m(length).put(buffer, 0, length).flip();
        // hasTrimmed becomes true once any bytes have been emitted, and k() and processMaybeSilent
        // use it for their padding accounting.
        if (length > 0) {
            hasTrimmed = true;
        }
    }

    public final int findTrimPoint(ByteBuffer buffer) {

        int silenceStart;

        IntRange range = RangesKt.until(buffer.position(), buffer.limit());
        IntProgression progression = RangesKt.step(range, 2);

        int first = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();

        // The step is always 2, so this is the empty-range test: position >= limit means no sound
        // is found and the limit is returned.
        if ((step <= 0 || first > last) && (step >= 0 || last > first)) {
            silenceStart = buffer.limit();
        } else {
            int i = first;
            while (true) {
                if (Math.abs(buffer.getShort(i)) > silenceThreshold) {
                    // Returns the start of the frame holding the first loud sample; e.g. a loud
                    // sample at byte 10 with 4 bytes per frame gives 8.
                    int alignedOffset = (i / bytesPerFrame) * bytesPerFrame;
                    silenceStart = alignedOffset;
                    break;
                }
                if (i == last) {
                    silenceStart = buffer.limit();
                    break;
                }
                i += step;
            }
        }
        return silenceStart;
    }

    public final void copyPadded(ByteBuffer buffer, byte[] source, int bufferEnd) {
        // Keeps the newest padBytes bytes in paddingBuffer. Older bytes from source shift to the
        // front, then up to padBytes bytes from the end of the input follow, and the input's
        // position moves to its limit.
        int length = Math.min(buffer.remaining(), padBytes);
        int paddingOffset = padBytes - length;

        ArraysKt.copyInto(source, paddingBuffer, 0, bufferEnd - paddingOffset, bufferEnd);

        buffer.position(buffer.limit() - length);
        buffer.get(paddingBuffer, paddingOffset, length);
    }
}
