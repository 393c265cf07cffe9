// Stand-in for Compose text's Savers (Compose is not served): the savers the AnnotatedString
// saver restores nested values with. Saved forms: a span style as its list, annotations as a
// list, a TextUnit as [value, UnitType], an Offset as [x, y].
package unnamed;

import java.util.List;

public final class SaverRegistry {
    public static final SaverPair spanStyleSaver = new SaverPair(style -> ((StyleSpan) style).saved, StyleSpan::new);
    /**
     * Passed on as is; Compose converts each annotation range to a saveable form.
     */
    public static final SaverPair annotationListSaver = new SaverPair(list -> list, list -> list);
    public static final NonNullSaver textUnitSaver = new NonNullSaver(
            unit -> ((PackedUnit) unit).saved(),
            saved -> PackedUnit.of(((Number) ((List<?>) saved).get(0)).floatValue(), (UnitType) ((List<?>) saved).get(1)));
    public static final NonNullSaver offsetSaver = new NonNullSaver(
            offset -> ((PointOffset) offset).saved(),
            saved -> PointOffset.of(((Number) ((List<?>) saved).get(0)).floatValue(), ((Number) ((List<?>) saved).get(1)).floatValue()));

    private SaverRegistry() {
    }
}
