// Stand-in for Compose's TextIndent (Compose is not served): first-line and rest-line indents
// (packed TextUnits).
package unnamed;

/**
 * Has no equals, unlike Compose's TextIndent, which compares both indents.
 */
public final class IndentSpec {
    public static final IndentSpec NONE = new IndentSpec(PackedUnit.of(0f, UnitType.SP).packed, PackedUnit.of(0f, UnitType.SP).packed);

    public final long firstLine;
    public final long restLine;

    public IndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
