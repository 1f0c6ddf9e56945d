// Part of the stand-in backend: in-memory tables loaded from seed.json (each table a JSON array of row objects),
// logged-in sessions, SMS codes and uploaded pictures. Handlers read and change rows here; nothing is written back to disk.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

public class State {
    /** A logged-in token: its account and the store it currently works on. */
    public static final class Session {
        public final String token;
        public final JsonObject account;
        public String storeNo;

        Session(String token, JsonObject account, String storeNo) {
            this.token = token;
            this.account = account;
            this.storeNo = storeNo;
        }
    }

    private final JsonObject db;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int serial;

    /** baseUrl: the stand-in's own address, which "{base}" in the seed becomes (addresses it hands out). */
    State(String baseUrl) {
        db = JsonParser.parseString(withDates(readSeed()).replace("{base}", baseUrl)).getAsJsonObject();
    }

    private static String readSeed() {
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return Files.readString(Path.of("stubs/backend/resources/seed.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "{today}" and "{today-N}" in the seed become dates (yyyy-MM-dd), so seeded orders fall on the day of the run. */
    private static String withDates(String text) {
        return Pattern.compile("\\{today(?:-(\\d+))?}").matcher(text).replaceAll(m ->
                LocalDate.now().minusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).toString());
    }

    // ---- tables ----

    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows(table)) if (str(row, key).equals(value)) list.add(row);
        return list;
    }

    public JsonObject find(String table, String key, String value) {
        List<JsonObject> list = where(table, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Like find, but a missing row answers the request with errorMsg. */
    public JsonObject need(String table, String key, String value, String errorMsg) {
        JsonObject row = find(table, key, value);
        if (row == null) throw new ApiError(errorMsg);
        return row;
    }

    /** Appends the row, giving it the next "id" when it has none. */
    public JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId(table));
        table(table).add(row);
        return row;
    }

    public boolean remove(String table, String key, String value) {
        JsonObject row = find(table, key, value);
        return row != null && table(table).remove(row);
    }

    public int nextId(String table) {
        int max = 0;
        for (JsonObject row : rows(table)) if (row.has("id")) max = Math.max(max, row.get("id").getAsInt());
        return max + 1;
    }

    /** A new order or record number: prefix + time + a running serial. */
    public String newNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++serial);
    }

    public static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** One page of rows in the list shape the app's beans read: {pagination:{total_count,page_count}, itemList}. A limit of 0 or less means all rows. */
    public static JsonObject page(List<JsonObject> rows, Map<String, String> p, int defaultLimit) {
        int page = Math.max(1, intOr(p.get("page"), 1));
        int limit = intOr(p.get("limit"), defaultLimit);
        if (limit <= 0) limit = Math.max(1, rows.size());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) items.add(rows.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_count", rows.size());
        pagination.addProperty("page_count", (rows.size() + limit - 1) / limit);
        JsonObject data = new JsonObject();
        data.add("pagination", pagination);
        data.add("itemList", items);
        return data;
    }

    public static int intOr(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---- sessions ----

    /** A new token for the account, working on its first store. */
    public Session login(JsonObject account) {
        List<JsonObject> stores = where("stores", "account_id", str(account, "id"));
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), account,
                stores.isEmpty() ? "" : str(stores.get(0), "store_no"));
        sessions.put(s.token, s);
        return s;
    }

    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The store the session works on. */
    public JsonObject store(Session s) {
        return store(s, "");
    }

    /** A store of the session's account by store_no; "" (or null) means the current store. */
    public JsonObject store(Session s, String storeNo) {
        JsonObject store = find("stores", "store_no", storeNo == null || storeNo.isEmpty() ? s.storeNo : storeNo);
        if (store == null || !str(store, "account_id").equals(str(s.account, "id"))) throw new ApiError("门店不存在");
        return store;
    }

    // ---- uploaded pictures ----

    /** Keeps an uploaded picture under the path of its address (/uploads/<dir>/<name>.png). */
    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The uploaded picture at that address (or path), or null. */
    public byte[] file(String address) {
        return files.get(URI.create(address).getPath());
    }

    // ---- SMS ----

    /** Makes and logs a 6-digit code for mobile and type (the code that would go out by SMS). */
    public String sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile + "|" + type, code);
        System.out.println("[backend] SMS code for " + mobile + " (type " + type + "): " + code);
        return code;
    }

    /** True if code is the last one sent to mobile for type; a matched code is used up. */
    public boolean checkSms(String mobile, String type, String code) {
        boolean ok = code != null && !code.isEmpty() && code.equals(smsCodes.get(mobile + "|" + type));
        if (ok) smsCodes.remove(mobile + "|" + type);
        return ok;
    }
}
