// Stand-in for the type the decompiled composables give Compose's Alignment.Vertical (short name
// kept from the first commit's declarations): Alignment implements it.
package unnamed;

public interface e00 {
}
