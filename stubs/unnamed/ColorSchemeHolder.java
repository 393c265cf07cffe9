// Stand-in for a boxed Compose Color as LocalContentColor gives it (Compose is not served):
// contentColor is the packed colour.
package unnamed;

public final class ColorSchemeHolder {
    public final long contentColor;

    public ColorSchemeHolder(long contentColor) {
        this.contentColor = contentColor;
    }
}
