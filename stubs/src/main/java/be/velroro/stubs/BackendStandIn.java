/*
 * Keeps its model as JSON objects in maps and answers HTTP calls against it. handle refuses a
 * request whose Bearer token the sign-in object does not accept, passes method, path, query and
 * body to route under the instance lock, and turns any RuntimeException into a 400. handleFile
 * serves stored picture bytes by name, as PNG when the first byte is 0x89 and as JPEG otherwise.
 * reset rebuilds everything from backend-seed.json in a fixed order, images before journals,
 * because seeded pages pick photos by their index among the images and fill their blocks by
 * calling route itself.
 */
package be.velroro.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (it can't be had here): keeps the user, tribes, members,
 * photos (three sizes each, served under /files), albums, pages, layouts and blocks in memory,
 * seeded from backend-seed.json, and answers the API the app's repositories call. Every /api
 * call needs an access token issued by the sign-in stand-in.
 */
public final class BackendStandIn {
    static final int PAGE_SIZE = 10;
    /** Longest text a text block takes; a longer one is refused with 422. */
    static final int MAX_TEXT = 500;

    private final SignInStandIn signIn;
    private final AtomicInteger ids = new AtomicInteger();
    private JsonObject user;
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, JsonObject> tribes = new LinkedHashMap<>();
    private final Map<String, JsonObject> images = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, JsonObject> layouts = new LinkedHashMap<>();
    private final List<JsonObject> layoutBlocks = new ArrayList<>();
    private final Map<String, JsonObject> journals = new LinkedHashMap<>();

    BackendStandIn(SignInStandIn signIn) {
        this.signIn = signIn;
        reset();
    }

    /** Sets a tribe's subscription; only tests call this (no purchase happens in the app). */
    public synchronized void setSubscribed(String tribeId, boolean subscribed) {
        tribes.get(tribeId).addProperty("is_subscribed", subscribed);
    }

    /** The ids of a tribe's photos, newest first. */
    public synchronized List<String> imageIds(String tribeId) {
        return tribeImages(tribeId).stream().map(i -> i.get("id").getAsString()).collect(Collectors.toList());
    }

    /** A tribe's album as the API sends it, or null. */
    public synchronized JsonObject journal(String tribeId) {
        return journals.values().stream().filter(j -> j.get("tribe").getAsString().equals(tribeId)).findFirst().orElse(null);
    }

    /** Marks the user's first steps as not done, as for a new account. */
    public synchronized void setOnboardingCompleted(boolean completed) {
        user.addProperty("onboarding_completed", completed);
    }

    public synchronized boolean onboardingCompleted() {
        return user.get("onboarding_completed").getAsBoolean();
    }

    public synchronized List<String> tribeIds() {
        return new ArrayList<>(tribes.keySet());
    }

    public synchronized List<String> tribeNames() {
        return tribes.values().stream().map(t -> t.get("name").getAsString()).collect(Collectors.toList());
    }

    synchronized void reset() {
        members.clear(); tribes.clear(); images.clear(); files.clear(); layouts.clear(); layoutBlocks.clear(); journals.clear();
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                BackendStandIn.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        user = seed.getAsJsonObject("user");
        for (JsonElement m : seed.getAsJsonArray("members")) members.put(id(m), m.getAsJsonObject());
        for (JsonElement t : seed.getAsJsonArray("tribes")) tribes.put(id(t), t.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("images")) {
            JsonObject i = e.getAsJsonObject();
            addImage(i.get("tribe").getAsString(), i.get("creator").getAsString(), i.get("created_at").getAsString(),
                    i.get("legend").isJsonNull() ? null : i.get("legend").getAsString(), solid(Color.decode(i.get("color").getAsString()), 640, 480));
        }
        for (JsonElement e : seed.getAsJsonArray("layouts")) {
            JsonObject l = e.getAsJsonObject();
            String layoutId = id(l);
            int order = 0, imageCount = 0, textCount = 0;
            for (JsonElement b : l.getAsJsonArray("blocks")) {
                JsonObject block = b.getAsJsonObject();
                JsonObject lb = new JsonObject();
                lb.addProperty("id", layoutId + "-" + (++order));
                lb.addProperty("layout_id", layoutId);
                lb.addProperty("order", order);
                lb.add("position", point(block.get("x").getAsFloat(), block.get("y").getAsFloat()));
                JsonObject size = new JsonObject();
                size.add("width", block.get("width"));
                size.add("height", block.get("height"));
                lb.add("size", size);
                lb.add("type", block.get("type"));
                layoutBlocks.add(lb);
                if ("image".equals(block.get("type").getAsString())) imageCount++; else textCount++;
            }
            l.remove("blocks");
            l.addProperty("images_count", String.valueOf(imageCount));
            l.addProperty("texts_count", String.valueOf(textCount));
            l.add("thumbnail", uri(120, 170, "/files/layout-" + layoutId + ".png"));
            files.put("layout-" + layoutId + ".png", png(solid(Color.LIGHT_GRAY, 120, 170)));
            layouts.put(layoutId, l);
        }
        for (JsonElement e : seed.getAsJsonArray("journals")) {
            JsonObject j = e.getAsJsonObject();
            String tribe = j.get("tribe").getAsString();
            JsonObject journal = newJournal(tribe, j.get("type").getAsString(), j.get("created_at").getAsString());
            int order = 0;
            List<JsonObject> seededImages = new ArrayList<>(images.values());
            for (JsonElement entry : j.getAsJsonArray("pages")) {
                // a page is its layout id, or an object with its layout and its filled blocks
                JsonObject spec = entry.isJsonObject() ? entry.getAsJsonObject() : null;
                JsonObject page = newPage(spec == null ? entry.getAsString() : spec.get("layout").getAsString(), ++order);
                journal.getAsJsonArray("pages").add(page);
                if (spec == null) continue;
                for (JsonElement b : spec.getAsJsonArray("images")) {
                    JsonObject image = seededImages.get(b.getAsJsonObject().get("image").getAsInt());
                    JsonObject body = new JsonObject();
                    body.add("order", b.getAsJsonObject().get("order"));
                    body.add("media_id", image.get("id"));
                    route("POST", "/pages/" + id(page) + "/image-blocks", new java.util.HashMap<>(), body.toString().getBytes(StandardCharsets.UTF_8));
                }
                for (JsonElement t : spec.getAsJsonArray("texts")) {
                    route("POST", "/pages/" + id(page) + "/text-blocks", new java.util.HashMap<>(), t.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            tribes.get(tribe).addProperty("has_journal", true);
        }
    }

    // ---- HTTP ----

    void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !signIn.accepts(auth.substring(7))) {
                StandIns.sendJson(exchange, 401, "{\"error\":\"unauthorized\"}");
                return;
            }
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring("/api".length());
            Map<String, String> query = SignInStandIn.parse(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            Object[] answer;
            synchronized (this) {
                answer = route(method, path, query, body);
            }
            StandIns.sendJson(exchange, (Integer) answer[0], answer[1] == null ? "" : answer[1].toString());
        } catch (RuntimeException e) {
            StandIns.sendJson(exchange, 400, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    void handleFile(HttpExchange exchange) throws IOException {
        byte[] file;
        synchronized (this) {
            file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        }
        if (file == null) {
            StandIns.send(exchange, 404, "text/plain", new byte[0]);
        } else {
            StandIns.send(exchange, 200, file[0] == (byte) 0x89 ? "image/png" : "image/jpeg", file);
        }
    }

    private Object[] route(String method, String path, Map<String, String> query, byte[] body) {
        Matcher m;
        JsonObject in = json(body);
        if (method.equals("GET") && path.equals("/me")) return ok(profile());
        if (method.equals("PUT") && path.equals("/me/onboarding")) {
            user.addProperty("onboarding_completed", true);
            return ok(profile());
        }
        if (method.equals("POST") && path.equals("/tribes")) {
            String name = in.has("name") ? in.get("name").getAsString().trim() : "";
            if (name.isEmpty()) return new Object[]{422, "{\"error\":\"name_required\"}"};
            JsonObject tribe = new JsonObject();
            tribe.addProperty("id", "t" + ids.incrementAndGet() + "n");
            tribe.addProperty("name", name);
            tribe.addProperty("is_subscribed", false);
            JsonArray list = new JsonArray();
            list.add(user.get("id"));
            tribe.add("members", list);
            tribes.put(id(tribe), tribe);
            user.add("current_tribe", tribe.get("id"));
            return ok(tribeJson(tribe));
        }
        if ((m = match("/tribes/([^/]+)/images", path)) != null) {
            String tribe = m.group(1);
            if (!tribes.containsKey(tribe)) return notFound();
            if (method.equals("POST")) return ok(upload(tribe, body));
            return ok(imagesPage(tribe, query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1));
        }
        if ((m = match("/tribes/([^/]+)/journal", path)) != null) {
            JsonObject journal = journal(m.group(1));
            if (method.equals("PUT")) {
                if (journal == null) {
                    journal = newJournal(m.group(1), in.get("type").getAsString(), Instant.now().toString());
                    for (String layout : new String[]{"1", "3", "2"}) { // cover, one photo, back
                        journal.getAsJsonArray("pages").add(newPage(layout, journal.getAsJsonArray("pages").size() + 1));
                    }
                    tribes.get(m.group(1)).addProperty("has_journal", true);
                }
                journal.add("type", in.get("type"));
                for (JsonElement p : journal.getAsJsonArray("pages")) p.getAsJsonObject().addProperty("updated_at", Instant.now().toString());
            }
            return journal == null ? notFound() : ok(journalJson(journal));
        }
        if ((m = match("/tribes/([^/]+)/invitation", path)) != null) {
            JsonObject link = new JsonObject();
            link.addProperty("link", StandIns.ROOT + "/join/" + m.group(1));
            return tribes.containsKey(m.group(1)) ? ok(link) : notFound();
        }
        if ((m = match("/images/([^/]+)", path)) != null && method.equals("DELETE")) {
            JsonObject removed = images.remove(m.group(1));
            if (removed == null) return notFound();
            for (String size : new String[]{"thumbnail", "medium", "original"}) files.remove(m.group(1) + "-" + size + ".jpg");
            return new Object[]{204, null};
        }
        if (method.equals("GET") && path.equals("/layouts")) return ok(array(layouts.values()));
        if (method.equals("GET") && path.equals("/layout-blocks")) return ok(array(layoutBlocks));
        if ((m = match("/pages/([^/]+)/blocks", path)) != null && method.equals("DELETE")) {
            JsonObject page = page(m.group(1));
            if (page == null) return notFound();
            page.getAsJsonObject("blocks").add("images", new JsonArray());
            page.getAsJsonObject("blocks").add("texts", new JsonArray());
            touch(page);
            return ok(pageJson(page));
        }
        if ((m = match("/pages/([^/]+)/layout", path)) != null) {
            JsonObject page = page(m.group(1));
            if (page == null || !layouts.containsKey(in.get("layout_id").getAsString())) return notFound();
            page.add("layout_id", in.get("layout_id"));
            touch(page);
            return ok(pageJson(page));
        }
        if ((m = match("/pages/([^/]+)/image-blocks", path)) != null) {
            JsonObject page = page(m.group(1));
            JsonObject image = images.get(in.get("media_id").getAsString());
            if (page == null || image == null) return notFound();
            int order = in.get("order").getAsInt();
            JsonArray blocks = page.getAsJsonObject("blocks").getAsJsonArray("images");
            blocks.asList().removeIf(b -> b.getAsJsonObject().get("order").getAsInt() == order);
            JsonObject block = new JsonObject();
            block.addProperty("block_id", String.valueOf(ids.incrementAndGet()));
            block.add("formats", image.get("formats"));
            block.add("legend", image.get("legend"));
            block.add("media_id", image.get("id"));
            block.add("metadata", metadata(0.5F, 0.5F, 1F, 0F));
            block.addProperty("order", order);
            block.addProperty("updated_at", Instant.now().toString());
            blocks.add(block);
            image.addProperty("is_used_previously", true);
            touch(page);
            return ok(block);
        }
        if ((m = match("/image-blocks/([^/]+)", path)) != null) {
            JsonObject block = block("images", m.group(1));
            if (block == null) return notFound();
            JsonObject meta = block.getAsJsonObject("metadata");
            for (String key : new String[]{"x", "y", "scale", "rotate"}) if (in.has(key)) meta.add(key, in.get(key));
            if (in.has("legend")) block.add("legend", in.get("legend"));
            block.addProperty("updated_at", Instant.now().toString());
            return ok(block);
        }
        if ((m = match("/pages/([^/]+)/text-blocks", path)) != null) {
            JsonObject page = page(m.group(1));
            if (page == null) return notFound();
            String content = in.get("content").getAsString();
            if (content.length() > MAX_TEXT) return new Object[]{422, "{\"error\":\"text_too_long\"}"};
            int order = in.get("order").getAsInt();
            JsonArray blocks = page.getAsJsonObject("blocks").getAsJsonArray("texts");
            blocks.asList().removeIf(b -> b.getAsJsonObject().get("order").getAsInt() == order);
            JsonObject block = new JsonObject();
            block.addProperty("block_id", String.valueOf(ids.incrementAndGet()));
            block.addProperty("order", order);
            blocks.add(block);
            renderText(block, content);
            touch(page);
            return ok(block);
        }
        if ((m = match("/text-blocks/([^/]+)", path)) != null) {
            JsonObject block = block("texts", m.group(1));
            if (block == null) return notFound();
            String content = in.get("content").getAsString();
            if (content.length() > MAX_TEXT) return new Object[]{422, "{\"error\":\"text_too_long\"}"};
            renderText(block, content);
            return ok(block);
        }
        if ((m = match("/journals/([^/]+)/pages/([^/]+)/order", path)) != null) {
            JsonObject journal = journals.get(m.group(1));
            JsonObject page = page(m.group(2));
            if (journal == null || page == null) return notFound();
            List<JsonElement> pages = journal.getAsJsonArray("pages").asList();
            pages.sort(Comparator.comparingInt(p -> p.getAsJsonObject().get("order").getAsInt()));
            pages.remove(page);
            int to = Math.max(1, Math.min(pages.size() + 1, in.get("order").getAsInt()));
            pages.add(to - 1, page);
            for (int i = 0; i < pages.size(); i++) pages.get(i).getAsJsonObject().addProperty("order", i + 1);
            touch(page);
            return ok(journalJson(journal));
        }
        if ((m = match("/journals/([^/]+)/blocks/([^/]+)/order", path)) != null) {
            JsonObject block = block("images", m.group(2));
            JsonObject page = block == null ? null : pageOfBlock(m.group(2));
            if (page == null) return notFound();
            int to = in.get("order").getAsInt();
            int from = block.get("order").getAsInt();
            for (JsonElement other : page.getAsJsonObject("blocks").getAsJsonArray("images")) {
                if (other.getAsJsonObject().get("order").getAsInt() == to) other.getAsJsonObject().addProperty("order", from);
            }
            block.addProperty("order", to);
            touch(page);
            return ok(pageJson(page));
        }
        return notFound();
    }

    /** A JSON object body; an upload's picture bytes or an empty body give an empty object. */
    private static JsonObject json(byte[] body) {
        try {
            JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // ---- model ----

    private JsonObject profile() {
        JsonObject profile = user.deepCopy();
        JsonObject status = new JsonObject();
        status.addProperty("layout_updated_at", "2024-01-01T00:00:00Z");
        profile.add("fetch_status", status);
        JsonArray list = new JsonArray();
        for (JsonObject tribe : tribes.values()) list.add(tribeJson(tribe));
        profile.add("tribes", list);
        return profile;
    }

    private JsonObject tribeJson(JsonObject tribe) {
        JsonObject json = new JsonObject();
        json.add("id", tribe.get("id"));
        json.add("name", tribe.get("name"));
        json.add("is_subscribed", tribe.get("is_subscribed"));
        json.addProperty("has_journal", tribe.has("has_journal") && tribe.get("has_journal").getAsBoolean());
        JsonArray list = new JsonArray();
        for (JsonElement memberId : tribe.getAsJsonArray("members")) list.add(members.get(memberId.getAsString()));
        json.add("members", list);
        return json;
    }

    private List<JsonObject> tribeImages(String tribeId) {
        return images.values().stream().filter(i -> i.get("tribe").getAsString().equals(tribeId))
                .sorted(Comparator.comparing((JsonObject i) -> i.get("created_at").getAsString()).reversed())
                .collect(Collectors.toList());
    }

    private JsonObject imagesPage(String tribe, int page) {
        List<JsonObject> all = tribeImages(tribe);
        int last = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (JsonObject image : all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE))) {
            JsonObject json = image.deepCopy();
            json.remove("tribe");
            data.add(json);
        }
        String base = StandIns.ROOT + "/api/tribes/" + tribe + "/images?page=";
        JsonObject links = new JsonObject();
        links.addProperty("first", base + 1);
        links.addProperty("last", base + last);
        links.addProperty("prev", page > 1 ? base + (page - 1) : null);
        links.addProperty("next", page < last ? base + (page + 1) : null);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.add("links", links);
        return answer;
    }

    private JsonObject upload(String tribe, byte[] bytes) {
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            picture = null;
        }
        String now = Instant.now().toString();
        // Bytes that are no picture it can read (as a test host's fake bitmaps) are kept as they
        // came, for all three sizes.
        JsonObject image = addImage(tribe, user.get("id").getAsString(), now, null,
                picture != null ? picture : new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB));
        if (picture == null) {
            for (String size : new String[]{"thumbnail", "medium", "original"}) files.put(id(image) + "-" + size + ".jpg", bytes);
        }
        JsonObject answer = new JsonObject();
        answer.add("id", image.get("id"));
        JsonArray srcSet = new JsonArray();
        for (String size : new String[]{"thumbnail", "medium", "original"}) {
            JsonObject uri = image.getAsJsonObject("formats").getAsJsonObject(size);
            JsonObject src = new JsonObject();
            src.add("width", uri.get("width"));
            src.add("height", uri.get("height"));
            src.add("src", uri.get("path"));
            srcSet.add(src);
        }
        answer.add("imageSrcSet", srcSet);
        answer.add("creatorId", user.get("id"));
        answer.addProperty("updated", now);
        answer.add("legend", image.get("legend"));
        return answer;
    }

    private JsonObject addImage(String tribe, String creator, String createdAt, String legend, BufferedImage picture) {
        String id = "i" + ids.incrementAndGet();
        JsonObject formats = new JsonObject();
        int[] widths = {200, 800, picture.getWidth()};
        String[] sizes = {"thumbnail", "medium", "original"};
        for (int s = 0; s < 3; s++) {
            int width = Math.min(widths[s], picture.getWidth());
            int height = Math.max(1, picture.getHeight() * width / picture.getWidth());
            BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = scaled.createGraphics();
            g.drawImage(picture, 0, 0, width, height, null);
            g.dispose();
            String name = id + "-" + sizes[s] + ".jpg";
            files.put(name, jpeg(scaled));
            formats.add(sizes[s], uri(width, height, StandIns.ROOT + "/files/" + name));
        }
        JsonObject image = new JsonObject();
        image.addProperty("id", id);
        image.addProperty("tribe", tribe);
        image.add("formats", formats);
        image.addProperty("is_used_previously", false);
        image.addProperty("creator_id", creator);
        image.addProperty("created_at", createdAt);
        image.addProperty("legend", legend);
        images.put(id, image);
        return image;
    }

    private JsonObject newJournal(String tribe, String type, String createdAt) {
        JsonObject journal = new JsonObject();
        journal.addProperty("id", "j" + ids.incrementAndGet());
        journal.addProperty("tribe", tribe);
        journal.addProperty("type", type);
        journal.addProperty("created_at", createdAt);
        journal.addProperty("updated_at", createdAt);
        journal.add("pages", new JsonArray());
        journals.put(id(journal), journal);
        return journal;
    }

    private JsonObject newPage(String layout, int order) {
        JsonObject page = new JsonObject();
        page.addProperty("id", String.valueOf(ids.incrementAndGet()));
        page.addProperty("layout_id", layout);
        page.addProperty("background", "#FFFFFF");
        page.addProperty("order", order);
        page.addProperty("updated_at", Instant.now().toString());
        JsonObject blocks = new JsonObject();
        blocks.add("images", new JsonArray());
        blocks.add("texts", new JsonArray());
        page.add("blocks", blocks);
        return page;
    }

    private JsonObject journalJson(JsonObject journal) {
        JsonObject json = journal.deepCopy();
        json.remove("tribe");
        List<JsonElement> pages = json.getAsJsonArray("pages").asList();
        pages.sort(Comparator.comparingInt(p -> p.getAsJsonObject().get("order").getAsInt()));
        return json;
    }

    private JsonObject pageJson(JsonObject page) {
        return page.deepCopy();
    }

    private JsonObject page(String pageId) {
        for (JsonObject journal : journals.values()) {
            for (JsonElement p : journal.getAsJsonArray("pages")) {
                if (id(p).equals(pageId)) return p.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject pageOfBlock(String blockId) {
        for (JsonObject journal : journals.values()) {
            for (JsonElement p : journal.getAsJsonArray("pages")) {
                for (String kind : new String[]{"images", "texts"}) {
                    for (JsonElement b : p.getAsJsonObject().getAsJsonObject("blocks").getAsJsonArray(kind)) {
                        if (b.getAsJsonObject().get("block_id").getAsString().equals(blockId)) return p.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private JsonObject block(String kind, String blockId) {
        JsonObject page = pageOfBlock(blockId);
        if (page == null) return null;
        for (JsonElement b : page.getAsJsonObject("blocks").getAsJsonArray(kind)) {
            if (b.getAsJsonObject().get("block_id").getAsString().equals(blockId)) return b.getAsJsonObject();
        }
        return null;
    }

    /** The rendered picture of a text: a plain image sized after the text (a renderer is not rebuilt). */
    private void renderText(JsonObject block, String content) {
        int width = 600;
        int height = 40 + 20 * (1 + content.length() / 40);
        String name = block.get("block_id").getAsString() + "-" + ids.incrementAndGet() + ".png";
        files.put(name, png(solid(new Color(0xFFF8E1), width, height)));
        block.addProperty("content", content);
        JsonObject rendered = new JsonObject();
        rendered.addProperty("width", String.valueOf(width));
        rendered.addProperty("height", String.valueOf(height));
        rendered.addProperty("src", StandIns.ROOT + "/files/" + name);
        block.add("renderSrcSet", rendered);
        block.addProperty("updated_at", Instant.now().toString());
    }

    private static void touch(JsonObject page) {
        page.addProperty("updated_at", Instant.now().toString());
    }

    private static JsonObject metadata(float x, float y, float scale, float rotate) {
        JsonObject meta = point(x, y);
        meta.addProperty("scale", scale);
        meta.addProperty("rotate", rotate);
        return meta;
    }

    private static JsonObject point(float x, float y) {
        JsonObject point = new JsonObject();
        point.addProperty("x", x);
        point.addProperty("y", y);
        return point;
    }

    private static JsonObject uri(int width, int height, String path) {
        JsonObject uri = new JsonObject();
        uri.addProperty("width", String.valueOf(width));
        uri.addProperty("height", String.valueOf(height));
        uri.addProperty("path", path.startsWith("/") ? StandIns.ROOT + path : path);
        return uri;
    }

    private static JsonArray array(Iterable<JsonObject> values) {
        JsonArray array = new JsonArray();
        for (JsonObject value : values) array.add(value);
        return array;
    }

    private static String id(JsonElement element) {
        return element.getAsJsonObject().get("id").getAsString();
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Object[] ok(JsonElement body) {
        return new Object[]{200, body};
    }

    private static Object[] notFound() {
        return new Object[]{404, "{\"error\":\"not_found\"}"};
    }

    private static BufferedImage solid(Color color, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        return image;
    }

    private static byte[] jpeg(BufferedImage image) {
        return encode(image, "jpg");
    }

    private static byte[] png(BufferedImage image) {
        return encode(image, "png");
    }

    private static byte[] encode(BufferedImage image, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

}
