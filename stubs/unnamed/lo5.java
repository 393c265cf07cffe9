// Stand-in for the type the decompiled composables give Compose's ProvidableCompositionLocal (short
// name kept from the first commit's declarations): CompositionLocal implements it; Composer.j takes it.
package unnamed;

public interface lo5 {
}
