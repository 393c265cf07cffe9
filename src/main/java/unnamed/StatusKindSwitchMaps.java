/*
 * Builds lookup tables from enum ordinals to switch case labels for three enums. Each table is
 * sized to its enum's constant count, and only the StatusKind table is published.
 */
package unnamed;

public abstract class StatusKindSwitchMaps {
    // Maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$StatusKind;

    static {
        // Ordinals 0 to 3 map to labels 1 to 4, e.g. ordinal 2 selects case 3; any further entries
        // stay 0, which matches no case.
        int[] statusMap = new int[StatusKind.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The ActionKind and BinaryKind tables follow the same ordinal-plus-one rule.
        int[] actionMap = new int[ActionKind.values().length];
        try {
            actionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatusKind = statusMap;
        int[] binaryMap = new int[BinaryKind.values().length];
        try {
            binaryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            binaryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
