// Stand-in for Compose's Alignment companion as the player screen names it (Compose is not served):
// hands on to Alignments.
package unnamed;

public final class ComposeObject {
    public static final Alignment TOP_START = Alignments.TOP_START;

    private ComposeObject() {
    }
}
