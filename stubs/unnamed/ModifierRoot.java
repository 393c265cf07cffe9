// Stand-in for Compose's Modifier companion, the empty modifier a chain starts from (Compose is not
// served): then(other) is other, as for EmptyModifier.
package unnamed;

public final class ModifierRoot extends Modifier {
    public static final ModifierRoot EMPTY = new ModifierRoot();
    /** EMPTY as CommonUtil names it. */
    public static final ModifierRoot INSTANCE = EMPTY;

    private ModifierRoot() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }
}
