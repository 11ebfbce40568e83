/*
 * Builds a GET to the page named by translate.url, passing the source code, target code and
 * URL-encoded text, and reads the whole reply as UTF-8 lines. It then cuts out what lies between
 * the caller's two markers, strips tags, decodes HTML entities and trims the result. The result is
 * always that text joined to the source by '+', so it is never null; an I/O failure is only
 * logged.
 */
package id.telvaro.dictionary.translator.myanmar.burmese.japanese;

import android.text.Html;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Gets a translation from the online translation page. Its address is the system property
 * translate.url, by default the public mobile web translator.
 */
public class HttpGetRequest {

    private static final String DEFAULT_URL = "https://translate.google.com/m";

    /**
     * Returns the translated text, '+', then the source text. The translated text is what the page
     * holds between the two markers, without tags; it is empty when the request fails.
     */
    public String translate(String text, String toCode, String fromCode, String textStartMarker,
                            String textEndMarker) {
        String translatedText = "";
        try {
            URL url = new URL(System.getProperty("translate.url", DEFAULT_URL) + "?sl=" + fromCode
                    + "&tl=" + toCode + "&q=" + URLEncoder.encode(text, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            StringBuilder page = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    page.append(line).append('\n');
                }
            } finally {
                // Disconnecting in finally frees the connection even when reading throws partway.
                connection.disconnect();
            }
            int start = page.indexOf(textStartMarker);
            // Searching from start + 1 makes only an end marker after the start count; when start
            // is -1 the search begins at 0, and the check below discards that case.
            int end = page.indexOf(textEndMarker, start + 1);
            if (start >= 0 && end >= 0) {
                String between = page.substring(start + textStartMarker.length(), end);
                // The '>' in the pattern is optional, so a trailing unclosed tag is dropped too:
                // 'a<b>c<d' becomes 'ac'.
                translatedText = Html.fromHtml(between.replaceAll("<[^>]*>?", ""),
                        Html.FROM_HTML_MODE_LEGACY).toString().trim();
            }
        } catch (IOException e) {
            Log.e("HttpGetRequest", "Translation request failed", e);
        }
        // For example 'konnichiwa+mingalaba'; after a failure it is '+mingalaba'.
        return translatedText + "+" + text;
    }
}
