package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class HtmlEntities {
   /**
    * Matches "&name;", "&#123;" and "&#x1F;" forms; a reference without its closing semicolon is
    * left as it is.
    */
   public static final vu4 ENTITY_PATTERN = new vu4("&(#x?[0-9a-fA-F]+|[a-zA-Z][a-zA-Z0-9]*);");

   /**
    * Three or more newlines in a row; cleanHtmlText collapses them to a single blank line.
    */
   public static final vu4 BLANK_LINES_PATTERN = new vu4("\n{3,}");

   /**
    * Entity name, without "&" and ";", mapped to the text that replaces it.
    */
   public static final Map NAMED_ENTITIES;

   static {
      m04[] entries = new m04[]{new m04("amp", "&"),
                                new m04("lt", "<"),
                                new m04("gt", ">"),
                                new m04("quot", "\""),
                                new m04("apos", "'"),
                                new m04("nbsp", " "),
                                new m04("mdash", "—"),
                                new m04("ndash", "–"),
                                new m04("hellip", "…"),
                                new m04("rsquo", "’"),
                                new m04("lsquo", "‘"),
                                new m04("ldquo", "“"),
                                new m04("rdquo", "”"),
                                new m04("copy", "©"),
                                new m04("reg", "®"),
                                new m04("trade", "™")};

      NAMED_ENTITIES = r53.L(entries);
   }

   /**
    * Drops chapters with a negative start, keeps the first chapter per start position, sorts them by start
    * and fills in missing end positions and titles.
    */
   public static ArrayList buildChapters(ArrayList chaptersFromParser) {
      ArrayList validChapters = new ArrayList<>();
      int size = chaptersFromParser.size();
      int i = 0;
      while (i < size) {
         Object item = chaptersFromParser.get(i);
         i++;
         if (((ChapterMarker) item).startPosition >= 0L) {
            validChapters.add(item);
         }
      }

      // Duplicates are dropped before sorting, so for a shared start the chapter earliest in the
      // parser's list wins.
      HashSet seenStarts = new HashSet<>();
      ArrayList distinctChapters = new ArrayList<>();
      int validSize = validChapters.size();
      int j = 0;
      while (j < validSize) {
         Object item = validChapters.get(j);
         j++;
         if (seenStarts.add(((ChapterMarker) item).startPosition)) {
            distinctChapters.add(item);
         }
      }

      List sorted = rg0.F0(distinctChapters, (first, second) -> Long.compare(
            ((ChapterMarker) first).startPosition, ((ChapterMarker) second).startPosition));
      ArrayList chapters = new ArrayList<>(sg0.a0(sorted, 10));
      Iterator iterator = sorted.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         String title = null;
         if (index < 0) {
            wd5.W();
            throw null;
         }

         ChapterMarker chapter = (ChapterMarker) item;
         ChapterMarker nextChapter = (ChapterMarker) rg0.r0(nextIndex, sorted);
         Long nextStart;
         if (nextChapter != null) {
            nextStart = nextChapter.startPosition;
         } else {
            nextStart = null;
         }

         // a missing end is taken from the next chapter's start, or else collapses to the own start
         long end = chapter.endPosition;
         long start = chapter.startPosition;
         // Example: start 1000 with end 0 and next start 5000 gives end 5000; a last chapter
         // starting at 9000 with end 0 gets end 9000.
         if (end <= start) {
            if (nextStart != null && nextStart > start) {
               end = nextStart;
            } else {
               end = start;
            }
         }

         String rawTitle = chapter.title;
         String trimmedTitle;
         if (rawTitle != null) {
            trimmedTitle = op5.V0(rawTitle).toString();
         } else {
            trimmedTitle = null;
         }

         // A title that is only whitespace counts as missing.
         if (trimmedTitle != null && !op5.D0(trimmedTitle)) {
            title = trimmedTitle;
         }

         if (title == null) {
            // Titles count from 1 while the stored index counts from 0, so index 2 is titled
            // "Chapter 3".
            title = "Chapter " + nextIndex;
         }

         chapters.add(new Chapter(index, chapter.startPosition, end, title));
         index = nextIndex;
      }

      return chapters;
   }

   /**
    * Returns null for null or blank input, and for text that is blank once cleaned.
    */
   public static String cleanHtmlText(String input) {
      if (input != null && !op5.D0(input)) {
         String normalized = input;
         // Entities are only decoded when the text holds an '&'.
         if (op5.t0(input, '&')) {
            // replaces each matched entity reference
            HtmlEntityDecoder replacer = new HtmlEntityDecoder(18);
            normalized = ENTITY_PATTERN.f(input, replacer);
         }

         // "\r\n" is replaced before a lone "\r", so one CRLF becomes one newline, not two.
         // Example: "a\r\n\r\n\r\nb" becomes "a\n\n\nb", then "a\n\nb".
         normalized = vp5.n0(normalized, "\r\n", "\n");
         normalized = vp5.n0(normalized, "\r", "\n");
         normalized = op5.V0(BLANK_LINES_PATTERN.e(normalized, "\n\n")).toString();
         return op5.D0(normalized) ? null : normalized;
      } else {
         return null;
      }
   }
}
