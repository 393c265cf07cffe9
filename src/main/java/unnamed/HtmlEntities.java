/*
 * Two text helpers. cleanHtmlText hands each reference matched by ENTITY_PATTERN to a
 * QueryDispatcher replacer, normalises line breaks, squeezes runs of blank lines, trims, and
 * returns null for blank input or a blank result. buildChapters turns a raw ChapterMarker list
 * into Chapter objects ordered by start, with zero-based indices, and fills in end positions and
 * titles where they are missing. NAMED_ENTITIES maps 16 entity names to their characters.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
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
   public static final Regex ENTITY_PATTERN = new Regex("&(#x?[0-9a-fA-F]+|[a-zA-Z][a-zA-Z0-9]*);");

   /**
    * Three or more consecutive newlines; it is applied after carriage returns are normalised, so
    * CRLF runs are caught too.
    */
   public static final Regex BLANK_LINES_PATTERN = new Regex("\n{3,}");

   public static final Map NAMED_ENTITIES;

   static {
      Pair[] entries = new Pair[]{new Pair("amp", "&"),
                                new Pair("lt", "<"),
                                new Pair("gt", ">"),
                                new Pair("quot", "\""),
                                new Pair("apos", "'"),
                                new Pair("nbsp", " "),
                                new Pair("mdash", "—"),
                                new Pair("ndash", "–"),
                                new Pair("hellip", "…"),
                                new Pair("rsquo", "’"),
                                new Pair("lsquo", "‘"),
                                new Pair("ldquo", "“"),
                                new Pair("rdquo", "”"),
                                new Pair("copy", "©"),
                                new Pair("reg", "®"),
                                new Pair("trade", "™")};

      NAMED_ENTITIES = MapsKt.mapOf(entries);
   }

   /**
    * Drops chapters with a negative start, keeps the first chapter per start position, sorts them by start
    * and fills in missing end positions and titles.
    */
   public static ArrayList buildChapters(ArrayList chaptersFromParser) {
      // First pass: a start of 0 is kept, and only negative starts are dropped.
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

      // HashSet.add returns false for a repeated start, so the earliest marker in input order
      // wins. Example: starts [5000, -1, 5000, 0] become [5000, 0] here, then [0, 5000] after
      // sorting.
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

      // The starts are distinct after deduplication, so this comparison alone fixes the order.
      List sorted = CollectionsKt.sortedWith(distinctChapters, (first, second) -> Long.compare(
            ((ChapterMarker) first).startPosition, ((ChapterMarker) second).startPosition));
      ArrayList chapters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
      Iterator iterator = sorted.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         String title = null;
         // Only triggers if the running index wrapped negative, which is past Integer.MAX_VALUE
         // chapters.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         ChapterMarker chapter = (ChapterMarker) item;
         // The following chapter in sorted order; null for the last one.
         ChapterMarker nextChapter = (ChapterMarker) CollectionsKt.getOrNull(sorted, nextIndex);
         Long nextStart;
         if (nextChapter != null) {
            nextStart = nextChapter.startPosition;
         } else {
            nextStart = null;
         }

         // a missing end is taken from the next chapter's start, or else collapses to the own start
         long end = chapter.endPosition;
         long start = chapter.startPosition;
         // An end equal to the start also counts as missing. Example: start 0 and end 0 with a
         // next start of 5000 give end 5000, while the last chapter in that state ends at its own
         // start.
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
            trimmedTitle = StringsKt.trim(rawTitle).toString();
         } else {
            trimmedTitle = null;
         }

         if (trimmedTitle != null && !StringsKt.isBlank(trimmedTitle)) {
            title = trimmedTitle;
         }

         // Null, empty or whitespace-only titles become a one-based label, so the third chapter in
         // sorted order without a title gets "Chapter 3".
         if (title == null) {
            title = "Chapter " + nextIndex;
         }

         // The index is the zero-based position in sorted order, not the marker's position in the
         // input list.
         chapters.add(new Chapter(index, chapter.startPosition, end, title));
         index = nextIndex;
      }

      return chapters;
   }

   public static String cleanHtmlText(String input) {
      if (input != null && !StringsKt.isBlank(input)) {
         String normalized = input;
         // The regex pass is skipped when no '&' is present, since no reference can match without
         // one.
         if (StringsKt.contains(input, '&', false)) {
            // replaces each matched entity reference
            QueryDispatcher replacer = new QueryDispatcher(18);
            normalized = ENTITY_PATTERN.replace(input, replacer);
         }

         // CRLF is replaced before lone CR, so "\r\n" becomes one newline rather than two.
         normalized = StringsKt.replace(normalized, "\r\n", "\n", false);
         normalized = StringsKt.replace(normalized, "\r", "\n", false);
         // Example: "a\n\n\n\nb  " becomes "a\n\nb". A result that is left blank becomes null.
         normalized = StringsKt.trim(BLANK_LINES_PATTERN.replace(normalized, "\n\n")).toString();
         return StringsKt.isBlank(normalized) ? null : normalized;
      } else {
         return null;
      }
   }
}
