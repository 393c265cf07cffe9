/*
 * Packs many small single-argument functions into one Function1, chosen by the kind fixed at
 * construction. invoke casts its argument to the type that kind expects and runs one branch: 0 to
 * 28 or the default. The branches set semantics values on a ComposeHolder and convert between a
 * packed long and a Vector2. Others look up kotlinx serializers, read item fields, run fixed SQL
 * statements or compute word-movement deltas for a text edit. Any throwable from a branch,
 * including a failed cast, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import android.content.res.Resources;

import java.util.ArrayList;

public final class MultiFunction implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object p0) {
        try {
            int kind = this.kind;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    ComposeHolder holder = (ComposeHolder) p0;
                    KProperty[] properties = ComposeRuntime.properties;
                    // Marks the holder by setting the unit key to Unit.
                    holder.onResult(SemanticsKeys.unitKey, unit);
                    return unit;
                }
                case 1: {
                    PackedOffset offset = (PackedOffset) p0;
                    // The upper 32 bits hold x's float bits and the lower 32 hold y's.
                    long packed = offset.packedValue;
                    Vector2 vector;
                    // a value with both halves NaN is the unspecified offset
                    if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                        // The mask clears both sign bits, so the sign of either NaN does not
                        // affect the test above. For packed 0x3F80000040000000, x is 1.0 and y is
                        // 2.0.
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        float y = Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL));
                        vector = new Vector2(x, y);
                    } else {
                        vector = VectorDefaults.unspecified;
                    }
                    return vector;
                }
                case 2: {
                    Vector2 vector = (Vector2) p0;
                    // y is masked to 32 bits so its sign extension cannot overwrite x in the high
                    // half. Vector2(1.0, 2.0) packs to 0x3F80000040000000, and raw bits keep NaN
                    // payloads for case 1's check.
                    return new PackedOffset(((long) Float.floatToRawIntBits(vector.x) << 32) | (((long) Float.floatToRawIntBits(vector.y)) & 4294967295L));
                }
                case 3:
                    return Boolean.valueOf(p0 == null);
                case 4: {
                    KType type = (KType) p0;
                    type.getClass();
                    KClassifier classifier = type.getClassifier();
                    // A class classifier gives its simple name in quotes, such as 'Foo'; any other
                    // classifier falls back to the whole type's string.
                    return classifier instanceof KClass ? "'" + ((KClass) classifier).getSimpleName() + "'" : "'" + type + "'";
                }
                case 5: {
                    KClass classRef = (KClass) p0;
                    classRef.getClass();
                    // Case 5 returns the registered serializer, or a PolymorphicSerializer for an
                    // interface with none, or null.
                    KSerializer serializer = SerializersKt.serializerOrNull(classRef);
                    if (serializer == null) {
                        if (ClassMapping.javaClass(classRef).isInterface()) {
                            result = new PolymorphicSerializer(classRef);
                        }
                    } else {
                        result = serializer;
                    }
                    return result;
                }
                case 6: {
                    KClass classRef = (KClass) p0;
                    classRef.getClass();
                    KSerializer serializer = SerializersKt.serializerOrNull(classRef);
                    if (serializer == null) {
                        if (ClassMapping.javaClass(classRef).isInterface()) {
                            serializer = new PolymorphicSerializer(classRef);
                        } else {
                            serializer = null;
                        }
                    }
                    // Case 6 does the same lookup but returns the serializer made nullable, and
                    // null when nothing was found.
                    return serializer != null ? SerializerUtil.nullable(serializer) : result;
                }
                case 7: {
                    ComposeHolder holder = (ComposeHolder) p0;
                    holder.getClass();
                    // Case 16 runs this same action.
                    SemanticsActions.apply(holder);
                    return unit;
                }
                case 8: {
                    RecordItem item = (RecordItem) p0;
                    // getClass rejects a null item with NullPointerException; cases 9 and 10 fail
                    // the same way on the field read.
                    item.getClass();
                    return item.id;
                }
                case 9:
                    return ((RecordItem) p0).label;
                case 10:
                    return ((RecordItem) p0).value;
                case 11: {
                    LibraryItem item = (LibraryItem) p0;
                    item.getClass();
                    // Case 13 repeats this; case 12 only checks for null and returns Unit.
                    return item.key;
                }
                case 12: {
                    ((LibraryItem) p0).getClass();
                    return unit;
                }
                case 13: {
                    LibraryItem item = (LibraryItem) p0;
                    item.getClass();
                    return item.key;
                }
                case 14:
                    // Case 15 is identical: the integer passed to ToStringBuilder.append with the
                    // literal " seconds".
                    return ToStringBuilder.append((Integer) p0, " seconds");
                case 15:
                    return ToStringBuilder.append((Integer) p0, " seconds");
                case 16: {
                    ComposeHolder holder = (ComposeHolder) p0;
                    holder.getClass();
                    SemanticsActions.apply(holder);
                    return unit;
                }
                case 17: {
                    SessionScope scope = (SessionScope) p0;
                    MultiFunction handler = SessionRegistry.handler;
                    return unit;
                }
                case 18: {
                    ComposeHolder holder = (ComposeHolder) p0;
                    KProperty[] properties = ComposeRuntime.properties;
                    ResultSource key = SemanticsKeys.booleanKey;
                    KProperty property = ComposeRuntime.properties[5];
                    // Sets the boolean semantics key to true on the holder.
                    holder.onResult(key, Boolean.TRUE);
                    return unit;
                }
                case 19: {
                    ValueHolder holder = (ValueHolder) p0;
                    return unit;
                }
                case 20: {
                    LayoutState state = (LayoutState) p0;
                    return unit;
                }
                case 21: {
                    SqlConnection connection = (SqlConnection) p0;
                    connection.getClass();
                    // Deletes every row of sync_metadata; the finally block closes the statement
                    // even if step throws.
                    SqlStatement statement = connection.prepare("DELETE FROM sync_metadata");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 22: {
                    ((Resources) p0).getClass();
                    // Cases 22 and 23 ignore the resources beyond a null check and return fixed
                    // false and true.
                    return Boolean.FALSE;
                }
                case 23: {
                    ((Resources) p0).getClass();
                    return Boolean.TRUE;
                }
                case 24: {
                    SqlConnection db = (SqlConnection) p0;
                    db.getClass();
                    SqlStatement query = db.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        // Each step moves to the next row and column 0 is collected, so an empty
                        // table gives an empty list; the query is closed even if a step throws.
                        while (query.step()) {
                            list.add(query.getText(0));
                        }
                    } finally {
                        query.close();
                    }
                    return list;
                }
                case 25: {
                    ((Float) p0).getClass();
                    return unit;
                }
                case 26: {
                    TextEditState state = (TextEditState) p0;
                    String text = state.text.value;
                    long selection = state.selection;
                    int zero = TextRangeUtil.zero;
                    // The cursor is the low 32 bits of the packed selection.
                    int cursor = (int) (selection & 0xffffffffL);
                    // offset of the previous word boundary before the cursor, or -1
                    int previous;
                    // At cursor 0 nothing precedes, so no delta is produced.
                    if (cursor > 0) {
                        WordBreaker breaker = FlagUtils.wordBreaker();
                        // With no word breaker the previous boundary is one code point back.
                        if (breaker == null) {
                            if (cursor > 0) {
                                previous = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previous = -1;
                            }
                        } else {
                            // The search starts at cursor - 1 so a boundary at the cursor itself
                            // is not returned; a negative result also falls back to one code point
                            // back.
                            previous = breaker.precedingBoundary(text, cursor - 1);
                            if (previous < 0) {
                                if (cursor > 0) {
                                    previous = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    previous = -1;
                                }
                            }
                        }
                    } else {
                        previous = -1;
                    }
                    if (previous != -1) {
                        // For cursor 10 and previous 6 this gives TextDelta(4, 0), four characters
                        // before the cursor; with no boundary the case returns null.
                        int length = (int) (state.selection & 0xffffffffL) - previous;
                        result = new TextDelta(length, 0);
                    }
                    return result;
                }
                case 27: {
                    TextEditState state = (TextEditState) p0;
                    String text = state.text.value;
                    long selection = state.selection;
                    int zero = TextRangeUtil.zero;
                    // For cursor 3 and next boundary 8 the delta is TextDelta(0, 5), after the
                    // cursor; -1 gives null.
                    int next = FlagUtils.nextWordBoundary((int) (selection & 0xffffffffL), text);
                    if (next != -1) {
                        int length = next - (int) (state.selection & 0xffffffffL);
                        result = new TextDelta(0, length);
                    }
                    return result;
                }
                case 28: {
                    TextEditState state = (TextEditState) p0;
                    // This uses the state's own previous-word offset; a null offset gives a null
                    // result.
                    Number number = state.previousWordOffset();
                    if (number != null) {
                        int offset = number.intValue();
                        long selection = state.selection;
                        int zero = TextRangeUtil.zero;
                        result = new TextDelta((int) (selection & 0xffffffffL) - offset, 0);
                    }
                    return result;
                }
                default: {
                    TextEditState state = (TextEditState) p0;
                    // Any kind above 28 lands here and measures forward to the state's next-word
                    // offset.
                    Number number = state.nextWordOffset();
                    if (number != null) {
                        int offset = number.intValue();
                        long selection = state.selection;
                        int zero = TextRangeUtil.zero;
                        result = new TextDelta(0, offset - (int) (selection & 0xffffffffL));
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
