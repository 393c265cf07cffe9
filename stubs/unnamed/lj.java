// Stand-in for Compose's AnnotatedString (Compose is not served): a text (s) with styled ranges (r,
// each a kj). The stand-in's TextViews show the text only.
package unnamed;

import java.util.List;

public final class lj implements CharSequence {
    public final String s;
    public final List r;

    public lj(String text, List spanStyles) {
        this.s = text;
        this.r = spanStyles.isEmpty() ? null : spanStyles;
    }

    @Override
    public int length() {
        return s.length();
    }

    @Override
    public char charAt(int index) {
        return s.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Plain text here; Compose's subSequence returns an AnnotatedString.
        return s.subSequence(start, end);
    }

    @Override
    public String toString() {
        return s;
    }
}
