// Part of the API replacement for the shop's backend (a stand-in: the real backend can't be had
// here). The data files under the data directory (setting supergood.stub.data, default
// "stubs/data"), read once when a server starts. Nothing here changes after loading.
package apistub;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Data {
    static class Logo { int id; int linktypeid; String uid; }
    static class BonusSeed { String amount; int days; }
    static class CardSeed { String cardnumber; String cardtype; }
    static class NewUser { List<BonusSeed> bonuses = new ArrayList<>(); List<CardSeed> cards = new ArrayList<>(); }

    static class Settings {
        String appVersion = "110", minVersion = "100";
        List<Logo> logo = new ArrayList<>();
        String bonusText = "", bonusHtml = "", bonusImg = "";
        int bonusMaxPercent = 30, birthdayBonus, cashbackPercent, cashbackDays = 180, certificateDays = 365;
        String emailBonus;
        int statusStepSeconds = 120, defaultDept = 1;
        String timezone;
        String gatewayPublicId = "pk_stub", gatewayDeclineMessage = "Declined";
        Map<String, String> paytypes = new LinkedHashMap<>();
        NewUser newUser = new NewUser();
    }

    static class Dept {
        int deptid, areaId, timedelay;
        String name, open = "00:00", close = "24:00";
        double lat;
        @SerializedName("long") double lon;
        Integer stopped;
        List<String> deptimg = new ArrayList<>();
        List<Integer> paytypes = new ArrayList<>();
        List<double[]> zone = new ArrayList<>();
    }

    static class House { String num, build = "", struct = "", id; double lat, lon; }
    static class Street { String id, name, socr = ""; List<House> houses = new ArrayList<>(); }

    static class Category { int id, scrolltype, sort; String name, bg1, bg2; }

    static class Item {
        int id, cat, price, oldprice, time;
        String name, desc = "", weight = "", unit = "", pieces = "1", kcal = "0", protein = "0", fat = "0", carbo = "0", img;
        List<String> tags = new ArrayList<>();
        boolean stop;
    }

    static class Gift { int itemid, salesamount, dimrecid; String name, img, dimid; }

    static class Promotion {
        int id;
        String title, description, code;
        @SerializedName("short") String shortText;
        List<Integer> depts = new ArrayList<>();
        Map<String, String> img = new LinkedHashMap<>();
    }

    static class PromoCode { String code, msg; int type, value, minsum; }

    static class SeedUser {
        String phone, name, email, birthday;
        boolean emailConfirmed;
        int subscribe;
        List<BonusSeed> bonuses;
        List<CardSeed> cards;
    }

    // one class per file, holding what that file holds
    static class GeoFile { List<Dept> depts = new ArrayList<>(); List<Street> streets = new ArrayList<>(); }
    static class MenuFile { List<Category> categories = new ArrayList<>(); List<Item> items = new ArrayList<>(), extras = new ArrayList<>(); List<Gift> gifts = new ArrayList<>(); }
    static class PromoFile { List<Promotion> promotions = new ArrayList<>(); List<PromoCode> codes = new ArrayList<>(); Map<String, Integer> certificates = new LinkedHashMap<>(); }
    static class UsersFile { List<SeedUser> users = new ArrayList<>(); }

    Settings settings;
    GeoFile geo;
    MenuFile menu;
    PromoFile promo;
    UsersFile users;
    final Map<Integer, Item> items = new LinkedHashMap<>();   // menu items and extras by id
    final byte[] picture;

    Data(Path dir) throws IOException {
        settings = read(dir.resolve("settings.json"), Settings.class);
        geo = read(dir.resolve("geo.json"), GeoFile.class);
        menu = read(dir.resolve("menu.json"), MenuFile.class);
        promo = read(dir.resolve("promo.json"), PromoFile.class);
        users = read(dir.resolve("users.json"), UsersFile.class);
        for (Item i : menu.items) items.put(i.id, i);
        for (Item i : menu.extras) items.put(i.id, i);
        for (Street s : geo.streets) for (House h : s.houses) h.id = s.id + "-" + h.num;
        picture = Files.readAllBytes(dir.resolve("img/placeholder.png"));
    }

    private static <T> T read(Path file, Class<T> type) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, type);
        }
    }

    Dept dept(int id) {
        for (Dept d : geo.depts) if (d.deptid == id) return d;
        return null;
    }

    Category category(int id) {
        for (Category c : menu.categories) if (c.id == id) return c;
        return null;
    }

    Street street(String id) {
        for (Street s : geo.streets) if (s.id.equals(id)) return s;
        return null;
    }

    /** The department whose delivery zone holds the point, or null outside every zone. */
    Dept deptAt(double lat, double lon) {
        for (Dept d : geo.depts) if (inside(d.zone, lat, lon)) return d;
        return null;
    }

    /** Ray casting: a ray from the point crosses the polygon's edges an odd number of times inside. */
    static boolean inside(List<double[]> poly, double lat, double lon) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double[] a = poly.get(i), b = poly.get(j);
            if ((a[1] > lon) != (b[1] > lon) && lat < (b[0] - a[0]) * (lon - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    /** Squared distance in degrees with longitude scaled by cos(lat): enough to pick the nearest. */
    static double dist2(double lat1, double lon1, double lat2, double lon2) {
        double k = Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return (lat1 - lat2) * (lat1 - lat2) + (lon1 - lon2) * k * (lon1 - lon2) * k;
    }
}
