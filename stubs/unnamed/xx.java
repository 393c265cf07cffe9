// Stand-in for Media3's BaseAudioProcessor (Media3 is not served): the audio processor the player
// runs its PCM through. The player configures it with the input format, flushes it to apply the
// format, queues input and reads output until both are done, signals the end of the stream, and
// resets it. A subclass processes in its hooks: a() is it active, e(input) takes input, i(format)
// the format it outputs for an input format, j/k/l on flush / end of stream / reset; m(size) gives
// it an output buffer to fill. b is the input format in effect, g the output not yet read.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class xx {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public zo b = zo.e;
    public zo outputFormat = zo.e;
    public ByteBuffer g = EMPTY_BUFFER;
    private zo pendingInputFormat = zo.e;
    private zo pendingOutputFormat = zo.e;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private boolean inputEnded;

    /** Returns the output format, or the unset format when the processor would do nothing. */
    public final zo configure(zo inputFormat) throws bp {
        pendingInputFormat = inputFormat;
        pendingOutputFormat = i(inputFormat);
        return a() ? pendingOutputFormat : zo.e;
    }

    public boolean a() {
        return pendingOutputFormat != zo.e;
    }

    public abstract void e(ByteBuffer input);

    public final void queueEndOfStream() {
        inputEnded = true;
        k();
    }

    public final ByteBuffer getOutput() {
        ByteBuffer output = g;
        g = EMPTY_BUFFER;
        return output;
    }

    public final boolean isEnded() {
        return inputEnded && g == EMPTY_BUFFER;
    }

    public final void flush(ap streamMetadata) {
        g = EMPTY_BUFFER;
        inputEnded = false;
        b = pendingInputFormat;
        outputFormat = pendingOutputFormat;
        j(streamMetadata);
    }

    public final void reset() {
        flush(new ap());
        buffer = EMPTY_BUFFER;
        pendingInputFormat = zo.e;
        pendingOutputFormat = zo.e;
        b = zo.e;
        outputFormat = zo.e;
        l();
    }

    public zo i(zo inputFormat) throws bp {
        return zo.e;
    }

    public void j(ap streamMetadata) {
    }

    public void k() {
    }

    public void l() {
    }

    /** Clears the output buffer (growing it to size when needed) and makes it the pending output. */
    public final ByteBuffer m(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        g = buffer;
        return buffer;
    }
}
