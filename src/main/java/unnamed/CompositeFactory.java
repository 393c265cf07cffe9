/*
 * Four-argument function that the kind field turns into one of four jobs. Kind 0 resolves a
 * Typeface for a paragraph's font state. Kind 1 builds an SQLiteCursor after binding a stored
 * query's typed arguments. Kind 2 runs a composable body, or skips it, according to change flags.
 * The default kind shows the up-next screen. Each branch casts the shared target to the type that
 * branch needs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class CompositeFactory implements FourArgFunction {
    public final int kind;
    public final Object target;

    public CompositeFactory(int kind, Object target) {
        this.kind = kind;
        
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (i) {
            case 0:
                FontFamilySpec family = (FontFamilySpec) first;
                FontWeightSpec weight = (FontWeightSpec) second;
                FontStyleSpec style = (FontStyleSpec) third;
                FontSynthesisSpec synthesis = (FontSynthesisSpec) fourth;
                // An immutable lookup result is returned as is, without touching the tracker
                // chain.
                TypefaceLookup lookup = ((DefaultFontResolver) ((ParagraphFontState) receiver).fontResolver).resolve(family, weight, style.value, synthesis.value);
                if (lookup instanceof ImmutableTypefaceLookup) {
                    Object typeface = ((ImmutableTypefaceLookup) lookup).value;
                    typeface.getClass();
                    return (Typeface) typeface;
                }
                ParagraphFontState fontState = (ParagraphFontState) receiver;
                // Chains the new tracker to the previous one and stores it as the current tracker,
                // so the font state always holds the newest lookup.
                TypefaceTracker tracker = new TypefaceTracker(lookup, fontState.typefaceTracker);
                fontState.typefaceTracker = tracker;
                Object resolved = tracker.resolved;
                resolved.getClass();
                return (Typeface) resolved;
            case 1:
                SQLiteDatabase database = (SQLiteDatabase) first;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
                String editTable = (String) third;
                SQLiteQuery query = (SQLiteQuery) fourth;
                StatementBinder binder = new QueryStatementBinder(Objects.requireNonNull(query));
                BoundQuery boundQuery = (BoundQuery) ((QueryCursorFactory) receiver).query;
                int length = boundQuery.argTypes.length;
                // Starts at 1 because SQLite bind indices are 1-based, so slot 0 of every argument
                // array is never read. Example: argTypes {0, 3, 1} binds index 1 from
                // stringArgs[1] and index 2 from longArgs[2]. Type codes other than 1 to 5 bind
                // nothing.
                for (int index = 1; index < length; index++) {
                    int type = boundQuery.argTypes[index];
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        binder.bindNull(index);
                                    }
                                } else {
                                    byte[] blob = boundQuery.blobArgs[index];
                                    blob.getClass();
                                    binder.bindBlob(index, blob);
                                }
                            } else {
                                String text = boundQuery.stringArgs[index];
                                text.getClass();
                                binder.bindString(index, text);
                            }
                        } else {
                            // Unlike the other bind calls, this one takes the value first and the
                            // index second.
                            binder.bindDouble(boundQuery.doubleArgs[index], index);
                        }
                    } else {
                        binder.bindLong(index, boundQuery.longArgs[index]);
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            case 2:
                LayoutScope scope = (LayoutScope) first;
                ((Integer) second).intValue();
                Composer composer = (Composer) third;
                int intValue = ((Integer) fourth).intValue();
                // When bits 1 and 2 are both clear, the caller gave no change state, so it is
                // derived here: 4 if the scope changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= true != composer.changed(scope) ? 2 : 4;
                }
                // The second argument is false only when the low byte masked with 131 is exactly
                // 130. Example: 130 gives false, while 132 & 131 = 128 gives true. The body gets
                // only bits 1 to 3 of the flags.
                if (composer.shouldExecute(intValue & 1, (intValue & 131) != 130)) {
                    ((ComposableBody) receiver).invoke(scope, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ((Integer) fourth).intValue();
                // Only the composer and the receiver callback are used. The first two arguments
                // are ignored.
                UpNextUi.UpNextScreen((Function0) receiver, null, (Composer) third, 0);
                return unit;
        }
    }
}
