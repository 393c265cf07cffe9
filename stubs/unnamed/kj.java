// Stand-in for Compose's AnnotatedString.Range (Compose is not served): an item (a style) over the
// text from b to c, with a tag.
package unnamed;

public final class kj {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public kj(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }
}
