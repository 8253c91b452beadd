// Part of the API replacement for the shop's backend (a stand-in: the real backend can't be had
// here). One public method per SuperGoodApi endpoint, named as the endpoint and taking its form
// fields; each answers a map that Gson turns into the JSON the app's Response classes read. The
// work is done on the data files and this server's in-memory state; ApiServer serialises calls.
//
// Order statuses: 0 waiting for online payment (or an open basket), 4 payment failed, 10 accepted,
// 20 cooking, 40 on the way (courier moves from the kitchen to the address), 300 delivered. A
// paid or cash order moves 10 -> 20 -> 40 -> 300, one step every statusStepSeconds.
package apistub;

import apistub.ApiServer.Form;
import apistub.Data.Category;
import apistub.Data.Dept;
import apistub.Data.Gift;
import apistub.Data.House;
import apistub.Data.Item;
import apistub.Data.PromoCode;
import apistub.Data.Promotion;
import apistub.Data.Street;
import apistub.Model.Addr;
import apistub.Model.Bonus;
import apistub.Model.Card;
import apistub.Model.Line;
import apistub.Model.Payment;
import apistub.Model.Sale;
import apistub.Model.User;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class Api {
    static final int CUTLERY = 50831, PROMO_ITEM = 51031;
    static final int[] CHAIN = {10, 20, 40, 300};
    static final Set<Integer> ACTIVE = Set.of(10, 20, 40);
    static final String NO_AUTH = "Пользователь не авторизован";
    static final long DAY = 24L * 3600 * 1000;

    final Data data;
    final Data.Settings cfg;
    final SmsOutbox sms;
    private final int port;
    private final Random rnd = new SecureRandom();

    private static class Session { String token; int userId; }
    private static class Pending { String phone, code; int tries; }

    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();   // by hash
    private final Map<String, Pending> pending = new HashMap<>();    // by token
    private final Map<String, Addr> addrs = new HashMap<>();
    private final Map<String, Sale> sales = new LinkedHashMap<>();
    private final Set<String> usedCertificates = new HashSet<>();
    private int nextUser = 1001, nextAddr = 5001, nextSale = 700001, nextLine = 1, nextShort = 101, nextCard = 9001, nextTx = 880001;

    Api(Data data, SmsOutbox sms, int port) {
        this.data = data;
        this.cfg = data.settings;
        this.sms = sms;
        this.port = port;
        for (Data.SeedUser s : data.users.users) newUser(s.phone, s);
    }

    // ---------------------------------------------------------------- users and login

    public Object getAuthorization(Form f) {
        String phone = phone(f.s("phoneNumber"));
        if (phone == null) return o("status", "error", "msg", "Неверный номер телефона", "token", "", "order", 0);
        Pending p = new Pending();
        p.phone = phone;
        p.code = String.format("%04d", rnd.nextInt(10000));
        String token = newToken();
        pending.put(token, p);
        sms.send(phone, p.code);
        return o("status", "sms", "msg", "Код отправлен на +" + phone, "token", token, "order", 0);
    }

    public Object getConfirmation(Form f) {
        String token = f.s("token");
        Pending p = pending.get(token);
        if (p == null) return o("status", "error", "msg", "Код устарел, запросите новый", "token", token, "hash", "", "salesid", "");
        if (!p.code.equals(f.s("code"))) {
            if (++p.tries >= 5) pending.remove(token);
            return o("status", "error", "msg", "Неверный код", "token", token, "hash", "", "salesid", "");
        }
        pending.remove(token);
        User u = byPhone.get(p.phone);
        if (u == null) u = newUser(p.phone, null);
        Session s = new Session();
        s.token = token;
        s.userId = u.id;
        String hash = newToken();
        sessions.put(hash, s);
        return o("status", "ok", "msg", "", "token", token, "hash", hash, "salesid", openOrder(u).id);
    }

    public Object getSysPref(Form f) {
        User u = user(f);
        List<Object> logos = new ArrayList<>();
        for (Data.Logo l : cfg.logo) logos.add(o("id", l.id, "linktypeid", l.linktypeid, "uid", l.uid));
        return o("sg_app_android_version", vals(cfg.appVersion), "sg_app_android_minversion", vals(minVersion()),
                "name", u == null ? null : u.name, "gender", 0, "is_test", "0",
                "sg_app_bonustext", vals(cfg.bonusText), "logo", logos);
    }

    public Object getUserPref(Form f) {
        User u = user(f);
        Map<String, Object> r = o("sg_app_android_version", vals(cfg.appVersion), "sg_app_android_minversion", vals(minVersion()),
                "name", null, "gender", 0, "subscribe", 0, "is_test", "0", "birthdaybonus", 0, "salesid", "",
                "birthday", null, "email", null, "userid", 0, "sg_app_bonustext", vals(cfg.bonusText),
                "sg_app_bonushtml", vals(cfg.bonusHtml), "sg_app_bonusimg", vals("http://127.0.0.1:" + port + "/img/" + cfg.bonusImg), "address", null);
        if (u != null) {
            Map<String, Object> addresses = new LinkedHashMap<>();
            for (Addr a : u.addresses.values()) addresses.put(a.id, addr(a, a.id.equals(u.selectedAddr)));
            r.putAll(o("name", u.name, "subscribe", u.subscribe, "birthdaybonus", u.birthday == null ? 0 : cfg.birthdayBonus,
                    "salesid", openOrder(u).id, "birthday", u.birthday == null ? null : u.birthday + " 00:00:00", "userid", u.id, "address", addresses,
                    "email", u.email == null ? null : o("email", u.email, "active", u.emailActive ? 1 : null,
                            "bonus", u.emailActive ? cfg.emailBonus : null)));
        }
        return r;
    }

    public Object postFcmToken(Form f) {
        User u = user(f);
        if (u == null) return st(NO_AUTH, "error");
        u.fcmToken = f.s("fcmToken");
        return st("", "ok");
    }

    // ---------------------------------------------------------------- addresses

    public Object getPolygon(Form f) {
        int dept = f.i("deptId"), n = 0;
        Map<String, Object> points = new LinkedHashMap<>();
        for (Dept d : data.geo.depts) {
            if (dept != 0 && d.deptid != dept) continue;
            for (double[] p : d.zone) points.put(String.valueOf(n++), o("dept_area_id", d.areaId, "latitude", p[0], "longitude", p[1]));
        }
        return o("points", points, "salesid", "");
    }

    /** The nearest known house in the zone that holds the point; no streets outside every zone. */
    public Object getAddress(Form f) {
        double lat = f.d("lat"), lon = f.d("lon");
        Dept d = data.deptAt(lat, lon);
        Map<String, Object> streets = new LinkedHashMap<>();
        Street bestStreet = null;
        House best = null;
        if (d != null) {
            for (Street s : data.geo.streets) {
                for (House h : s.houses) {
                    if (data.deptAt(h.lat, h.lon) != d) continue;
                    if (best == null || Data.dist2(lat, lon, h.lat, h.lon) < Data.dist2(lat, lon, best.lat, best.lon)) {
                        best = h;
                        bestStreet = s;
                    }
                }
            }
        }
        if (best != null) streets.put(best.id, addr(found(bestStreet, best), false));
        return o("streets", streets);
    }

    public Object getStreet(Form f) {
        String q = f.s("street").toLowerCase(Locale.ROOT);
        Map<String, Object> streets = new LinkedHashMap<>();
        if (!q.isEmpty()) {
            for (Street s : data.geo.streets) {
                if ((s.name + " " + s.socr).toLowerCase(Locale.ROOT).contains(q)) streets.put(s.id, addr(found(s, null), false));
            }
        }
        return o("streets", streets);
    }

    /** street is a street id (as getStreet answers it) or part of a name; house a number prefix. */
    public Object getHouse(Form f) {
        String st = f.s("street"), num = f.s("house").toLowerCase(Locale.ROOT);
        Map<String, Object> houses = new LinkedHashMap<>();
        for (Street s : data.geo.streets) {
            boolean match = data.street(st) != null ? s.id.equals(st) : !st.isEmpty() && s.name.toLowerCase(Locale.ROOT).contains(st.toLowerCase(Locale.ROOT));
            if (!match) continue;
            for (House h : s.houses) if (h.num.toLowerCase(Locale.ROOT).startsWith(num)) houses.put(h.id, addr(found(s, h), false));
        }
        return o("streets", houses);
    }

    public Object saveAddress(Form f) {
        User u = user(f);
        String owner = owner(u, f);
        Street street = null;
        House house = null;
        for (Street s : data.geo.streets) {
            for (House h : s.houses) {
                if (h.id.equals(f.s("houseid"))) {
                    street = s;
                    house = h;
                }
            }
        }
        double lat = house != null ? house.lat : f.d("lat"), lon = house != null ? house.lon : f.d("longitude");
        Dept d = data.deptAt(lat, lon);
        if (d == null) return o("status", "error", "params", null, "msg", "Адрес вне зоны доставки");
        Addr a = addrs.get(f.s("addressid"));
        if (a != null && u != null && a.owner.equals("t" + f.s("telephonyId"))) a.owner = owner; // saved before login
        if (a == null || !a.owner.equals(owner)) {
            a = new Addr();
            a.id = String.valueOf(nextAddr++);
            a.owner = owner;
            addrs.put(a.id, a);
        }
        if (house != null) {
            Addr h = found(street, house);
            a.street = h.street;
            a.socr = h.socr;
            a.streetid = h.streetid;
            a.house = h.house;
            a.houseid = h.houseid;
            a.build = h.build;
            a.struct = h.struct;
            a.streetHouse = h.streetHouse;
        } else {
            a.streetHouse = f.s("streetHouse");
            a.street = a.streetHouse;
            a.streetid = f.s("streetid");
            a.house = "";
            a.houseid = f.s("houseid");
        }
        a.entrance = f.s("entrance");
        a.floor = f.s("floor");
        a.flat = f.s("flatOffice");
        a.description = f.s("description");
        a.lat = lat;
        a.lon = lon;
        a.deptId = d.deptid;
        if (u != null) {
            u.addresses.put(a.id, a);
            u.selectedAddr = a.id;
            openOrder(u).deptId = d.deptid;
        }
        return o("status", "ok", "params", o("deptid", d.deptid, "addressid", a.id), "msg", "");
    }

    public Object deleteAddress(Form f) {
        User u = user(f);
        if (u == null) return st(NO_AUTH, "error");
        String id = f.s("addressId");
        if (u.addresses.remove(id) == null) return st("Адрес не найден", "error");
        addrs.remove(id);
        if (id.equals(u.selectedAddr)) u.selectedAddr = u.addresses.isEmpty() ? null : u.addresses.keySet().iterator().next();
        return st("", "ok");
    }

    public Object getAddressById(Form f) {
        User u = user(f);
        Addr a = addrs.get(f.s("id"));
        if (a == null || !a.owner.equals(owner(u, f))) return o("address", null);
        return o("address", addr(a, u != null && a.id.equals(u.selectedAddr)));
    }

    // ---------------------------------------------------------------- menu and promotions

    public Object getCategories(Form f) {
        Map<String, Object> cats = new LinkedHashMap<>();
        for (Category c : categories()) {
            cats.put(String.valueOf(c.id), o("id", c.id, "name", c.name, "sort", c.sort, "scrolltype", c.scrolltype, "image", c.bg1));
        }
        return o("categories", cats);
    }

    public Object getMenuCategory(Form f) {
        User u = user(f);
        Dept d = dept(f.i("deptId"));
        int st = deptStatus(d);
        String sid = u == null ? null : openOrder(u).id;
        if (st != 1) {
            return o("status", "error", "error", "stopped department", "errorcode", "100", "items", null, "categories", null,
                    "params", deptParams(d, st), "salesid", sid, "dept", o("timedelay", d.timedelay));
        }
        Map<String, Object> items = new LinkedHashMap<>(), cats = new LinkedHashMap<>();
        for (Category c : categories()) {
            Map<String, Object> its = new LinkedHashMap<>();
            for (Item i : data.menu.items) if (i.cat == c.id && !i.stop) its.put(String.valueOf(i.id), menuItem(i, c));
            if (its.isEmpty()) continue;
            items.put(String.valueOf(c.id), its);
            cats.put(String.valueOf(c.id), o("items", its, "scrolltype", c.scrolltype, "sort", c.sort, "name", c.name,
                    "catimg", o("categ_background_1", o("uid", c.bg1), "categ_background_2", o("uid", c.bg2))));
        }
        return o("status", "ok", "items", items, "categories", cats, "error", null, "errorcode", null,
                "params", deptParams(d, st), "salesid", sid, "dept", o("timedelay", d.timedelay));
    }

    public Object getDeptInfo(Form f) {
        Dept d = dept(f.i("deptId"));
        return o("dept", o("deptstatus", deptStatus(d), "timedelay", d.timedelay, "lat", d.lat, "long", d.lon, "name", d.name));
    }

    public Object getPromotion(Form f) {
        int dept = f.i("deptId");
        Map<String, Object> promos = new LinkedHashMap<>();
        for (Promotion p : data.promo.promotions) {
            if (!p.depts.isEmpty() && !p.depts.contains(dept)) continue;
            Map<String, Object> img = new LinkedHashMap<>();
            p.img.forEach((k, uid) -> img.put(k, o("uid", uid)));
            promos.put(String.valueOf(p.id), o("id", p.id, "title", p.title, "description", p.description,
                    "descriptionShort", p.shortText, "img", img,
                    "params", p.code == null ? o() : o("setprmocode", o("value", p.code))));
        }
        return o("promotions", promos);
    }

    // ---------------------------------------------------------------- the order (basket)

    public Object getOrder(Form f) {
        User u = user(f);
        if (u == null) return orderErr(NO_AUTH, "401", null);
        Sale s = sale(u, f.s("order"));
        if (s == null || s.placed) s = openOrder(u);
        Dept d = dept(s.deptId);
        return o("status", "ok", "msg", "", "salesid", s.id, "error", null, "errorcode", null, "params", deptParams(d, deptStatus(d)));
    }

    public Object getOrderInfo(Form f) {
        User u = user(f);
        if (u == null) return o("msg", NO_AUTH, "sales", null, "lines", o(), "salesid", "");
        Sale s = sale(u, f.s("orderId"));
        if (s == null) return o("msg", "Заказ не найден", "sales", null, "lines", o(), "salesid", openOrder(u).id);
        advance(s);
        return o("msg", "", "sales", saleMain(s), "lines", lines(s), "salesid", s.id);
    }

    public Object getLines(Form f) {
        User u = user(f);
        Sale s = u == null ? null : sale(u, f.s("salesid"));
        if (s == null) return o("lines", o(), "salesid", u == null ? "" : openOrder(u).id, "time", 0);
        return o("lines", lines(s), "salesid", s.id, "time", calcTime(s));
    }

    public Object positionPost(Form f) {
        User u = user(f);
        if (u == null) return posErr(NO_AUTH, 401);
        Sale s = sale(u, f.s("order"));
        if (s == null || s.placed) return posErr("Заказ не найден", 404);
        int itemId = f.i("itemId"), count = f.i("count");
        Item item = data.items.get(itemId);
        if (item == null || item.stop) return posErr("item not found", 1000);
        if (count < 0) return posErr("Неверное количество", 400);
        Line l = s.lines.get(f.i("lineId"));
        if (l == null || l.itemId != itemId) l = s.lines.values().stream().filter(x -> x.itemId == itemId).findFirst().orElse(null);
        if (count == 0) {
            if (l != null) s.lines.remove(l.id);
            return posOk(s, null);
        }
        if (l == null) {
            l = new Line();
            l.id = nextLine++;
            l.itemId = itemId;
            s.lines.put(l.id, l);
        }
        l.qty = count;
        if (data.dept(f.i("deptid")) != null) s.deptId = f.i("deptid");
        return posOk(s, l.id);
    }

    /** lineId is one line's id or "all". */
    public Object positionsDelete(Form f) {
        User u = user(f);
        if (u == null) return posErr(NO_AUTH, 401);
        Sale s = sale(u, f.s("order"));
        if (s == null || s.placed) return posErr("Заказ не найден", 404);
        if (f.s("lineId").equals("all")) {
            s.lines.clear();
            s.gift = null;
            s.promo = null;
            return posOk(s, null);
        }
        int id = f.i("lineId");
        if (s.promo != null && id == s.promoLineId) s.promo = null;
        else if (s.gift != null && s.gift.id == id) s.gift = null;
        else if (s.lines.remove(id) == null) return posErr("line not found", 404);
        return posOk(s, null);
    }

    public Object giftPost(Form f) {
        User u = user(f);
        if (u == null) return posErr(NO_AUTH, 401);
        Sale s = sale(u, f.s("order"));
        if (s == null || s.placed) return posErr("Заказ не найден", 404);
        Gift g = gift(f.i("itemId"), f.i("dimrecid"));
        if (g == null) return posErr("Подарок не найден", 404);
        if (goods(s) < g.salesamount) return posErr("Подарок доступен для заказа от " + g.salesamount + " ₽", 400);
        Line l = new Line();
        l.id = s.gift != null ? s.gift.id : nextLine++;
        l.itemId = g.itemid;
        l.qty = 1;
        l.gift = true;
        l.dimid = g.dimid;
        l.dimrecid = g.dimrecid;
        s.gift = l;
        return posOk(s, l.id);
    }

    /** promo "" removes the code. An unknown code gets an empty msg: the app then shows its own text. */
    public Object setPromoCode(Form f) {
        User u = user(f);
        Sale s = u == null ? null : sale(u, f.s("salesid"));
        if (s == null || s.placed) return o("status", "error", "msg", u == null ? NO_AUTH : "Заказ не найден", "type", "", "params", List.of());
        String code = f.s("promo");
        if (code.isEmpty()) {
            s.promo = null;
            return o("status", "ok", "msg", "Промокод удалён", "type", "", "params", List.of());
        }
        PromoCode p = code(code);
        if (p == null) return o("status", "error", "msg", "", "type", "", "params", List.of());
        if (goods(s) < p.minsum) {
            return o("status", "error", "msg", "Промокод действует для заказа от " + p.minsum + " ₽", "type", String.valueOf(p.type), "params", List.of());
        }
        s.promo = p.code;
        if (s.promoLineId == 0) s.promoLineId = nextLine++;
        return o("status", "ok", "msg", p.msg, "type", String.valueOf(p.type), "params", List.of(o("itemid", PROMO_ITEM,
                "lineamount", -discount(s), "discpercent", p.type == 3 ? p.value : 0, "dimid", "", "msg", p.msg,
                "id", s.promoLineId, "coupontype", p.type)));
    }

    /** The gifts the order's goods sum reaches. */
    public Object getGifts(Form f) {
        User u = user(f);
        Sale s = u == null ? null : sale(u, f.s("salesid"));
        if (s == null) return o("msg", u == null ? NO_AUTH : "Заказ не найден", "salesid", "", "maxpercent", cfg.bonusMaxPercent, "gifts", List.of());
        List<Object> gifts = new ArrayList<>();
        for (Gift g : data.menu.gifts) {
            if (g.salesamount > goods(s)) continue;
            gifts.add(o("title", "", "itemname", g.name, "isChosen", s.gift != null && s.gift.itemId == g.itemid,
                    "itemid", g.itemid, "salesamount", g.salesamount, "img", imgs(g.img), "dimrecid", g.dimrecid, "dimid", g.dimid));
        }
        return o("msg", "", "salesid", s.id, "maxpercent", cfg.bonusMaxPercent, "gifts", gifts);
    }

    // ---------------------------------------------------------------- placing and following orders

    public Object orderPost(Form f) {
        User u = user(f);
        if (u == null) return orderErr(NO_AUTH, "401", null);
        Sale s = sale(u, f.s("orderId"));
        if (s == null || s.placed) return orderErr("Заказ не найден", "404", null);
        if (s.lines.values().stream().allMatch(l -> l.itemId == CUTLERY)) return orderErr("Корзина пуста", "empty", null);
        Addr a = u.addresses.get(f.s("addressId"));
        if (a == null) return orderErr("Адрес доставки не найден", "address", null);
        Dept d = dept(a.deptId);
        int st = deptStatus(d);
        if (st != 1) return orderErr("Кухня сейчас не работает", "100", deptParams(d, st));
        List<Object> stopped = new ArrayList<>();
        for (Line l : s.lines.values()) {
            Item i = data.items.get(l.itemId);
            if (i.stop) stopped.add(o("itemid", i.id, "amount", i.price, "available", false));
        }
        if (!stopped.isEmpty()) {
            Map<String, Object> params = deptParams(d, st);
            params.put("items", stopped);
            return orderErr("Некоторые позиции закончились", "200", params);
        }
        int payType = f.i("payType"), bonus = f.i("bonus"), total = total(s);
        if (!d.paytypes.contains(payType)) return orderErr("Этот способ оплаты недоступен", "payment", null);
        if (bonus < 0 || bonus > available(u)) return orderErr("Недостаточно бонусов", "bonus", null);
        if (bonus > goods(s) * cfg.bonusMaxPercent / 100) {
            return orderErr("Бонусами можно оплатить не более " + cfg.bonusMaxPercent + "% заказа", "bonus", null);
        }
        bonus = Math.min(bonus, total);
        if (s.gift != null && goods(s) < gift(s.gift.itemId, s.gift.dimrecid).salesamount) s.gift = null;
        s.placed = true;
        s.placedAt = now();
        s.addressId = a.id;
        s.deptId = d.deptid;
        s.payType = payType;
        s.bonus = bonus;
        s.change = f.i("changeAmount");
        s.contactless = f.i("contactLess");
        s.description = f.s("description");
        s.amount = total;
        s.shortid = String.valueOf(nextShort++);
        if (total - bonus > 0) s.payments.add(new Payment(payType, total - bonus, 0));
        if (bonus > 0) {
            s.payments.add(new Payment(19, bonus, 1));
            spend(u, s, bonus);
        }
        if (!f.s("fcmToken").isEmpty()) u.fcmToken = f.s("fcmToken");
        if (total - bonus == 0 || payType == 1 || payType == 16) accept(s);
        else {
            s.status = 0; // waits for the online payment
            s.statusSince = now();
            s.deliveryAt = now() + calcTime(s) * 60_000L;
        }
        Sale next = newSale(u);
        next.deptId = d.deptid;
        return o("status", "ok", "msg", "Заказ принят", "salesid", next.id, "error", null, "errorcode", null, "params", null);
    }

    public Object getOrderStatus(Form f) {
        User u = user(f);
        Sale s = u == null ? null : sale(u, f.s("orderId"));
        if (s == null) return o("sales", null, "msg", u == null ? NO_AUTH : "Заказ не найден");
        advance(s);
        return o("sales", o("salesid", s.id, "shortid", s.shortid, "status", s.placed ? s.status : 0,
                "calcdlvtime", String.valueOf(calcTime(s)), "oracle_id", s.placed ? "SG-" + s.id : ""), "msg", "");
    }

    /** Tries an order again after a failed payment: cash orders are accepted, online ones go to the gateway. */
    public Object repostOrder(Form f) {
        User u = user(f);
        Sale s = u == null ? null : sale(u, f.s("orderId"));
        if (s == null) return st(u == null ? NO_AUTH : "Заказ не найден", "error");
        advance(s);
        if (!s.placed) return st("Заказ не оформлен", "error");
        if (s.status != 0 && s.status != 3 && s.status != 4) return st("Заказ уже принят", "ok");
        if (s.payType == 1 || s.payType == 16 || onlinePart(s) == 0) {
            accept(s);
            return st("Заказ принят", "ok");
        }
        failPayment(s);
        return st(cfg.gatewayDeclineMessage, "error");
    }

    /** status 0 on an unpaid order takes it back into the basket; other values set the status. */
    public Object setStatus(Form f) {
        User u = user(f);
        Sale s = u == null ? null : sale(u, f.s("orderID"));
        if (s == null) return st(u == null ? NO_AUTH : "Заказ не найден", "error");
        if (!s.placed) return st("Заказ не оформлен", "error");
        int status = f.i("status");
        if (status != 0) {
            s.status = status;
            s.statusSince = now();
            s.auto = indexOf(status) >= 0;
            return st("", "ok");
        }
        if (s.status != 0 && s.status != 3 && s.status != 4) return st("Заказ уже принят", "error");
        s.placed = false;
        s.auto = false;
        s.status = 0;
        s.shortid = null;
        s.payments.clear();
        s.bonusTaken.forEach((b, n) -> b.amount += n);
        s.bonusTaken.clear();
        s.bonus = 0;
        Sale open = sales.get(u.openOrder);
        if (open != null && open != s && !open.placed && open.lines.isEmpty() && open.gift == null) sales.remove(open.id);
        u.openOrder = s.id;
        return st("", "ok");
    }

    public Object getOrders(Form f) {
        User u = user(f);
        if (u == null) return o("sales", null, "msg", NO_AUTH, "salesid", "");
        Map<String, Object> list = new LinkedHashMap<>();
        for (Sale s : sales.values()) {
            if (s.userId != u.id || !s.placed) continue;
            advance(s);
            list.put(s.id, o("salesid", s.id, "status", String.valueOf(s.status), "paym_type", String.valueOf(s.payType),
                    "shortid", s.shortid, "salesdate", fmt(s.placedAt), "deliverydate", fmt(s.deliveryAt),
                    "addressid", s.addressId, "amount", s.amount, "payment", payments(s),
                    "link", s.status == 300 ? "http://127.0.0.1:" + port + "/receipt/" + s.id : null));
        }
        return o("sales", list, "msg", "", "salesid", openOrder(u).id);
    }

    public Object getActiveSales(Form f) {
        User u = user(f);
        if (u == null) return o("activesales", List.of(), "salesid", "");
        List<String> ids = new ArrayList<>();
        for (Sale s : sales.values()) {
            if (s.userId != u.id || !s.placed) continue;
            advance(s);
            if (ACTIVE.contains(s.status)) ids.add(s.id);
        }
        return o("activesales", ids, "salesid", openOrder(u).id);
    }

    /** On the way (40) the courier moves in a straight line from the kitchen to the address; else 0, 0. */
    public Object getCourierPosition(Form f) {
        User u = user(f);
        Sale s = u == null ? null : sale(u, f.s("orderId"));
        if (s != null) advance(s);
        if (s == null || !s.placed || s.status != 40) return o("longitude", 0.0, "latitude", 0.0);
        Dept d = dept(s.deptId);
        Addr a = addrs.get(s.addressId);
        double toLat = a == null ? d.lat : a.lat, toLon = a == null ? d.lon : a.lon;
        double k = Math.min(1.0, (now() - s.statusSince) / (double) Math.max(1, stepMs()));
        return o("longitude", d.lon + (toLon - d.lon) * k, "latitude", d.lat + (toLat - d.lat) * k);
    }

    // ---------------------------------------------------------------- bonuses

    public Object getBonus(Form f) {
        User u = user(f);
        if (u == null) return o("salesid", "", "maxpercent", cfg.bonusMaxPercent, "bonuses", null);
        List<Object> list = new ArrayList<>();
        for (Bonus b : u.bonuses) if (b.amount > 0) list.add(o("discamount", String.valueOf(b.amount), "edate", fmt(b.expires), "brand", 1));
        return o("salesid", openOrder(u).id, "maxpercent", cfg.bonusMaxPercent, "bonuses", list);
    }

    public Object setCertificate(Form f) {
        User u = users.get(f.i("userId"));
        if (u == null) return o("successful", false, "message", "Пользователь не найден", "error", "user");
        String code = f.s("certificate").replaceAll("\\D", "");
        Integer amount = data.promo.certificates.get(code);
        if (amount == null) return o("successful", false, "message", "Сертификат не найден", "error", "not_found");
        if (!usedCertificates.add(code)) return o("successful", false, "message", "Сертификат уже активирован", "error", "used");
        u.bonuses.add(new Bonus(amount, now() + cfg.certificateDays * DAY));
        return o("successful", true, "message", "Начислено " + amount + " бонусов", "error", "");
    }

    // ---------------------------------------------------------------- payments (the gateway declines)

    public Object getPayments(Form f) {
        Map<String, Object> types = new LinkedHashMap<>();
        for (int t : dept(f.i("deptId")).paytypes) types.put(String.valueOf(t), o("typeid", t, "name", cfg.paytypes.get(String.valueOf(t))));
        return o("paymtypes", types);
    }

    public Object getCards(Form f) {
        User u = user(f);
        if (u == null) return o("msg", NO_AUTH, "status", "error", "cards", null);
        Map<String, Object> cards = new LinkedHashMap<>();
        for (Card c : u.cards.values()) cards.put(c.id, o("id", c.id, "cardnumber", c.number, "cardtype", c.type, "checked", false));
        return o("msg", "", "status", "ok", "cards", cards);
    }

    public Object removeCard(Form f) {
        User u = user(f);
        if (u == null) return st(NO_AUTH, "error");
        return u.cards.remove(f.s("id")) == null ? st("Карта не найдена", "error") : st("", "ok");
    }

    public Object getAction(Form f) {
        User u = user(f);
        Sale s = u == null ? null : sale(u, f.s("orderID"));
        if (s == null) return pascal(o("status", 1, "Message", u == null ? NO_AUTH : "Заказ не найден", "Amount", 0));
        return pascal(o("status", 0, "Email", u.email, "public_id", cfg.gatewayPublicId, "InvoiceId", s.id, "api_secret", null,
                "provider", 1, "description", "Оплата заказа №" + (s.shortid == null ? s.id : s.shortid),
                "Amount", s.placed ? onlinePart(s) : total(s), "Currency", "RUB", "IpAddress", "127.0.0.1",
                "AccountId", String.valueOf(u.id), "Message", null));
    }

    public Object sendPay(Form f) {
        return pay(f, f.s("orderId"), f.s("crypto").isEmpty() ? "Неверные данные карты" : cfg.gatewayDeclineMessage);
    }

    public Object sendPay3d(Form f) {
        return pay(f, f.s("orderId"), cfg.gatewayDeclineMessage);
    }

    public Object sendRePay(Form f) {
        User u = user(f);
        Sale s = u == null ? null : sale(u, f.s("id"));
        String msg = u == null ? NO_AUTH : s == null ? "Заказ не найден"
                : !u.cards.containsKey(f.s("cardId")) ? "Карта не найдена" : cfg.gatewayDeclineMessage;
        if (s != null) failPayment(s);
        return pascal(o("status", "declined", "Message", msg, "Success", false,
                "Model", pascal(o("CardHolderMessage", msg, "Amount", s == null ? 0 : onlinePart(s)))));
    }

    public Object testPush(Form f) {
        User u = user(f);
        if (u == null) return st(NO_AUTH, "error");
        System.out.println("[apistub] push to user " + u.id + " about order " + f.s("orderID"));
        return st("", "ok");
    }

    // ---------------------------------------------------------------- profile

    public Object saveUserName(Form f) {
        User u = user(f);
        if (u == null) return st(NO_AUTH, "error");
        String name = f.s("name");
        if (name.isEmpty() || name.length() > 50) return st("Введите имя (до 50 знаков)", "error");
        u.name = name;
        return st("", "ok");
    }

    public Object saveUserEmail(Form f) {
        User u = user(f);
        if (u == null) return st(NO_AUTH, "error");
        String email = f.s("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return st("Некорректный адрес почты", "error");
        if (!email.equalsIgnoreCase(u.email)) {
            u.email = email;
            u.emailActive = false;
            System.out.println("[apistub] confirmation mail to " + email);
        }
        return st(u.emailActive ? "" : "Письмо для подтверждения отправлено на " + email, "ok");
    }

    public Object saveBirthday(Form f) {
        User u = user(f);
        if (u == null) return st(NO_AUTH, "error");
        try {
            if (LocalDate.parse(f.s("birthday")).isAfter(LocalDate.now())) return st("Дата рождения в будущем", "error");
        } catch (RuntimeException e) {
            return st("Неверная дата", "error");
        }
        u.birthday = f.s("birthday");
        return st("", "ok");
    }

    public Object saveSubscribe(Form f) {
        User u = user(f);
        if (u == null) return st(NO_AUTH, "error");
        u.subscribe = f.i("subscribe") != 0 ? 1 : 0;
        return st("", "ok");
    }

    /** The corporate catering request: checked, then appended to the requests file. */
    public Object getSendEmail(Form f) {
        String inn = f.s("inn").replaceAll("\\D", "");
        if ((inn.length() != 10 && inn.length() != 12) || f.s("name").isEmpty() || f.s("organization").isEmpty()
                || !f.s("email").contains("@") || f.s("phone").replaceAll("\\D", "").length() < 10) {
            return o("status", "error");
        }
        Map<String, Object> req = o("time", fmt(now()), "telephonyId", f.s("telephonyId"), "inn", inn, "name", f.s("name"),
                "organization", f.s("organization"), "phone", f.s("phone"), "email", f.s("email"), "address", f.s("address"),
                "comment", f.s("comment"), "test_menu", f.i("test_menu"));
        Path file = Path.of(System.getProperty("supergood.stub.corporate", "target/corporate-requests.txt"));
        try {
            if (file.getParent() != null) Files.createDirectories(file.getParent());
            Files.write(file, (new Gson().toJson(req) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            return o("status", "error");
        }
        return o("status", "ok");
    }

    /** A plain receipt page for a placed order (the link getOrders gives delivered orders). */
    String receipt(String id) {
        Sale s = sales.get(id);
        if (s == null || !s.placed) return "<html><body>Чек не найден</body></html>";
        StringBuilder b = new StringBuilder("<html><body><h3>SuperGood, заказ №" + s.shortid + "</h3><table>");
        for (Line l : s.lines.values()) {
            Item i = data.items.get(l.itemId);
            b.append("<tr><td>").append(i.name.replace("<", "&lt;")).append("</td><td>").append(l.qty)
                    .append("</td><td>").append(i.price * l.qty).append(" ₽</td></tr>");
        }
        return b.append("</table><p>Скидка: ").append(discount(s)).append(" ₽, бонусами: ").append(s.bonus)
                .append(" ₽</p><p>Итого: ").append(s.amount).append(" ₽</p></body></html>").toString();
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> st(String msg, String status) {
        return o("msg", msg, "status", status);
    }

    /** The gateway's answers are PascalCase; a camelCase copy of each such key is added too. */
    private static Map<String, Object> pascal(Map<String, Object> m) {
        for (Map.Entry<String, Object> e : new ArrayList<>(m.entrySet())) {
            String k = e.getKey();
            if (Character.isUpperCase(k.charAt(0))) m.put(Character.toLowerCase(k.charAt(0)) + k.substring(1), e.getValue());
        }
        return m;
    }

    private Map<String, Object> posErr(String msg, int code) {
        return o("status", "error", "msg", msg, "errorcode", code, "params", null, "time", 0);
    }

    private Map<String, Object> posOk(Sale s, Integer lineId) {
        return o("status", "ok", "msg", "", "errorcode", 0, "params", lineId == null ? null : o("id", lineId), "time", calcTime(s));
    }

    private Map<String, Object> orderErr(String msg, String code, Map<String, Object> params) {
        return o("status", "error", "msg", msg, "salesid", null, "error", msg, "errorcode", code, "params", params);
    }

    private static List<Object> vals(String v) {
        return List.of(o("value", v));
    }

    private static List<Object> imgs(String uid) {
        return uid == null ? null : List.of(o("uid", uid));
    }

    private String minVersion() {
        return System.getProperty("supergood.stub.minversion", cfg.minVersion);
    }

    private long stepMs() {
        return Long.getLong("supergood.stub.statusStepSeconds", cfg.statusStepSeconds) * 1000;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(ms));
    }

    private String newToken() {
        return Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
    }

    /** 11 digits starting with 7 ("+7 (999) 123-45-67", "89991234567" and "9991234567" all qualify), else null. */
    private static String phone(String raw) {
        String d = raw.replaceAll("\\D", "");
        if (d.length() == 10) d = "7" + d;
        if (d.length() == 11 && d.charAt(0) == '8') d = "7" + d.substring(1);
        return d.length() == 11 && d.charAt(0) == '7' ? d : null;
    }

    private User newUser(String phone, Data.SeedUser seed) {
        User u = new User();
        u.id = nextUser++;
        u.phone = phone;
        List<Data.BonusSeed> bonuses = seed != null && seed.bonuses != null ? seed.bonuses : cfg.newUser.bonuses;
        for (Data.BonusSeed b : bonuses) u.bonuses.add(new Bonus((int) Double.parseDouble(b.amount), now() + b.days * DAY));
        List<Data.CardSeed> cards = seed != null && seed.cards != null ? seed.cards : cfg.newUser.cards;
        for (Data.CardSeed c : cards) {
            Card card = new Card();
            card.id = String.valueOf(nextCard++);
            card.number = c.cardnumber;
            card.type = c.cardtype;
            u.cards.put(card.id, card);
        }
        if (seed != null) {
            u.name = seed.name;
            u.email = seed.email;
            u.emailActive = seed.emailConfirmed;
            u.birthday = seed.birthday;
            u.subscribe = seed.subscribe;
        }
        users.put(u.id, u);
        byPhone.put(phone, u);
        return u;
    }

    /** Marks the e-mail of the user with this phone confirmed, as following the mailed link would. */
    public boolean confirmEmail(String phone) {
        User u = byPhone.get(phone(phone));
        if (u == null || u.email == null) return false;
        u.emailActive = true;
        return true;
    }

    /** The user whose session the token and hash name; null means logged out. */
    private User user(Form f) {
        Session s = sessions.get(f.s("hash"));
        return s == null || !s.token.equals(f.s("token")) ? null : users.get(s.userId);
    }

    /** Addresses saved before login belong to the phone id. */
    private static String owner(User u, Form f) {
        return u != null ? "u" + u.id : "t" + f.s("telephonyId");
    }

    private Sale newSale(User u) {
        Sale s = new Sale();
        s.id = String.valueOf(nextSale++);
        s.userId = u.id;
        Addr a = u.selectedAddr == null ? null : u.addresses.get(u.selectedAddr);
        s.deptId = a != null ? a.deptId : cfg.defaultDept;
        sales.put(s.id, s);
        u.openOrder = s.id;
        return s;
    }

    private Sale openOrder(User u) {
        Sale s = u.openOrder == null ? null : sales.get(u.openOrder);
        return s == null || s.placed ? newSale(u) : s;
    }

    private Sale sale(User u, String id) {
        Sale s = sales.get(id);
        return s != null && u != null && s.userId == u.id ? s : null;
    }

    private Dept dept(int id) {
        Dept d = data.dept(id);
        return d != null ? d : data.dept(cfg.defaultDept);
    }

    /** 1 open; 0 closed by the hours; a department's "stopped" value (2, 3) when set. */
    private int deptStatus(Dept d) {
        String force = System.getProperty("supergood.stub.kitchen", "");
        if (force.equals("open")) return 1;
        if (force.equals("closed")) return 0;
        if (d.stopped != null) return d.stopped;
        LocalTime t = LocalTime.now(cfg.timezone == null ? ZoneId.systemDefault() : ZoneId.of(cfg.timezone));
        int m = t.getHour() * 60 + t.getMinute(), open = minutes(d.open), close = minutes(d.close);
        return (open <= close ? m >= open && m < close : m >= open || m < close) ? 1 : 0;
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private Map<String, Object> deptParams(Dept d, int status) {
        List<Object> stop = new ArrayList<>();
        for (Item i : data.menu.items) if (i.stop) stop.add(o("itemid", i.id, "amount", i.price, "available", false));
        List<Object> img = new ArrayList<>();
        for (String uid : d.deptimg) img.add(o("uid", uid));
        return o("deptid", d.deptid, "deptstatus", status, "deptimg", img, "items", stop);
    }

    private List<Category> categories() {
        List<Category> list = new ArrayList<>(data.menu.categories);
        list.sort(Comparator.comparingInt(c -> c.sort));
        return list;
    }

    private static Map<String, Object> pv(String value, String unit) {
        return o("value", value, "unit", unit);
    }

    private static Map<String, Object> params(Item i) {
        return o("protein", pv(i.protein, "г"), "fat", pv(i.fat, "г"), "carbo", pv(i.carbo, "г"), "kcal", pv(i.kcal, "ккал"),
                "weightout", pv(i.weight, i.unit), "amount", pv(i.pieces, "шт"), "add_time", pv(String.valueOf(i.time), "мин"));
    }

    private static List<Object> tags(Item i) {
        List<Object> t = new ArrayList<>();
        for (String s : i.tags) t.add(o("tag", s));
        return t;
    }

    private static Map<String, Object> menuItem(Item i, Category c) {
        return o("header", false, "catname", c.name, "category_id", c.id, "position", 0, "itemid", i.id, "lineId", 0,
                "pathImage", "", "name", i.name, "description", i.desc, "price", i.price, "oldprice", i.oldprice,
                "time", i.time, "count", 1, "img", imgs(i.img), "background", "", "params", params(i), "tags", tags(i),
                "promocode", null, "type", 1, "visible", 1, "parentid", 0);
    }

    /** An address made from a known street and (optionally) house, as the search answers it. */
    private Addr found(Street s, House h) {
        Addr a = new Addr();
        a.id = "0";
        a.street = s.name;
        a.socr = s.socr;
        a.streetid = s.id;
        if (h != null) {
            a.house = h.num;
            a.houseid = h.id;
            a.build = h.build;
            a.struct = h.struct;
            a.lat = h.lat;
            a.lon = h.lon;
            Dept d = data.deptAt(h.lat, h.lon);
            a.deptId = d == null ? 0 : d.deptid;
        } else {
            a.houseid = null; // a street alone: no house id, so the app asks getHouse for its houses
        }
        // the app's Address.getFullStreet format: "Садовая ул, д. 5, корп. 2"
        a.streetHouse = a.street + (a.socr.isEmpty() ? "" : " " + a.socr) + (a.house.isEmpty() ? "" : ", д. " + a.house)
                + (a.build.isEmpty() ? "" : ", корп. " + a.build) + (a.struct.isEmpty() ? "" : ", стр. " + a.struct);
        return a;
    }

    private static Map<String, Object> addr(Addr a, boolean selected) {
        return o("addressid", a.id, "streetHouse", a.streetHouse, "street", a.street, "house", a.house, "houseid", a.houseid,
                "streetid", a.streetid, "build", a.build, "struct", a.struct, "entrance", a.entrance, "floor", a.floor,
                "flat", a.flat, "description", a.description, "lat", a.lat, "long", a.lon, "socrname", a.socr,
                "inpoly", a.deptId != 0, "selected", selected, "dept_id", a.deptId);
    }

    private Gift gift(int itemId, int dimrecid) {
        for (Gift g : data.menu.gifts) if (g.itemid == itemId && (dimrecid == 0 || g.dimrecid == dimrecid)) return g;
        return null;
    }

    private PromoCode code(String code) {
        for (PromoCode p : data.promo.codes) if (p.code.equalsIgnoreCase(code)) return p;
        return null;
    }

    private int goods(Sale s) {
        int sum = 0;
        for (Line l : s.lines.values()) sum += data.items.get(l.itemId).price * l.qty;
        return sum;
    }

    private int discount(Sale s) {
        PromoCode p = s.promo == null ? null : code(s.promo);
        int g = goods(s);
        if (p == null || g < p.minsum) return 0;
        return p.type == 2 ? Math.min(p.value, g) : g * p.value / 100;
    }

    private int total(Sale s) {
        return s.placed ? s.amount : goods(s) - discount(s);
    }

    private int onlinePart(Sale s) {
        int sum = 0;
        for (Payment p : s.payments) if (p.type != 19) sum += p.amount;
        return sum;
    }

    /** Minutes to deliver: the kitchen's delay plus the longest extra cooking time among the lines. */
    private int calcTime(Sale s) {
        int extra = 0;
        for (Line l : s.lines.values()) extra = Math.max(extra, data.items.get(l.itemId).time);
        return dept(s.deptId).timedelay + extra;
    }

    private Map<String, Object> lines(Sale s) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Line l : s.lines.values()) {
            Item i = data.items.get(l.itemId);
            m.put(String.valueOf(l.id), line(l, i.name, i.cat, i.price * l.qty, i.img, params(i), tags(i)));
        }
        Gift g = s.gift == null ? null : gift(s.gift.itemId, s.gift.dimrecid);
        if (g != null) m.put(String.valueOf(s.gift.id), line(s.gift, g.name, 0, 0, g.img, null, List.of()));
        PromoCode p = s.promo == null ? null : code(s.promo);
        if (p != null) {
            m.put(String.valueOf(s.promoLineId), o("id", s.promoLineId, "itemid", PROMO_ITEM, "itemname", "Промокод " + p.code,
                    "category_id", 0, "qty", 1, "lineamount", -discount(s), "img", null, "params", null, "promocode", p.code,
                    "isgift", false, "dimrecid", 0, "dimid", null, "tags", null, "coupontype", p.type,
                    "promodiscvalue", p.type == 3 ? p.value : 0, "visible", 1));
        }
        return m;
    }

    /** A goods or gift line; promocode is an explicit null, which is how the app tells goods from the promo line. */
    private static Map<String, Object> line(Line l, String name, int cat, int amount, String img, Object params, List<Object> tags) {
        return o("id", l.id, "itemid", l.itemId, "itemname", name, "category_id", cat, "qty", l.qty, "lineamount", amount,
                "img", imgs(img), "params", params, "promocode", null, "isgift", l.gift, "dimrecid", l.dimrecid,
                "dimid", l.dimid, "tags", tags, "coupontype", 1, "promodiscvalue", 0, "visible", 1);
    }

    private Map<String, Object> payments(Sale s) {
        Map<String, Object> m = new LinkedHashMap<>();
        int n = 1;
        for (Payment p : s.payments) m.put(String.valueOf(n++), o("paymtype", p.type, "amount", p.amount, "appruved", p.approved));
        return m;
    }

    private Map<String, Object> saleMain(Sale s) {
        User u = users.get(s.userId);
        Addr a = addrs.get(s.placed ? s.addressId : u.selectedAddr == null ? "" : u.selectedAddr);
        return o("id", Integer.parseInt(s.id), "shortid", s.shortid, "payment", payments(s),
                "addressid", a == null ? 0 : Integer.parseInt(a.id), "lines", lines(s), "amount", total(s), "salesid", s.id,
                "deliverydate", s.placed ? fmt(s.deliveryAt) : "", "status", s.placed ? s.status : 0,
                "calcdlvtime", String.valueOf(calcTime(s)),
                "address", a == null ? List.of() : List.of(o("lat", a.lat, "long", a.lon, "deptid", a.deptId,
                        "addressid", a.id, "streetHouse", a.streetHouse)));
    }

    private int available(User u) {
        int sum = 0;
        for (Bonus b : u.bonuses) if (b.expires > now()) sum += b.amount;
        return sum;
    }

    /** Takes bonuses that expire soonest first. */
    private void spend(User u, Sale s, int amount) {
        List<Bonus> live = new ArrayList<>();
        for (Bonus b : u.bonuses) if (b.expires > now() && b.amount > 0) live.add(b);
        live.sort(Comparator.comparingLong(b -> b.expires));
        for (Bonus b : live) {
            int take = Math.min(b.amount, amount);
            b.amount -= take;
            amount -= take;
            s.bonusTaken.merge(b, take, Integer::sum);
            if (amount == 0) break;
        }
    }

    private void accept(Sale s) {
        s.status = CHAIN[0];
        s.statusSince = now();
        s.auto = true;
        s.deliveryAt = now() + calcTime(s) * 60_000L;
    }

    /** The gateway declined: an unpaid order is marked failed (4), which the app offers to repeat. */
    private void failPayment(Sale s) {
        if (s.placed && (s.status == 0 || s.status == 3 || s.status == 4)) {
            s.status = 4;
            s.statusSince = now();
        }
    }

    private Object pay(Form f, String orderId, String msg) {
        User u = user(f);
        Sale s = u == null ? null : sale(u, orderId);
        if (s == null) return pascal(o("Success", false, "Message", u == null ? NO_AUTH : "Заказ не найден", "status", "error", "Model", null));
        failPayment(s);
        String tx = String.valueOf(nextTx++);
        System.out.println("[apistub] gateway declined transaction " + tx + " for order " + s.id);
        return pascal(o("Success", false, "Message", msg, "status", "declined", "Model", pascal(o("TransactionId", tx,
                "PaReq", null, "AcsUrl", null, "CardHolderMessage", msg, "Amount", s.placed ? onlinePart(s) : total(s), "Token", null))));
    }

    private static int indexOf(int status) {
        for (int i = 0; i < CHAIN.length; i++) if (CHAIN[i] == status) return i;
        return -1;
    }

    /** Moves an accepted order along 10 -> 20 -> 40 -> 300 by the time passed; cashback on delivery. */
    private void advance(Sale s) {
        if (!s.placed || !s.auto) return;
        long step = stepMs();
        for (int i = indexOf(s.status); i >= 0 && i < CHAIN.length - 1 && now() - s.statusSince >= step; i++) {
            s.status = CHAIN[i + 1];
            s.statusSince += step;
            if (s.status == 300) {
                int cashback = s.amount * cfg.cashbackPercent / 100;
                if (cashback > 0) users.get(s.userId).bonuses.add(new Bonus(cashback, now() + cfg.cashbackDays * DAY));
            }
        }
    }
}
