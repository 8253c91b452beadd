// Part of the API replacement for the shop's backend (a stand-in: the real backend can't be had
// here). The in-memory state one server keeps: users, their addresses, bonuses, cards and orders.
package apistub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Model {
    static class Bonus {
        int amount;
        long expires;

        Bonus(int amount, long expires) {
            this.amount = amount;
            this.expires = expires;
        }
    }

    static class Card {
        String id, number, type;
    }

    static class Addr {
        String id, owner, streetHouse = "", street = "", house = "", houseid = "", streetid = "", build = "", struct = "",
                socr = "", entrance = "", floor = "", flat = "", description = "";
        double lat, lon;
        int deptId;
    }

    static class User {
        int id;
        String phone, name, email, birthday, fcmToken = "";
        boolean emailActive;
        int subscribe;
        String selectedAddr, openOrder;
        final List<Bonus> bonuses = new ArrayList<>();
        final Map<String, Card> cards = new LinkedHashMap<>();
        final Map<String, Addr> addresses = new LinkedHashMap<>();
    }

    static class Line {
        int id, itemId, qty, dimrecid;
        boolean gift;
        String dimid;
    }

    static class Payment {
        int type, amount, approved;

        Payment(int type, int amount, int approved) {
            this.type = type;
            this.amount = amount;
            this.approved = approved;
        }
    }

    /** An order: the user's open basket until orderPost places it, then a sale with a status. */
    static class Sale {
        String id, addressId = "", shortid, description = "", promo;
        int userId, deptId, promoLineId, payType, bonus, change, contactless, status, amount;
        final Map<Integer, Line> lines = new LinkedHashMap<>();
        Line gift;
        boolean placed, auto;
        long placedAt, statusSince, deliveryAt;
        final List<Payment> payments = new ArrayList<>();
        /** Bonus entries this sale spent, with the amount taken from each, to give back on cancel. */
        final Map<Bonus, Integer> bonusTaken = new LinkedHashMap<>();
    }
}
