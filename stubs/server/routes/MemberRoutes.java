// Part of the stand-in for the app's own server (see stubs/server/AppServer.java): the membership and reward
// routes of the member part. Price options come from data/member_pay.json, and so does the pay channel list
// (pay/pay-channels, which app.pay.PayManager reads): a {platform, channel} for each channel named there, its
// name also the code an order carries. An order (pay/pay-record) is recorded from the request and stays
// unpaid, since the billing stand-ins never take money. The check-in list and sign
// (application/checkin-list, application/checkin) keep the signed days per device, refuse a second sign on the
// same day, and give the coins of data/member_checkin.json; pay/pay-user-detail reports no membership, since
// no order is ever paid. withdraw/day-withdraw records a daily withdrawal of the requested amount.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import server.AppServer;

public final class MemberRoutes {

    /** Recorded orders and withdrawals, oldest first. */
    static final List<JsonObject> ORDERS = new CopyOnWriteArrayList<>();
    static final List<JsonObject> WITHDRAWALS = new CopyOnWriteArrayList<>();
    private static final Map<String, Set<LocalDate>> SIGNED = new ConcurrentHashMap<>();
    private static final Map<String, Integer> COINS = new ConcurrentHashMap<>();

    private MemberRoutes() {
    }

    public static void register() {
        AppServer.route("pay/pay-options", req -> AppServer.ok(data("member_pay.json")));
        AppServer.route("pay/pay-channels", req -> {
            JsonArray channels = new JsonArray();
            for (JsonElement name : data("member_pay.json").getAsJsonArray("channels")) {
                JsonObject channel = new JsonObject();
                channel.add("platform", name);
                channel.add("channel", name);
                channels.add(channel);
            }
            return AppServer.ok(channels);
        });
        AppServer.route("pay/pay-record", req -> {
            String amount = req.param("amount");
            String channel = req.param("channel");
            if (amount == null || amount.isEmpty()) {
                return AppServer.fail(400, "amount is required");
            }
            JsonObject order = new JsonObject();
            String orderId = "M" + System.currentTimeMillis() + ORDERS.size();
            order.addProperty("orderId", orderId);
            order.addProperty("device", device(req));
            order.addProperty("amount", amount);
            order.addProperty("channel", channel);
            order.addProperty("paysource", req.param("paysource"));
            order.addProperty("status", "unpaid");
            order.addProperty("orderInfo", "out_trade_no=" + orderId + "&total_amount=" + amount + "&subject=member");
            ORDERS.add(order);
            JsonObject result = new JsonObject();
            JsonObject record = new JsonObject();
            record.add("data", order);
            result.add("addPayRecordResult", record);
            return AppServer.ok(result);
        });
        AppServer.route("pay/pay-user-detail", req -> {
            JsonObject info = new JsonObject();
            info.addProperty("isvip", false);
            info.addProperty("surplus", 0);
            info.addProperty("vipTime", "");
            return AppServer.ok(info);
        });
        AppServer.route("application/checkin-list", req -> AppServer.ok(checkInList(device(req))));
        AppServer.route("application/checkin", req -> {
            String device = device(req);
            Set<LocalDate> days = SIGNED.computeIfAbsent(device, k -> new TreeSet<>());
            LocalDate today = LocalDate.now();
            synchronized (days) {
                if (days.contains(today)) {
                    return AppServer.fail(409, "already checked in today");
                }
                JsonArray row = data("member_checkin.json").getAsJsonArray("days");
                int index = streak(days, today.minusDays(1)) % row.size();
                days.add(today);
                JsonObject day = row.get(index).getAsJsonObject();
                int coin = day.has("coin") ? day.get("coin").getAsInt() : 0;
                int total = COINS.merge(device, coin, Integer::sum);
                JsonObject result = new JsonObject();
                result.addProperty("result", true);
                result.addProperty("coin", coin);
                result.addProperty("withdrawcoin", total);
                return AppServer.ok(result);
            }
        });
        AppServer.route("withdraw/day-withdraw", req -> {
            String amount = req.param("amount");
            String day = req.param("day");
            if (amount == null || amount.isEmpty() || day == null) {
                return AppServer.fail(400, "day and amount are required");
            }
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("device", device(req));
            withdrawal.addProperty("day", day);
            withdrawal.addProperty("amount", amount);
            WITHDRAWALS.add(withdrawal);
            return AppServer.ok(withdrawal);
        });
    }

    /** The row of check-in days: the days signed in the current streak are marked, todayindex is today's place. */
    private static JsonObject checkInList(String device) throws IOException {
        Set<LocalDate> days = SIGNED.getOrDefault(device, new TreeSet<>());
        LocalDate today = LocalDate.now();
        JsonArray row = data("member_checkin.json").getAsJsonArray("days");
        boolean signedToday = days.contains(today);
        int done = signedToday ? (streak(days, today) - 1) % row.size() + 1 : streak(days, today.minusDays(1)) % row.size();
        int todayIndex = signedToday ? done - 1 : done;
        JsonArray list = new JsonArray();
        for (int i = 0; i < row.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("dateMillis", today.plusDays(i - todayIndex).toEpochDay() * 86_400_000L);
            item.addProperty("ischeckin", i < done);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("checkinList", list);
        result.addProperty("todayindex", todayIndex);
        result.addProperty("isCanShare", false);
        return result;
    }

    /** How many days in a row were signed, ending at the given day. */
    private static int streak(Set<LocalDate> days, LocalDate last) {
        int n = 0;
        while (days.contains(last.minusDays(n))) {
            n++;
        }
        return n;
    }

    /** The coins a device has signed in for (read by the device login of SharedRoutes). */
    static int coins(String device) {
        return COINS.getOrDefault(device, 0);
    }

    /** The device a request comes from: its device id parameter or header, else one shared name. */
    private static String device(AppServer.Request req) {
        for (String key : new String[]{"deviceId", "oaid", "imei", "token"}) {
            String value = req.param(key) != null ? req.param(key) : req.header(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "device";
    }

    private static JsonObject data(String name) throws IOException {
        return JsonParser.parseString(AppServer.readData(name)).getAsJsonObject();
    }

    /** A copy of the withdrawals recorded, for the tests. */
    public static List<JsonObject> withdrawals() {
        return new ArrayList<>(WITHDRAWALS);
    }
}
