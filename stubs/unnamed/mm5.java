// Stand-in for Compose's SpanStyle (Compose is not served): the style of a range of text; the
// stand-in's TextViews do not style ranges.
package unnamed;

public final class mm5 {
    /** fontFamily, fontWeight, fontStyle, fontSynthesis (null: unspecified). */
    public qu1 f;
    public pv1 c;
    public lv1 d;
    public mv1 e;

}
