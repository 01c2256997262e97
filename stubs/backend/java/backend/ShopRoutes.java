// Stand-in for the app's backend server (the real one can't be had here): packages, discount
// codes and orders. Every order gets a URL of the stand-in's own bank page, which always answers
// "unpaid"; no order is ever marked paid, so purchase checks stay in force.
package backend;

import static backend.BackendServer.Req;
import static backend.BackendServer.Resp;
import static backend.Store.o;

import com.google.gson.JsonObject;
import java.util.stream.Collectors;

final class ShopRoutes {
    private ShopRoutes() {}

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("GET", "/v4/financial/package", r -> Resp.ok(st.packs.values().stream().map(p -> st.packJson(p, 0)).collect(Collectors.toList())));
        s.on("GET", "/v4/financial/package/discount/{id}/{code}", r -> {
            Store.Pack p = st.packs.get(r.pi("id"));
            if (p == null) return Resp.err(404, "بسته یافت نشد");
            Integer percent = st.discountCodes.get(r.p("code").trim().toUpperCase());
            if (percent == null) return Resp.err(404, "کد تخفیف نامعتبر است");
            return Resp.ok("کد تخفیف اعمال شد", st.packJson(p, percent));
        });
        s.on("GET", "/v4/financial/package/{id}", r -> {
            Store.Pack p = st.packs.get(r.pi("id"));
            return p == null ? Resp.err(404, "بسته یافت نشد") : Resp.ok(st.packJson(p, 0));
        });
        s.on("POST", "/v4/financial/order/package/{id}", r -> {
            Store.User u = r.need();
            Store.Pack p = st.packs.get(r.pi("id"));
            if (p == null) return Resp.err(404, "بسته یافت نشد");
            String code = r.b("discount_code");
            int percent = 0;
            if (code != null && !code.isBlank()) {
                Integer pc = st.discountCodes.get(code.trim().toUpperCase());
                if (pc == null) return Resp.err(400, "کد تخفیف نامعتبر است");
                percent = pc;
            }
            JsonObject json = st.packJson(p, percent);
            Store.Order od = order(st, r, u, "package", p.id(), json.get("final_price").getAsInt(), p.price());
            od.discountCode = percent == 0 ? null : code.trim().toUpperCase();
            json.addProperty("url", bankUrl(r, od));
            return Resp.ok(json);
        });
        s.on("POST", "/v4/financial/order/item/{id}", r -> {
            Store.User u = r.need();
            Store.Movie m = st.movies.get(r.pi("id"));
            Store.Series se = st.series.get(r.pi("id"));
            if (m == null && se == null) return Resp.err(404, "مورد یافت نشد");
            Integer pkg = m != null ? m.pkg : se.pkg;
            if (pkg == null) return Resp.err(400, "این محتوا رایگان است");
            if (pkg == 1) return Resp.err(400, "این محتوا با خرید اشتراک در دسترس است");
            int price = m != null ? m.price : 0;
            Store.Order od = order(st, r, u, "item", r.pi("id"), price, price);
            return Resp.ok(o("url", bankUrl(r, od)));
        });
        s.on("POST", "/v4/financial/order/channel/{id}", r -> {
            Store.User u = r.need();
            Store.Channel c = LiveRoutes.channel(st, r);
            if (c.pkg() == null || !(c.pkg() == 0 || c.pkg() == 5)) return Resp.err(400, "این کانال پرداخت جداگانه ندارد");
            Store.Order od = order(st, r, u, "channel", c.id(), c.price(), c.price());
            return Resp.ok(o("url", bankUrl(r, od)));
        });

        // the bank page the order URLs open: payment never goes through here
        s.on("GET", "/bank/pay/{id}", r -> {
            Store.Order od = st.orders.stream().filter(x -> String.valueOf(x.id).equals(r.p("id"))).findFirst().orElse(null);
            String body = od == null ? "<p>Unknown order.</p>"
                    : "<p>Order " + od.id + " - amount " + od.amount + "</p><p>Status: <b>" + od.status + "</b></p>"
                    + "<p>Payment is not available on this test bank; the order stays unpaid.</p>";
            return Resp.text("text/html; charset=utf-8", "<!doctype html><html><head><meta charset=utf-8><title>Bank</title></head><body>"
                    + "<h1>Stand-in bank</h1>" + body + "</body></html>");
        });
        s.on("GET", "/bank/status/{id}", r -> {
            Store.Order od = st.orders.stream().filter(x -> String.valueOf(x.id).equals(r.p("id"))).findFirst().orElse(null);
            return od == null ? Resp.err(404, "unknown order") : Resp.ok(o("id", od.id, "status", od.status, "amount", od.amount));
        });
    }

    static Store.Order order(Store st, Req r, Store.User u, String kind, int refId, int amount, int preAmount) {
        Store.Order od = new Store.Order();
        od.id = st.newId();
        od.kind = kind;
        od.refId = refId;
        od.mobile = u.mobile;
        od.amount = amount;
        od.preAmount = preAmount;
        od.created = st.nowText();
        st.orders.add(od);
        return od;
    }

    static String bankUrl(Req r, Store.Order od) { return r.base() + "bank/pay/" + od.id; }
}
