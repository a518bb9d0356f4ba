/*
 * Part of the backend stand-in: its data, kept in memory and seeded from server/seed.json. Users
 * are maps whose keys are the JSON keys the app's beans read; keys starting with "_" stay on the
 * server. Other data lives in named tables of the same kind.
 */
package com.tallerix.server;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Store {
    public final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    public final Map<String, Object> config = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> imTokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> flashTokens = new java.util.concurrent.ConcurrentHashMap<>();
    private String lastSms = "";
    private final Random random = new Random();
    private long nextId = 200001;

    Store() {
        reload();
    }

    /** Back to the seed: the data, the sessions and the codes sent are those of a new server. */
    public synchronized void reload() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            Map<String, Object> seed = ChatServer.GSON.fromJson(r, new TypeToken<Map<String, Object>>() {}.getType());
            config.clear();
            config.putAll(castMap(seed.remove("config")));
            tables.clear();
            signOutEveryone();
            smsCodes.clear();
            flashTokens.clear();
            for (Map.Entry<String, Object> e : seed.entrySet()) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Object o : (List<?>) e.getValue()) {
                    rows.add(castMap(o));
                }
                tables.put(e.getKey(), rows);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o;
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public long newId() {
        return nextId++;
    }

    public static long id(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(String.valueOf(v));
    }

    public Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            Object v = row.get(key);
            if (v != null && String.valueOf(v).equals(String.valueOf(value))) {
                return row;
            }
            if (v instanceof Number && value != null) {
                try {
                    if (id(v) == id(value)) {
                        return row;
                    }
                } catch (NumberFormatException ignored) {
                    // not a number: no match
                }
            }
        }
        return null;
    }

    public Map<String, Object> user(Object userId) {
        return find("users", "user_id", userId);
    }

    public Map<String, Object> userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    Map<String, Object> userByImToken(String token) {
        Long id = token == null ? null : imTokens.get(token);
        return id == null ? null : user(id);
    }

    /** A new user, who still has to complete the profile (fix_profile 1). */
    public Map<String, Object> newUser(String key, Object value) {
        Map<String, Object> u = new LinkedHashMap<>();
        long id = newId();
        u.put("user_id", id);
        u.put("user_profile_id", String.valueOf(id));
        u.put("nick_name", "用户" + id);
        u.put("gender", 1);
        u.put("age", 0);
        u.put("avatar", "");
        u.put("self_intro", "");
        u.put("city", "");
        u.put("coin", 0);
        u.put("is_vip", 0);
        u.put("_fix_profile", 1);
        u.put(key, value);
        table("users").add(u);
        return u;
    }

    /** What every login answers (LoginBean): a fresh token, the IM account and the profile. */
    public Map<String, Object> session(Map<String, Object> u) {
        String token = "tk" + Long.toHexString(random.nextLong());
        String imToken = "im" + Long.toHexString(random.nextLong());
        long id = id(u.get("user_id"));
        tokens.put(token, id);
        imTokens.put(imToken, id);
        Map<String, Object> im = new LinkedHashMap<>();
        im.put("im_token", imToken);
        im.put("im_account", String.valueOf(id));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("token", token);
        out.put("im_info", im);
        out.put("user_info", visible(u));
        out.put("fix_profile", u.getOrDefault("_fix_profile", 0));
        out.put("show_invitecode", u.getOrDefault("_fix_profile", 0));
        return out;
    }

    public void signOut(String token) {
        tokens.remove(token);
    }

    /** Ends every session, app and IM: the server refuses all tokens it gave before. */
    public synchronized void signOutEveryone() {
        tokens.clear();
        imTokens.clear();
    }

    /** Ends every session of the user, as a sign-in on another phone does. */
    public void signOutAll(long userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    /** A copy of a row without the server's own keys, its /files/ paths made whole addresses. */
    public static Map<String, Object> visible(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.put(e.getKey(), address(e.getValue()));
            }
        }
        return out;
    }

    static Object address(Object v) {
        if (v instanceof String && ((String) v).startsWith(Files.PREFIX)) {
            return ChatServer.get().baseUrl() + v;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) {
                out.add(address(o));
            }
            return out;
        }
        return v;
    }

    /** Keeps and returns a new 4-digit code for the phone, as the SMS gateway would send it. */
    String sendSms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        lastSms = code;
        return code;
    }

    /** A one-key token for the SIM's number, as the carrier issues it to the phone's SDK; FLASH_LOGIN redeems it. */
    public String flashToken(String phone) {
        String token = "fl" + Long.toHexString(random.nextLong());
        flashTokens.put(token, phone);
        return token;
    }

    /** The last code sent, as a phone would show it. */
    public String lastSms() {
        return lastSms;
    }
}
