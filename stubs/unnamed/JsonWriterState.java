// Stand-in for a kotlinx-serialization JsonBuilder as the decompiled `Json { ... }` block sets it.
package unnamed;

public final class JsonWriterState {
    public boolean pretty;
    public boolean needsComma;
    public boolean lenient;
    public boolean serializeNulls;
}
