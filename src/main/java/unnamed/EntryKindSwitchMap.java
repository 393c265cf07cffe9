package unnamed;

public abstract class EntryKindSwitchMap {
    // Maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        // Sized by the enum's value count; ordinals left at 0 match no case label.
        int[] map = new int[EntryKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = map;
    }
}
