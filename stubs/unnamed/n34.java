// Stand-in for the type the decompiled composables give Compose's PersistentCompositionLocalMap
// (short name kept from the first commit's declarations): LocalMap implements it.
package unnamed;

public interface n34 {
}
