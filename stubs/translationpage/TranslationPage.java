package translationpage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the online translation page, which can't be had here: an HTTP server on this
 * machine's loopback address. A GET with the parameter q gets an HTML page that holds the
 * translation after class="t0"> and has class="o1"> after it. It translates word by word from the
 * glossary it is started with, used both ways; a word that the glossary lacks comes back as sent.
 */
public class TranslationPage {
    private final Map<String, String> glossary = new HashMap<String, String>();
    private final HttpServer server;

    /**
     * Starts the page on the given port (0 for a free one) with pairs of a word and its translation.
     */
    public TranslationPage(int port, String... pairs) throws IOException {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            glossary.put(pairs[i], pairs[i + 1]);
            glossary.put(pairs[i + 1], pairs[i]);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/m";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String text = "";
        String query = exchange.getRequestURI().getRawQuery();
        // Only q is read: sl and tl are ignored, and each word is looked up in the two-way
        // glossary, whereas the real page translates between the languages named.
        for (String parameter : query == null ? new String[0] : query.split("&")) {
            if (parameter.startsWith("q=")) {
                text = URLDecoder.decode(parameter.substring(2), "UTF-8");
            }
        }
        StringBuilder translation = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            translation.append(translation.length() > 0 ? " " : "").append(glossary.getOrDefault(word, word));
        }
        byte[] page = ("<html><body><div dir=\"ltr\" class=\"t0\">" + escape(translation.toString())
                + "</div><form action=\"/m\"><div dir=\"ltr\" class=\"o1\">" + escape(text)
                + "</div></form></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(page);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
