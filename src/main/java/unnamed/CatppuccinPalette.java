/*
 * Holds one named theme palette and gives it value semantics: an id, a display name, a dark-mode
 * flag and twenty-six colors stored as longs. Equality, hashing and text output each walk the same
 * fields in the same order. Colors are always handled through the ColorLongs helpers, never by raw
 * long comparison or formatting. Every field is final, so a built palette never changes and can
 * serve as a map key, provided its two strings are not null.
 */
package unnamed;

/**
 * Nothing is validated on construction, and every field is public. Adding, removing or reordering
 * a field means updating the constructor, equals, hashCode and toString together.
 */
public final class CatppuccinPalette {
    /**
     * equals calls String.equals on it and hashCode calls hashCode on it, so a null id makes both
     * throw NullPointerException.
     */
    public final String id;
    /**
     * Must not be null either: equals calls equals on it and hashCode passes it to
     * HashUtils.mixString.
     */
    public final String displayName;
    public final boolean isDark;
    /**
     * Compare color fields with ColorLongs.colorEquals and print them with
     * ColorLongs.colorToString, as equals and toString do. Never use == or Long.toString on them
     * directly.
     */
    public final long rosewater;
    public final long flamingo;
    public final long pink;
    public final long mauve;
    public final long red;
    public final long maroon;
    public final long peach;
    public final long yellow;
    public final long green;
    public final long teal;
    public final long sky;
    public final long sapphire;
    public final long blue;
    public final long lavender;
    public final long text;
    public final long subtext1;
    public final long subtext0;
    public final long overlay2;
    public final long overlay1;
    public final long overlay0;
    public final long surface2;
    public final long surface1;
    public final long surface0;
    public final long base;
    public final long mantle;
    public final long crust;

    /**
     * Assigns each argument to the field of the same name, with no checks. The twenty-six color
     * parameters share one type, so swapping two arguments still compiles and quietly builds a
     * different palette.
     */
    public CatppuccinPalette(String id, String displayName, boolean isDark, long rosewater, long flamingo, long pink, long mauve, long red, long maroon, long peach, long yellow, long green, long teal, long sky, long sapphire, long blue, long lavender, long text, long subtext1, long subtext0, long overlay2, long overlay1, long overlay0, long surface2, long surface1, long surface0, long base, long mantle, long crust) {
        this.id = id;
        this.displayName = displayName;
        this.isDark = isDark;
        this.rosewater = rosewater;
        this.flamingo = flamingo;
        this.pink = pink;
        this.mauve = mauve;
        this.red = red;
        this.maroon = maroon;
        this.peach = peach;
        this.yellow = yellow;
        this.green = green;
        this.teal = teal;
        this.sky = sky;
        this.sapphire = sapphire;
        this.blue = blue;
        this.lavender = lavender;
        this.text = text;
        this.subtext1 = subtext1;
        this.subtext0 = subtext0;
        this.overlay2 = overlay2;
        this.overlay1 = overlay1;
        this.overlay0 = overlay0;
        this.surface2 = surface2;
        this.surface1 = surface1;
        this.surface0 = surface0;
        this.base = base;
        this.mantle = mantle;
        this.crust = crust;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut skips all twenty-nine field comparisons when a palette is compared
        // with itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(other instanceof CatppuccinPalette)) {
            return false;
        }
        CatppuccinPalette o = (CatppuccinPalette) other;
        // The checks short-circuit from left to right: id, displayName and isDark first, then the
        // colors from rosewater to crust. The first mismatch ends the chain and returns false.
        if (this.id.equals(o.id) && this.displayName.equals(o.displayName) && this.isDark == o.isDark && ColorLongs.colorEquals(this.rosewater, o.rosewater) && ColorLongs.colorEquals(this.flamingo, o.flamingo) && ColorLongs.colorEquals(this.pink, o.pink) && ColorLongs.colorEquals(this.mauve, o.mauve) && ColorLongs.colorEquals(this.red, o.red) && ColorLongs.colorEquals(this.maroon, o.maroon) && ColorLongs.colorEquals(this.peach, o.peach) && ColorLongs.colorEquals(this.yellow, o.yellow) && ColorLongs.colorEquals(this.green, o.green) && ColorLongs.colorEquals(this.teal, o.teal) && ColorLongs.colorEquals(this.sky, o.sky) && ColorLongs.colorEquals(this.sapphire, o.sapphire) && ColorLongs.colorEquals(this.blue, o.blue) && ColorLongs.colorEquals(this.lavender, o.lavender) && ColorLongs.colorEquals(this.text, o.text) && ColorLongs.colorEquals(this.subtext1, o.subtext1) && ColorLongs.colorEquals(this.subtext0, o.subtext0) && ColorLongs.colorEquals(this.overlay2, o.overlay2) && ColorLongs.colorEquals(this.overlay1, o.overlay1) && ColorLongs.colorEquals(this.overlay0, o.overlay0) && ColorLongs.colorEquals(this.surface2, o.surface2) && ColorLongs.colorEquals(this.surface1, o.surface1) && ColorLongs.colorEquals(this.surface0, o.surface0) && ColorLongs.colorEquals(this.base, o.base) && ColorLongs.colorEquals(this.mantle, o.mantle) && ColorLongs.colorEquals(this.crust, o.crust)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = ColorLongs.hashSeed;
        // The nesting is evaluated innermost first. It starts from id.hashCode() * 31, mixes in
        // displayName and then isDark, and then each color from rosewater through mantle, always
        // with multiplier 31. Long.hashCode(crust) is added last, outside the chain. Reordering
        // the nesting changes every hash value.
        return Long.hashCode(this.crust) + HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                HashBuilder.mixBoolean(HashUtils.mixString(this.id.hashCode() * 31, 31, this.displayName), 31, this.isDark),
                31, this.rosewater), 31, this.flamingo), 31, this.pink), 31, this.mauve), 31, this.red),
                31, this.maroon), 31, this.peach), 31, this.yellow), 31, this.green), 31, this.teal),
                31, this.sky), 31, this.sapphire), 31, this.blue), 31, this.lavender), 31, this.text),
                31, this.subtext1), 31, this.subtext0), 31, this.overlay2), 31, this.overlay1), 31, this.overlay0),
                31, this.surface2), 31, this.surface1), 31, this.surface0), 31, this.base), 31, this.mantle);
    }

    @Override
    public final String toString() {
        // All twenty-six colors are formatted before assembly starts, so the append chain below
        // only joins strings.
        String rosewaterStr = ColorLongs.colorToString(this.rosewater);
        String flamingoStr = ColorLongs.colorToString(this.flamingo);
        String pinkStr = ColorLongs.colorToString(this.pink);
        String mauveStr = ColorLongs.colorToString(this.mauve);
        String redStr = ColorLongs.colorToString(this.red);
        String maroonStr = ColorLongs.colorToString(this.maroon);
        String peachStr = ColorLongs.colorToString(this.peach);
        String yellowStr = ColorLongs.colorToString(this.yellow);
        String greenStr = ColorLongs.colorToString(this.green);
        String tealStr = ColorLongs.colorToString(this.teal);
        String skyStr = ColorLongs.colorToString(this.sky);
        String sapphireStr = ColorLongs.colorToString(this.sapphire);
        String blueStr = ColorLongs.colorToString(this.blue);
        String lavenderStr = ColorLongs.colorToString(this.lavender);
        String textStr = ColorLongs.colorToString(this.text);
        String subtext1Str = ColorLongs.colorToString(this.subtext1);
        String subtext0Str = ColorLongs.colorToString(this.subtext0);
        String overlay2Str = ColorLongs.colorToString(this.overlay2);
        String overlay1Str = ColorLongs.colorToString(this.overlay1);
        String overlay0Str = ColorLongs.colorToString(this.overlay0);
        String surface2Str = ColorLongs.colorToString(this.surface2);
        String surface1Str = ColorLongs.colorToString(this.surface1);
        String surface0Str = ColorLongs.colorToString(this.surface0);
        String baseStr = ColorLongs.colorToString(this.base);
        String mantleStr = ColorLongs.colorToString(this.mantle);
        String crustStr = ColorLongs.colorToString(this.crust);
        // Opens the text with the class name, id and displayName, ending on the isDark label. The
        // finished string reads CatppuccinPalette(id=..., displayName=..., isDark=...,
        // rosewater=..., ..., crust=...).
        StringBuilder r = ToStringBuilder.start("CatppuccinPalette(id=", this.id, ", displayName=", this.displayName, ", isDark=");
        r.append(this.isDark);
        r.append(", rosewater=");
        r.append(rosewaterStr);
        r.append(", flamingo=");
        // Each appendFields call gets a value, the next label, that label's value and the label
        // after it. So each call must begin with the value whose label the previous call ended on,
        // and dropping or reordering one call breaks the name-value pairing.
        HashBuilder.appendFields(r, flamingoStr, ", pink=", pinkStr, ", mauve=");
        HashBuilder.appendFields(r, mauveStr, ", red=", redStr, ", maroon=");
        HashBuilder.appendFields(r, maroonStr, ", peach=", peachStr, ", yellow=");
        HashBuilder.appendFields(r, yellowStr, ", green=", greenStr, ", teal=");
        HashBuilder.appendFields(r, tealStr, ", sky=", skyStr, ", sapphire=");
        HashBuilder.appendFields(r, sapphireStr, ", blue=", blueStr, ", lavender=");
        HashBuilder.appendFields(r, lavenderStr, ", text=", textStr, ", subtext1=");
        HashBuilder.appendFields(r, subtext1Str, ", subtext0=", subtext0Str, ", overlay2=");
        HashBuilder.appendFields(r, overlay2Str, ", overlay1=", overlay1Str, ", overlay0=");
        HashBuilder.appendFields(r, overlay0Str, ", surface2=", surface2Str, ", surface1=");
        HashBuilder.appendFields(r, surface1Str, ", surface0=", surface0Str, ", base=");
        HashBuilder.appendFields(r, baseStr, ", mantle=", mantleStr, ", crust=");
        // Adds crust's value after the ", crust=" label left by the last appendFields call, then
        // the closing parenthesis.
        return ToStringBuilder.finish(r, crustStr, ")");
    }
}
