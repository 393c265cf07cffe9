// Stand-in for Compose's AnnotatedString as its saver restores it (Compose is not served): the
// text and its annotations (null: none).
package unnamed;

import java.util.List;

public final class AnnotatedText {
    public final List<?> annotations;
    public final String text;

    public AnnotatedText(List<?> annotations, String text) {
        this.annotations = annotations;
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
