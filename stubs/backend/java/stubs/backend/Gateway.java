// Stand-in for the restaurant's server: the gateway.example API (restaurant, orders and
// notifications services) working in memory on the state loaded from stubs/backend/seed.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes one gateway request and changes the in-memory state. Every public-to-the-package method
 * is synchronized, so HTTP threads and test accessors see one consistent state.
 */
final class Gateway {

    /** The one fixed offset every time string carries. */
    static final ZoneOffset OFFSET = ZoneOffset.ofHours(4);

    private static final double COMMISSION_RATE = 0.15;
    private static final String REST = "/services/189deliverymsrestaurant/api/";
    private static final String ORD = "/services/189deliverymsorders/api/";
    private static final String NOTE = "/services/189deliverymsnotifications/api/firebase-notifications/restaurant/";
    private static final List<String> ACTIVE = Arrays.asList("ACCEPTED", "COOKING", "ARRIVED_AT_RESTAURANT",
            "WAITS_FOR_COURIER", "WAITING_FOR_CLIENT", "PROBLEM", "PREORDER");

    private final JsonObject seed;
    private JsonObject restaurant;
    private final Map<Long, JsonObject> items = new LinkedHashMap<>();
    private final Map<Long, JsonObject> properties = new HashMap<>();
    private final Map<Long, JsonObject> options = new HashMap<>();
    private final Map<Long, Long> optionProperty = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Set<String>> pushTokens = new HashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private int onlinePings;

    /** One reply: status, content type and body text. */
    static final class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by helpers to end a request with an error reply. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Reply reply;

        Fail(int status, String title, String detail) {
            super(detail, null, false, false);
            this.reply = error(status, title, detail);
        }
    }

    /** An order as the server keeps it; the basket holds item and option ids from the menu. */
    private static final class Order {
        long id;
        String customer;
        String status;
        String type;
        String comment;
        int appliances;
        OffsetDateTime created;
        OffsetDateTime prompt;
        OffsetDateTime delivery;
        OffsetDateTime cooking;
        JsonArray basket;
        Long rejectionReasonId;
        String rejectionComment;
    }

    Gateway(JsonObject seed) {
        this.seed = seed;
        reset();
    }

    /** Reloads the seed with times relative to now and forgets tokens, outbox and pings. */
    synchronized void reset() {
        OffsetDateTime now = now();
        JsonObject s = seed.deepCopy();
        restaurant = s.getAsJsonObject("restaurant");
        items.clear();
        properties.clear();
        options.clear();
        optionProperty.clear();
        for (JsonElement e : s.getAsJsonArray("items")) {
            items.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : s.getAsJsonArray("properties")) {
            JsonObject p = e.getAsJsonObject();
            properties.put(p.get("id").getAsLong(), p);
            for (JsonElement o : p.getAsJsonArray("options")) {
                options.put(o.getAsJsonObject().get("id").getAsLong(), o.getAsJsonObject());
                optionProperty.put(o.getAsJsonObject().get("id").getAsLong(), p.get("id").getAsLong());
            }
        }
        orders.clear();
        for (JsonElement e : s.getAsJsonArray("orders")) {
            Order o = order(e.getAsJsonObject(), now);
            orders.put(o.id, o);
        }
        tokens.clear();
        pushTokens.clear();
        outbox.clear();
        onlinePings = 0;
    }

    /** Adds an IN_PROCESS order from the seed's template, created now, with the next id. */
    synchronized long addIncomingOrder() {
        JsonObject s = seed.getAsJsonObject("incomingOrder").deepCopy();
        long id = orders.keySet().stream().mapToLong(Long::longValue).max().orElse(1000) + 1;
        s.addProperty("id", id);
        s.addProperty("status", "IN_PROCESS");
        s.addProperty("customer", str(s, "customer") + " #" + id);
        orders.put(id, order(s, now()));
        return id;
    }

    private Order order(JsonObject s, OffsetDateTime base) {
        Order o = new Order();
        o.id = s.get("id").getAsLong();
        o.customer = str(s, "customer");
        o.status = str(s, "status");
        o.type = s.has("type") ? str(s, "type") : "DELIVERY";
        o.comment = str(s, "comment");
        o.appliances = s.has("appliances") ? s.get("appliances").getAsInt() : 1;
        o.created = base.minusMinutes(num(s, "daysAgo") * 1440 + num(s, "minutesAgo"));
        o.prompt = o.created;
        o.delivery = o.created.plusMinutes(s.has("deliveryIn") ? num(s, "deliveryIn") : 45);
        if (s.has("cookingIn")) {
            o.cooking = base.plusMinutes(num(s, "cookingIn"));
        } else if (!o.status.equals("IN_PROCESS")) {
            o.cooking = o.created.plusMinutes(20);
        }
        o.basket = s.getAsJsonArray("basket");
        return o;
    }

    // region accessors for tests

    synchronized String orderStatus(long id) {
        Order o = orders.get(id);
        return o == null ? null : o.status;
    }

    synchronized Boolean itemPublished(long id) {
        JsonObject item = items.get(id);
        return item == null ? null : item.get("publish").getAsBoolean();
    }

    synchronized Boolean optionActive(long id) {
        JsonObject option = options.get(id);
        return option == null ? null : option.get("active").getAsBoolean();
    }

    synchronized String manualStatus() {
        return restaurant.get("manualStatus").getAsString();
    }

    synchronized boolean isOpen() {
        return restaurant.get("open").getAsBoolean();
    }

    synchronized List<JsonObject> outbox() {
        return new ArrayList<>(outbox);
    }

    synchronized Set<String> pushTokens(String username) {
        return new LinkedHashSet<>(pushTokens.getOrDefault(username, Set.of()));
    }

    synchronized int onlinePingCount() {
        return onlinePings;
    }

    // endregion

    /**
     * Answers one request. auth holds every Authorization header sent, lang the X-Accept-language
     * header (may be null).
     */
    synchronized Reply handle(String method, String path, Map<String, List<String>> query,
                              List<String> auth, String lang, String body) {
        String key = method + " " + path;
        lang = lang == null ? "EN" : lang.toUpperCase(Locale.ROOT);
        try {
            if (key.equals("POST " + REST + "restaurants/authenticate")) return login(json(body));
            String user = user(auth);
            if (user == null) return error(401, "Unauthorized", "Full authentication is required");
            String[] m;
            if (key.equals("GET " + REST + "restaurants/by-token")) return ok(restaurantResponse(lang));
            if ((m = match(key, "PUT " + REST + "restaurants/open/(\\w+)")) != null) return open(m[0]);
            if (match(key, "PUT " + REST + "restaurants/restaurantOnlineTimes/(-?\\d+)/(-?\\d+)") != null) {
                onlinePings++;
                return ok(new JsonObject());
            }
            if ((m = match(key, "GET " + REST + "items/admin/all-for-edit/(\\d+)")) != null) return menu(m[0], query, lang);
            if (key.equals("PUT " + REST + "items/admin/publish")) {
                JsonObject b = json(body);
                item(lng(b, "id")).addProperty("publish", bool(b, "active"));
                return ok(new JsonObject());
            }
            if (key.equals("PUT " + REST + "items/admin/active")) {
                JsonObject b = json(body);
                JsonObject option = options.get(lng(b, "id"));
                if (option == null) throw new Fail(404, "general_error", "No option " + lng(b, "id"));
                option.addProperty("active", bool(b, "active"));
                return ok(new JsonObject());
            }
            if ((m = match(key, "GET " + REST + "items/(\\d+)")) != null) return ok(menuJson(item(Long.parseLong(m[0])), lang));
            if (key.equals("GET " + ORD + "orders/incoming-orders")) return ok(orderList(query));
            if ((m = match(key, "GET " + ORD + "orders/restaurant/order-details-v2/(\\d+)")) != null) {
                return ok(details(order(Long.parseLong(m[0])), lang));
            }
            if (key.equals("PUT " + ORD + "orders/acceptance")) {
                JsonObject b = json(body);
                Order o = move(lng(b, "orderId"), "ACCEPTED", "IN_PROCESS");
                o.cooking = now().plusMinutes(lng(b, "cookingTime"));
                return ok(new JsonObject());
            }
            if ((m = match(key, "PUT " + ORD + "orders/rejection/(\\d+)")) != null) {
                JsonObject b = json(body);
                Order o = move(Long.parseLong(m[0]), "REJECTED", "IN_PROCESS");
                o.rejectionReasonId = lng(b, "rejectionReasonId");
                o.rejectionComment = str(b, "comment");
                o.cooking = now();
                return ok(new JsonObject());
            }
            if (key.equals("PUT " + ORD + "orders/increase-cooking-time")) {
                JsonObject b = json(body);
                Order o = move(lng(b, "orderId"), null, "ACCEPTED", "COOKING", "ARRIVED_AT_RESTAURANT");
                o.cooking = o.cooking.plusMinutes(lng(b, "cookingTime"));
                return ok(new JsonObject());
            }
            if ((m = match(key, "PUT " + ORD + "orders/cooking/(\\d+)")) != null) {
                move(Long.parseLong(m[0]), "COOKING", "ACCEPTED");
                return ok(new JsonObject());
            }
            if ((m = match(key, "GET " + ORD + "orders/ready/(\\d+)")) != null) {
                move(Long.parseLong(m[0]), "WAITING_FOR_CLIENT", "COOKING", "ARRIVED_AT_RESTAURANT");
                return ok(new JsonObject());
            }
            if ((m = match(key, "GET " + ORD + "orders/finished/(\\d+)")) != null) {
                move(Long.parseLong(m[0]), "FINISHED", ACTIVE.toArray(new String[0]));
                return ok(new JsonObject());
            }
            if (key.equals("GET " + ORD + "rejection-reasons/one-language")) {
                JsonArray reasons = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("rejectReasons")) {
                    JsonObject r = new JsonObject();
                    r.add("id", e.getAsJsonObject().get("id"));
                    r.addProperty("reason", loc(e.getAsJsonObject().get("reason"), lang));
                    reasons.add(r);
                }
                return ok(reasons);
            }
            if (key.equals("POST " + ORD + "orders/statistics/restaurant")) {
                JsonObject b = json(body);
                return ok(statistics(instant(str(b, "from")), instant(str(b, "to"))));
            }
            if (key.equals("POST " + ORD + "orders/statistics/send-email")) {
                JsonObject b = json(body);
                String email = str(b, "email");
                if (email == null || email.isBlank()) throw new Fail(400, "general_error", "email is required");
                JsonObject entry = new JsonObject();
                entry.addProperty("email", email);
                entry.addProperty("from", str(b, "from"));
                entry.addProperty("to", str(b, "to"));
                entry.add("stats", statistics(instant(str(b, "from")), instant(str(b, "to"))));
                outbox.add(entry);
                return ok(new JsonObject());
            }
            if (key.equals("POST " + NOTE + "add-token")) {
                JsonObject b = json(body);
                if (str(b, "token") == null) throw new Fail(400, "general_error", "token is required");
                String username = b.has("username") ? str(b, "username") : user;
                pushTokens.computeIfAbsent(username, k -> new LinkedHashSet<>()).add(str(b, "token"));
                return ok(new JsonObject());
            }
            if (key.equals("DELETE " + NOTE + "remove-token")) {
                pushTokens.remove(user);
                return ok(new JsonObject());
            }
            return error(404, "general_error", "No route for " + key);
        } catch (Fail f) {
            return f.reply;
        } catch (RuntimeException e) {
            return error(400, "general_error", String.valueOf(e));
        }
    }

    private Reply login(JsonObject b) {
        if (!restaurant.get("username").getAsString().equals(str(b, "username"))
                || !seed.get("password").getAsString().equals(str(b, "password"))) {
            return error(401, "Unauthorized", "Bad credentials");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(b, "username"));
        JsonObject r = new JsonObject();
        r.addProperty("id_token", token);
        return ok(r);
    }

    /** The username of the first Authorization header that carries a known token, or null. */
    private String user(List<String> auth) {
        if (auth == null) return null;
        for (String header : auth) {
            String token = header.trim().replaceFirst("(?i)^Bearer\\s+", "");
            if (tokens.containsKey(token)) return tokens.get(token);
        }
        return null;
    }

    private JsonObject restaurantResponse(String lang) {
        JsonObject r = new JsonObject();
        r.addProperty("name", loc(seed.get("name"), lang));
        r.addProperty("description", loc(seed.get("description"), lang));
        r.addProperty("language", lang);
        r.add("restaurant", restaurant.deepCopy());
        return r;
    }

    private Reply open(String status) {
        if (!Arrays.asList("TIME_TABLE", "CLOSED", "OPEN").contains(status)) {
            throw new Fail(400, "general_error", "Unknown status " + status);
        }
        boolean open = status.equals("OPEN") || status.equals("TIME_TABLE") && openBySchedule();
        restaurant.addProperty("manualStatus", status);
        restaurant.addProperty("open", open);
        restaurant.addProperty("closedManually", status.equals("CLOSED"));
        return ok(new JsonObject());
    }

    /** True when the schedule is full-time or now (at +04:00) falls inside today's hours. */
    private boolean openBySchedule() {
        JsonObject schedule = restaurant.getAsJsonObject("schedule");
        if (schedule.get("fullTime").getAsBoolean()) return true;
        OffsetDateTime now = now();
        JsonObject today = schedule.getAsJsonObject(now.getDayOfWeek().name().toLowerCase(Locale.ROOT));
        JsonObject yesterday = schedule.getAsJsonObject(now.getDayOfWeek().minus(1).name().toLowerCase(Locale.ROOT));
        LocalTime time = now.toLocalTime();
        if (span(yesterday, time, true)) return true;
        return span(today, time, false);
    }

    /** Whether time lies in the day's span; a span ending at or before its start runs past midnight. */
    private static boolean span(JsonObject day, LocalTime time, boolean afterMidnight) {
        LocalTime start = LocalTime.parse(day.get("start").getAsString());
        LocalTime end = LocalTime.parse(day.get("end").getAsString());
        if (start.equals(end)) return false;
        boolean overnight = !end.isAfter(start);
        if (afterMidnight) return overnight && time.isBefore(end);
        return overnight ? !time.isBefore(start) : !time.isBefore(start) && time.isBefore(end);
    }

    private Reply menu(String restaurantId, Map<String, List<String>> query, String lang) {
        if (restaurant.get("id").getAsLong() != Long.parseLong(restaurantId)) {
            throw new Fail(404, "general_error", "No restaurant " + restaurantId);
        }
        String name = first(query, "name", "").toLowerCase(Locale.ROOT);
        int page = Integer.parseInt(first(query, "page", "0"));
        int size = Integer.parseInt(first(query, "size", "20"));
        JsonArray list = new JsonArray();
        items.values().stream()
                .filter(item -> loc(item.get("name"), lang).toLowerCase(Locale.ROOT).contains(name))
                .skip((long) page * size).limit(size)
                .forEach(item -> list.add(menuJson(item, lang)));
        return ok(list);
    }

    private JsonObject menuJson(JsonObject it, String lang) {
        JsonObject m = new JsonObject();
        m.add("id", it.get("id"));
        m.addProperty("name", loc(it.get("name"), lang));
        m.addProperty("description", loc(it.get("description"), lang));
        m.add("price", it.get("price"));
        JsonObject item = new JsonObject();
        item.add("id", it.get("id"));
        item.add("publish", it.get("publish"));
        m.add("item", item);
        JsonArray list = new JsonArray();
        for (JsonElement pid : it.getAsJsonArray("properties")) {
            JsonObject p = properties.get(pid.getAsLong());
            JsonArray dtos = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject option = new JsonObject();
                option.add("id", o.get("id"));
                option.add("active", o.get("active"));
                option.add("byDefault", o.get("byDefault"));
                option.add("price", o.get("price"));
                JsonObject dto = new JsonObject();
                dto.addProperty("name", loc(o.get("name"), lang));
                dto.add("propertyOption", option);
                dtos.add(dto);
            }
            JsonObject property = new JsonObject();
            property.add("id", p.get("id"));
            property.add("mandatory", p.get("mandatory"));
            property.add("propertyOptionMultiLanguageDtoList", dtos);
            JsonObject entry = new JsonObject();
            entry.addProperty("name", loc(p.get("name"), lang));
            entry.add("property", property);
            list.add(entry);
        }
        m.add("itemPropertyList", list);
        return m;
    }

    private JsonObject item(long id) {
        JsonObject item = items.get(id);
        if (item == null) throw new Fail(404, "general_error", "No item " + id);
        return item;
    }

    /** Orders in the asked states (all when none is asked), newest first, paged when size is given. */
    private JsonArray orderList(Map<String, List<String>> query) {
        List<String> states = query.get("orderStatus");
        int page = Integer.parseInt(first(query, "page", "0"));
        int size = Integer.parseInt(first(query, "size", String.valueOf(Integer.MAX_VALUE)));
        JsonArray list = new JsonArray();
        orders.values().stream()
                .filter(o -> states == null || states.contains(o.status))
                .sorted(Comparator.comparing((Order o) -> o.created).thenComparingLong(o -> o.id).reversed())
                .skip((long) page * size).limit(size)
                .forEach(o -> {
                    JsonObject j = new JsonObject();
                    j.addProperty("id", o.id);
                    j.addProperty("customer", o.customer);
                    j.addProperty("orderCreatedDate", time(o.created));
                    j.addProperty("promptTime", time(o.prompt));
                    j.addProperty("deliveryTime", time(o.delivery));
                    if (o.cooking != null) j.addProperty("cookingTime", time(o.cooking));
                    j.addProperty("orderType", o.type);
                    j.addProperty("orderStatus", o.status);
                    list.add(j);
                });
        return list;
    }

    private Order order(long id) {
        Order o = orders.get(id);
        if (o == null) throw new Fail(404, "general_error", "No order " + id);
        return o;
    }

    /** Moves the order to state to (null keeps it) when it is in one of the from states; else 409. */
    private Order move(long id, String to, String... from) {
        Order o = order(id);
        if (!Arrays.asList(from).contains(o.status)) {
            throw new Fail(409, "general_error", "Order " + id + " is " + o.status);
        }
        if (to != null) o.status = to;
        return o;
    }

    private JsonObject details(Order o, String lang) {
        JsonObject d = new JsonObject();
        d.addProperty("id", o.id);
        d.addProperty("orderStatus", o.status);
        d.addProperty("orderType", o.type);
        d.addProperty("paymentMethod", "CASH");
        d.addProperty("createdTime", time(o.created));
        d.addProperty("deliveryTime", time(o.delivery));
        d.addProperty("promptTime", time(o.prompt));
        if (o.cooking != null) d.addProperty("cookingTime", time(o.cooking));
        d.addProperty("customerName", o.customer);
        d.addProperty("customerComment", o.comment);
        d.addProperty("appliances", o.appliances);
        double basketPrice = basketPrice(o);
        double fee = o.type.equals("DELIVERY") ? seed.get("deliveryFee").getAsDouble() : 0;
        d.addProperty("basketPrice", basketPrice);
        d.addProperty("orderPrice", round(basketPrice + fee));
        d.addProperty("discountPrice", 0.0);
        JsonArray basket = new JsonArray();
        for (JsonElement e : o.basket) {
            JsonObject line = e.getAsJsonObject();
            JsonObject it = item(line.get("item").getAsLong());
            JsonObject b = new JsonObject();
            b.addProperty("itemName", loc(it.get("name"), lang));
            b.addProperty("itemDescription", loc(it.get("description"), lang));
            b.add("itemPrice", it.get("price"));
            b.add("itemCount", line.get("count"));
            b.addProperty("itemImage", "");
            JsonArray names = new JsonArray();
            for (JsonElement oid : optionIds(line)) {
                JsonObject option = options.get(oid.getAsLong());
                JsonObject property = properties.get(optionProperty.get(oid.getAsLong()));
                JsonObject n = new JsonObject();
                n.add("propertyId", property.get("id"));
                n.addProperty("propertyName", loc(property.get("name"), lang));
                n.add("propertyOptionId", option.get("id"));
                n.addProperty("propertyOptionName", loc(option.get("name"), lang));
                n.add("propertyOptionPrice", option.get("price"));
                n.addProperty("optionCountable", false);
                n.addProperty("optionCount", 1);
                names.add(n);
            }
            b.add("propertyNameList", names);
            basket.add(b);
        }
        d.add("basket", basket);
        return d;
    }

    /** Σ (item price + chosen option prices) × count over the basket. */
    private double basketPrice(Order o) {
        double sum = 0;
        for (JsonElement e : o.basket) {
            JsonObject line = e.getAsJsonObject();
            double price = item(line.get("item").getAsLong()).get("price").getAsDouble();
            for (JsonElement oid : optionIds(line)) {
                price += options.get(oid.getAsLong()).get("price").getAsDouble();
            }
            sum += price * line.get("count").getAsInt();
        }
        return round(sum);
    }

    private static JsonArray optionIds(JsonObject line) {
        return line.has("options") ? line.getAsJsonArray("options") : new JsonArray();
    }

    /** Counts and money of the orders created in [from, to]; revenue is the FINISHED basket total. */
    private JsonObject statistics(Instant from, Instant to) {
        int finished = 0;
        int rejected = 0;
        int canceled = 0;
        double revenue = 0;
        for (Order o : orders.values()) {
            Instant created = o.created.toInstant();
            if (created.isBefore(from) || created.isAfter(to)) continue;
            if (o.status.equals("FINISHED")) {
                finished++;
                revenue += basketPrice(o);
            } else if (o.status.equals("REJECTED")) {
                rejected++;
            } else if (o.status.equals("CANCELED")) {
                canceled++;
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("finishedOrderCount", finished);
        s.addProperty("rejectedOrderCount", rejected);
        s.addProperty("canceledOrderCount", canceled);
        s.addProperty("revenue", round(revenue));
        s.addProperty("commission", round(revenue * COMMISSION_RATE));
        return s;
    }

    // region helpers

    static Reply error(int status, String title, String detail) {
        JsonObject e = new JsonObject();
        e.addProperty("title", title);
        e.addProperty("status", status);
        e.addProperty("detail", detail);
        return new Reply(status, "application/json", e.toString());
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, "application/json", body.toString());
    }

    private static OffsetDateTime now() {
        return OffsetDateTime.now(OFFSET).truncatedTo(ChronoUnit.SECONDS);
    }

    private static String time(OffsetDateTime t) {
        return t.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** Parses an instant leniently: Z or offset, optional fraction or zone id, a bare date-time or date at +04:00. */
    private static Instant instant(String s) {
        if (s == null) throw new Fail(400, "general_error", "from and to are required");
        try {
            return ZonedDateTime.parse(s, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant();
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(s).toInstant(OFFSET);
            } catch (RuntimeException e2) {
                return LocalDate.parse(s.substring(0, Math.min(10, s.length()))).atStartOfDay(OFFSET).toInstant();
            }
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A localized text: a plain string, or an {EN,RU,AZ} object read in lang (EN, then any, as fallback). */
    private static String loc(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        if (o.has(lang)) return o.get(lang).getAsString();
        if (o.has("EN")) return o.get("EN").getAsString();
        return o.entrySet().iterator().next().getValue().getAsString();
    }

    private static String[] match(String key, String regex) {
        Matcher m = Pattern.compile(regex).matcher(key);
        if (!m.matches()) return null;
        String[] groups = new String[m.groupCount()];
        for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
        return groups;
    }

    private static String first(Map<String, List<String>> query, String name, String fallback) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }

    private static JsonObject json(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "general_error", "A JSON object body is required");
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    private static long lng(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) throw new Fail(400, "general_error", key + " is required");
        return o.get(key).getAsLong();
    }

    private static boolean bool(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) throw new Fail(400, "general_error", key + " is required");
        return o.get(key).getAsBoolean();
    }

    // endregion
}
