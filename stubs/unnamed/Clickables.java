// Stand-in for Compose's clickable modifier as the settings screens name it (Compose is not served).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Clickables {
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return Modifier.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); mask bit 2 = enabled left at true. */
    public static Modifier clickable(Modifier modifier, lm3 interactionSource, Object indication, boolean enabled, String onClickLabel,
            Function0 onClick, int mask) {
        // Ignores interactionSource and indication; Compose draws its press indication from them.
        return Modifier.clickable(modifier, enabled, onClickLabel, onClick, (mask & 4) != 0 ? 1 : 0);
    }

    private static ThemeState playedIcon;

    /** Material's Filled.CheckCircle (the played chip's icon), built once. */
    public static ThemeState playedIcon() {
        if (playedIcon == null) {
            playedIcon = new VectorBuilder("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return playedIcon;
    }
}
