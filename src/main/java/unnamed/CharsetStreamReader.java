/*
 * Decodes bytes from an InputStream into chars with a given charset, and keeps undecoded bytes in
 * an internal buffer between calls. The constructor sets up a decoder that substitutes replacement
 * output for malformed or unmappable input, and it takes a byte array from the shared BufferPool.
 * Each read call fills the buffer from the stream only when the decoder runs out of bytes. One
 * decoded char can be held back in pendingChar for the next call. A call returns the number of
 * chars stored, or -1 once the stream and buffer are exhausted and nothing was stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class CharsetStreamReader {
    public final InputStream source;
    public final CharsetDecoder decoder;
    /**
     * Holds bytes that were read but not yet decoded. Between calls it is in read mode: position
     * sits at the next undecoded byte and limit at the end of valid data.
     */
    public final ByteBuffer byteBuffer;
    /**
     * Second char of a pair decoded during a one-char read; it is meaningful only while
     * hasPendingChar is true.
     */
    public char pendingChar;
    public boolean hasPendingChar;

    public CharsetStreamReader(InputStream inputSource, Charset charset) {
        charset.getClass();
        this.source = inputSource;
        CharsetDecoder newDecoder = charset.newDecoder();
        CodingErrorAction replaceAction = CodingErrorAction.REPLACE;
        CharsetDecoder configuredDecoder = newDecoder.onMalformedInput(replaceAction).onUnmappableCharacter(replaceAction);
        configuredDecoder.getClass();
        this.decoder = configuredDecoder;
        BufferPool pool = BufferPool.POOL;
        byte[] pooled;
        // The pool's list is shared, so removal happens under its lock. The last array in the list
        // is reused, and a fresh array of 0x2004 bytes is allocated only when the pool is empty.
        synchronized (pool) {
            pooled = (byte[]) (pool.buffers.isEmpty() ? null : pool.buffers.removeLast());
        }
        ByteBuffer wrappedBytes = ByteBuffer.wrap(pooled == null ? new byte[0x2004] : pooled);
        wrappedBytes.getClass();
        // The flip that follows sets limit to 0, so the buffer starts with no readable bytes and
        // the first decode underflows, which triggers a stream read.
        this.byteBuffer = wrappedBytes;
        ((Buffer) this.byteBuffer).flip();
    }

    public final int read(char[] array, int offset, int intLength) {
        try {
            if(intLength == 0) {
                return 0;
            }
            // Rejects negative values and ranges past the array end. An offset equal to
            // array.length is rejected as well, though a zero length has already returned 0 before
            // this check.
            if(offset < 0 || offset >= array.length || intLength < 0 || offset + intLength > array.length) {
                throw new IllegalArgumentException(("Unexpected arguments: " + offset + ", " + intLength + ", " + array.length).toString());
            }
            boolean resetDecoder = true;
            int copied = 0;
            // A char held back by an earlier one-char read is delivered first. If it fills the
            // request, the call returns 1 without touching the stream.
            if(this.hasPendingChar) {
                array[offset] = this.pendingChar;
                ++offset;
                --intLength;
                this.hasPendingChar = false;
                if(intLength == 0) {
                    return 1;
                }
                copied = 1;
            }
            int emptyResult = -1;
            // A single free slot is never decoded into directly. A character needing a surrogate
            // pair would not fit, and the decoder would report overflow with nothing written,
            // which the loop below treats as no data. Instead two chars are read recursively and
            // the second is kept in pendingChar.
            if(intLength == 1) {
                int next;
                if(this.hasPendingChar) {
                    this.hasPendingChar = false;
                    next = this.pendingChar;
                }
                else {
                    char[] pair = new char[2];
                    int count = this.read(pair, 0, 2);
                    if(count == -1) {
                        next = -1;
                    }
                    else if(count == 1) {
                        next = pair[0];
                    }
                    else if(count == 2) {
                        this.pendingChar = pair[1];
                        this.hasPendingChar = true;
                        next = pair[0];
                    }
                    else {
                        Intrinsics.throwIllegalState("Unreachable state: " + count);
                        return 0;
                    }
                }
                // End of stream returns -1 only when nothing was copied, not even a pending char.
                if(next == -1) {
                    if(copied == 0) {
                        return -1;
                    }
                    return copied;
                }
                array[offset] = (char)next;
                return copied + 1;
            }
            CharBuffer wrappedChars = CharBuffer.wrap(array, offset, intLength);
            // Slicing makes the target start at position 0, so its position afterwards equals the
            // number of chars decoded in this call.
            CharBuffer target = wrappedChars.position() == 0 ? wrappedChars : wrappedChars.slice();
            boolean endOfInput = false;
            while(true) {
                // endOfInput stays false until the stream reports its end. After that, the decoder
                // is asked to flush any incomplete trailing bytes.
                CoderResult result = this.decoder.decode(this.byteBuffer, target, endOfInput);
                if(result.isUnderflow()) {
                    // Underflow with room left means more bytes are needed. If the target is full
                    // or input has ended, control falls through to the break below.
                    if(!endOfInput && target.hasRemaining()) {
                        // compact moves unread bytes to the front and switches to write mode, so
                        // the stream fills only the space behind them. The finally flip restores
                        // read mode even if the stream read throws.
                        this.byteBuffer.compact();
                        int bytesRead;
                        try {
                            int limit = this.byteBuffer.limit();
                            int position = this.byteBuffer.position();
                            int space = position <= limit ? limit - position : 0;
                            bytesRead = this.source.read(this.byteBuffer.array(), this.byteBuffer.arrayOffset() + position, space);
                            if(bytesRead >= 0) {
                                this.byteBuffer.position(position + bytesRead);
                            }
                        }
                        finally {
                            ((Buffer) this.byteBuffer).flip();
                        }
                        // From here only the sign of bytesRead matters: non-negative means keep
                        // decoding, negative means the stream ended.
                        if(bytesRead >= 0) {
                            bytesRead = this.byteBuffer.remaining();
                        }
                        if(bytesRead < 0) {
                            // If the stream ended with nothing decoded and no bytes left, the loop
                            // stops here. Otherwise one more pass with endOfInput true decodes
                            // what remains.
                            if(target.position() == 0 && !this.byteBuffer.hasRemaining()) {
                                break;
                            }
                            this.decoder.reset();
                            endOfInput = true;
                        }
                        continue;
                    }
                }
                else if(!result.isOverflow()) {
                    // Results other than underflow and overflow are raised as the matching
                    // CharacterCodingException.
                    result.throwException();
                    continue;
                }
                // The decoder is reset only after an end-of-input pass, so its state for input
                // split across reads carries over to the next call.
                resetDecoder = endOfInput;
                break;
            }
            if(resetDecoder) {
                this.decoder.reset();
            }
            // Returns -1 only when this call stored no chars at all. Otherwise it returns the
            // decoded chars plus any pending char copied first.
            if(target.position() == 0) {
                return copied == 0 ? emptyResult : copied;
            }
            return target.position() + copied;
        } catch (Throwable thrown) {
            // Exceptions from the stream, including checked IOException, propagate unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
