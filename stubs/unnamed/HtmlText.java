// Stand-in for the app's HTML-to-plain-text helper (Android's Html.fromHtml, trimmed; null gives "").
package unnamed;

import android.text.Html;

public final class HtmlText {
    private HtmlText() {
    }

    public static String toPlainText(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
