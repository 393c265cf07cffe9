/*
 * Static helpers for Compose-style code: packing a float's raw bits under a fixed high word,
 * mapping one-bit masks from 1 to 512 to bit positions, and recording blocks or effects on a
 * Composer; set and update only forward.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class ComposeUtils {

    /**
     * Packs the int as a float: 1 becomes 1.0f, bits 0x3F800000, under the high word 1 from
     * 4294967296L (2^32), giving 0x13F800000.
     */
    public static final long packInt(int i) {
        return packFloatBits(i, 4294967296L);
    }

    public static final long packDouble(double d) {
        return packFloatBits((float) d, 4294967296L);
    }

    /**
     * Returns the bit position of 1 through 512, e.g. 64 gives 6; 0, 3 or any other value goes to
     * throwIllegalArgument.
     */
    public static int bitIndex(int mask) {
        if (mask == 1) {
            return 0;
        }
        if (mask == 2) {
            return 1;
        }
        if (mask == 4) {
            return 2;
        }
        if (mask == 8) {
            return 3;
        }
        if (mask == 16) {
            return 4;
        }
        if (mask == 32) {
            return 5;
        }
        if (mask == 64) {
            return 6;
        }
        if (mask == 128) {
            return 7;
        }
        if (mask == 256) {
            return 8;
        }
        if (mask == 512) {
            return 9;
        }
        Intrinsics.throwIllegalArgument("type needs to be >= FIRST and <= LAST, type=" + mask);
        return 0;
    }

    public static final void recordCall(Composer $this$recordCall, Integer result, Function2 block) {
        if (!$this$recordCall.S) {
            return;
        }
        $this$recordCall.b(block, result);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static final void recordEffect(Composer $this$recordEffect, Function1 effect) {
        $this$recordEffect.b((node, unit) -> effect.invoke(node), Unit.INSTANCE);
    }

    /**
     * Runs when S is set or L() differs from key; h0 stores the key first, so an equal key next
     * time skips block.
     */
    public static final void recordIfChanged(Function2 block, Composer $this$recordIfChanged, Object key) {
        if ($this$recordIfChanged.S || !Intrinsics.areEqual($this$recordIfChanged.L(), key)) {
            $this$recordIfChanged.h0(key);
            $this$recordIfChanged.b(block, key);
        }
    }

    /** Updater.set (the player screen's name for recordIfChanged). */
    public static void set(Function2 block, Composer composer, Object value) {
        recordIfChanged(block, composer, value);
    }

    /** Updater.reconcile (the player screen's name for recordEffect). */
    public static void update(Composer composer, Function1 effect) {
        recordEffect(composer, effect);
    }

    public static final long packFloatBits(float f, long j) {
        // The mask stops negative floats from sign-extending: -1.0f has bits 0xBF800000, which
        // would otherwise fill the high word with ones.
        long floatBits = Float.floatToRawIntBits(f) & 0xffffffffL;
        nz5[] units = lz5.b;
        return j | floatBits;
    }
}
