/*
 * Composite key pairing a theme with a resource id. Two keys are equal only when their themes are
 * equal and their ids match, and the hash combines both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class ThemeResourceKey {
    public final int resId;
    public final Resources.Theme theme;

    public ThemeResourceKey(Resources.Theme theme, int resId) {
        this.theme = theme;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThemeResourceKey) {
            ThemeResourceKey themeResourceKey = (ThemeResourceKey) obj;
            // areEqual accepts null themes on either side, so equals works even when hashCode
            // would throw.
            if (Intrinsics.areEqual(this.theme, themeResourceKey.theme) && this.resId == themeResourceKey.resId) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times the theme hash plus the id, so a theme hash of 2 with id 5 gives 67. A
        // null theme throws NullPointerException here.
        return Integer.hashCode(this.resId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        // Produces Key(theme=..., id=...) with the id in decimal.
        return sb.append(this.resId).append(')').toString();
    }
}
