// Stands in for the alquran.cloud API (https://api.alquran.cloud/v1/), which runs and tests here cannot reach:
// an HTTP server on 127.0.0.1 answering GET surah, GET surah/{n}?offset=&limit= and
// GET ayah/{surah}:{ayah}/{reciter} in the API's JSON shape, from the data of the npm package quran-json
// (installed into node_modules/ by .ci/run), with each recitation a short WAV tone that it generates.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers only the surah list, surah/{n} and ayah paths plus its own /audio/ files, and listens on
 * the loopback address only; other forms the service accepts, such as surah/{n}/{edition}, get the
 * 404 body.
 */
public final class QuranApiServer {
    private static final Pattern SURAH = Pattern.compile("/v1/surah/(\\d+)");
    private static final Pattern AYAH = Pattern.compile("/v1/ayah/(\\d+):(\\d+)/([\\w.-]+)");
    private static final Pattern AUDIO = Pattern.compile("/audio/[\\w.-]+/(\\d+)\\.wav");

    private final File dir;
    private final JsonArray chapters;
    private final HttpServer server;

    /** Serves the data in the folder named by the system property quran.json.dir (quran-json's dist/). */
    public static QuranApiServer start(int port) throws IOException {
        return new QuranApiServer(new File(System.getProperty("quran.json.dir", "node_modules/quran-json/dist")), port);
    }

    private QuranApiServer(File dir, int port) throws IOException {
        this.dir = dir;
        this.chapters = read("chapters/en/index.json").getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app (its quran.api.url setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonElement read(String path) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(dir, path)), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher m;
            if (path.equals("/v1/surah")) {
                JsonArray list = new JsonArray();
                for (JsonElement chapter : chapters) list.add(surah(chapter.getAsJsonObject()));
                ok(exchange, list);
            } else if ((m = SURAH.matcher(path)).matches() && chapter(m.group(1)) != null) {
                ayahs(exchange, Integer.parseInt(m.group(1)));
            } else if ((m = AYAH.matcher(path)).matches() && ayahNumber(m.group(1), m.group(2)) > 0) {
                // Only number and audio are given here, where the service's ayah answer also
                // carries the text, edition and surah.
                JsonObject audio = new JsonObject();
                int number = ayahNumber(m.group(1), m.group(2));
                audio.addProperty("number", number);
                // The reciter segment only names the audio path; every reciter gets the same tone
                // from wav.
                audio.addProperty("audio", "http://127.0.0.1:" + server.getAddress().getPort() + "/audio/" + m.group(3) + "/" + number + ".wav");
                ok(exchange, audio);
            } else if ((m = AUDIO.matcher(path)).matches()) {
                send(exchange, 200, "audio/wav", wav(Integer.parseInt(m.group(1))));
            } else {
                // The API's error shape: the HTTP status repeated in the body.
                JsonObject error = new JsonObject();
                error.addProperty("code", 404);
                error.addProperty("status", "NOT FOUND");
                error.addProperty("data", "Not found.");
                send(exchange, 404, "application/json", error.toString().getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject chapter(String number) {
        int n = Integer.parseInt(number);
        return n >= 1 && n <= chapters.size() ? chapters.get(n - 1).getAsJsonObject() : null;
    }

    /** The ayah's number in the whole Quran, or 0 if there is no such ayah. */
    private int ayahNumber(String surah, String ayah) {
        JsonObject chapter = chapter(surah);
        int a = Integer.parseInt(ayah);
        if (chapter == null || a < 1 || a > chapter.get("total_verses").getAsInt()) return 0;
        int number = a;
        for (int i = 0; i < chapter.get("id").getAsInt() - 1; i++) {
            number += chapters.get(i).getAsJsonObject().get("total_verses").getAsInt();
        }
        return number;
    }

    private static JsonObject surah(JsonObject chapter) {
        JsonObject surah = new JsonObject();
        String type = chapter.get("type").getAsString();
        surah.add("number", chapter.get("id"));
        surah.add("name", chapter.get("name"));
        surah.add("englishName", chapter.get("transliteration"));
        surah.add("englishNameTranslation", chapter.get("translation"));
        surah.add("numberOfAyahs", chapter.get("total_verses"));
        surah.addProperty("revelationType", Character.toUpperCase(type.charAt(0)) + type.substring(1));
        return surah;
    }

    /** The surah with its ayahs from offset (skipped) to offset + limit. */
    private void ayahs(HttpExchange exchange, int n) throws IOException {
        JsonObject chapter = read("chapters/en/" + n + ".json").getAsJsonObject();
        JsonArray verses = chapter.getAsJsonArray("verses");
        String query = exchange.getRequestURI().getQuery();
        int offset = param(query, "offset", 0);
        int limit = param(query, "limit", verses.size());
        int first = ayahNumber(String.valueOf(n), "1");
        JsonArray ayahs = new JsonArray();
        for (int i = offset; i < Math.min(verses.size(), offset + limit); i++) {
            JsonObject verse = verses.get(i).getAsJsonObject();
            // Each ayah has only number, text and numberInSurah; the service's juz, page, ruku and
            // sajda fields are absent.
            JsonObject ayah = new JsonObject();
            ayah.addProperty("number", first + i);
            ayah.add("text", verse.get("text"));
            ayah.add("numberInSurah", verse.get("id"));
            ayahs.add(ayah);
        }
        // A fixed edition, named after the data package rather than any of the service's own
        // editions.
        JsonObject edition = new JsonObject();
        edition.addProperty("identifier", "quran-json");
        edition.addProperty("language", "ar");
        edition.addProperty("name", "quran-json");
        edition.addProperty("englishName", "quran-json");
        edition.addProperty("format", "text");
        edition.addProperty("type", "quran");
        edition.addProperty("direction", "rtl");
        JsonObject data = surah(chapter);
        data.add("edition", edition);
        data.add("ayahs", ayahs);
        ok(exchange, data);
    }

    private static int param(String query, String name, int otherwise) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) return Integer.parseInt(pair.substring(name.length() + 1));
            }
        }
        return otherwise;
    }

    private static void ok(HttpExchange exchange, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("status", "OK");
        body.add("data", data);
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Half a second of 16-bit mono PCM at 8 kHz: a tone whose pitch follows the ayah's number. */
    static byte[] wav(int number) {
        int rate = 8000, samples = rate / 2;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        // The pitch repeats every 12 ayahs: ayah 262 gives 262 % 12 = 10, so 220 + 200 = 420 Hz.
        double hz = 220 + 20 * (number % 12);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return b.array();
    }
}
