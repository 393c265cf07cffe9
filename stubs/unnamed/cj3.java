// Stand-in holder for Compose's Modifier companion under the short name the decompiled composables
// use (Compose is not served): b = EmptyModifier.INSTANCE.
package unnamed;

public final class cj3 {
    public static final EmptyModifier b = EmptyModifier.INSTANCE;

    private cj3() {
    }
}
