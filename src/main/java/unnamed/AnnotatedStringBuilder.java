/*
 * Mutable builder for an lj value. Characters collect in text, and span entries collect in spans,
 * shifted by the text length at the moment they were appended. pushSpan opens an entry at the
 * current end and also puts it on the spanStarts stack, and popTo closes stacked entries by
 * writing the current length into their c field. toAnnotatedString converts each entry through
 * ij.a with the final length and wraps text and entries in a new lj.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {

    public final StringBuilder text;
    public final ArrayList spanStarts;
    public final ArrayList spans;

    public AnnotatedStringBuilder() {
        text = new StringBuilder(16);
        spanStarts = new ArrayList();
        spans = new ArrayList();
        // allocated and immediately discarded
        new ArrayList();
    }

    public AnnotatedStringBuilder(lj annotatedString) {
        this();
        appendAnnotated(annotatedString);
    }

    @Override
    public Appendable append(CharSequence csq) {
        // An lj argument keeps its span entries; any other CharSequence adds characters only.
        if (csq instanceof lj) {
            appendAnnotated((lj) csq);
        } else {
            text.append(csq);
        }
        return this;
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) {
        if (csq instanceof lj) {
            appendAnnotated((lj) csq, start, end);
        } else {
            text.append(csq, start, end);
        }
        return this;
    }

    @Override
    public Appendable append(char c) {
        text.append(c);
        return this;
    }

    public final void appendAnnotated(lj annotatedString) {
        // offset is taken before appending, so each copied entry's start b and end c move to where
        // the inserted text lands. E.g. an entry 0..3 appended after 5 existing characters becomes
        // 5..8.
        int offset = text.length();
        text.append(annotatedString.s);

        List spanStyles = annotatedString.r;
        // A null r list means there are no entries to copy.
        if (spanStyles != null) {
            for (int i = 0, size = spanStyles.size(); i < size; i++) {
                kj span = (kj) spanStyles.get(i);

                Object item = span.a;
                int start = span.b;

                spans.add(new ij(start + offset, span.c + offset, item, span.d));
            }
        }
    }

    private void appendAnnotated(lj annotatedString, int startIndex, int endIndex) {
        int offset = text.length();
        text.append(annotatedString.s, startIndex, endIndex);

        // mj.a computes the entries for the slice; a null result copies none, and the slice's
        // characters are still appended.
        List spanStyles = mj.a(annotatedString, startIndex, endIndex, null);
        if (spanStyles != null) {
            for (int i = 0, size = spanStyles.size(); i < size; i++) {
                kj span = (kj) spanStyles.get(i);

                Object item = span.a;
                int start = span.b;

                spans.add(new ij(start + offset, span.c + offset, item, span.d));
            }
        }
    }

    public final void popTo(int index) {
        // index must name an existing stack entry; otherwise an IllegalStateException is thrown.
        if (index >= spanStarts.size()) {
            String text1 = index + " should be less than " + spanStarts.size();
            Intrinsics.throwIllegalState(text1);
        }

        // Pops from the top down to and including index. E.g. with 3 open entries and index 1,
        // entries 2 and 1 get the current length and entry 0 stays open.
        for (int i = spanStarts.size(); i - 1 >= index; i--) {
            ij last;
            if (spanStarts.isEmpty()) {
                Intrinsics.throwIllegalState("Nothing to pop.");
            }
            last = (ij) spanStarts.remove(spanStarts.size() - 1);
            last.c = text.length();
        }
    }

    public final int pushSpan(mm5 style) {
        ij span = new ij(style, text.length(), 0, 12);
        spanStarts.add(span);
        spans.add(span);
        // The returned stack index is what popTo needs to close this entry and any pushed after
        // it.
        return spanStarts.size() - 1;
    }

    public final lj toAnnotatedString() {
        String text1 = text.toString();

        // Presized because every stored entry maps to exactly one output entry.
        List spans1 = new ArrayList(spans.size());

        for (int i = 0, size = spans.size(); i < size; i++) {
            ij monoSpan = (ij) spans.get(i);
            spans1.add(monoSpan.a(text.length()));
        }

        return new lj(text1, spans1);
    }
}
