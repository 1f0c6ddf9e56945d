// Part of the stand-in backend: face pay and its payment (cash_type 2) and receiving (cash_type 1) cards, the banks
// each price version supports, mobile pay (open the account, make a cashier order), Huabei instalment orders (with
// the pages their addresses open), and the credit card verified for instant settlement (四要素 SMS, then the code
// and validity date).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import static backend.State.str;

public class FacePayApi {
    public static void register(StubServer s) {
        State st = s.state();
        // card rows: id, store_no, cash_type, cardNo, phone, bankName, is_default, limitday, limitSigle, settleRate, tixianRate
        s.on("store/store/banklist", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no"));
            JsonArray list = new JsonArray();
            for (JsonObject c : st.where("bank_cards", "store_no", str(store, "store_no")))
                if (str(c, "cash_type").equals(p.getOrDefault("cash_type", ""))) list.add(c);
            return list;
        });
        s.on("store/store/setDefaultBank", (p, u) -> {
            JsonObject card = card(st, u, p);
            for (JsonObject c : st.where("bank_cards", "store_no", str(card, "store_no")))
                if (str(c, "cash_type").equals(str(card, "cash_type"))) c.addProperty("is_default", c == card ? 1 : 0);
            return StubServer.reply("设置成功", null);
        });
        s.on("store/store/unBindBank", (p, u) -> {
            st.table("bank_cards").remove(card(st, u, p));
            return StubServer.reply("解绑成功", null);
        });
        s.on("store/store/supportBank", (p, u) -> st.where("support_banks", "type", p.getOrDefault("type", "")));
        s.on("store/store/sendYsbVerifyCode", (p, u) -> {
            st.store(u, p.get("store_no"));
            String mobile = need(p, "holder_mobile", "请输入预留手机号");
            need(p, "bank_card_no", "请输入您的信用卡号");
            need(p, "expireTime", "请输入过期时间");
            need(p, "cvv2", "请输入您的cvv2");
            st.sendSms(mobile, "ysb");
            return StubServer.reply("验证码已发送", null);
        });
        s.on("store/store/addPayBank", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no"));
            if (!st.checkSms(p.getOrDefault("holder_mobile", ""), "ysb", p.get("verifCode"))) throw new ApiError("验证码错误");
            addCard(st, store, p, 2);
            return StubServer.reply("绑定成功", null);
        });
        s.on("store/store/addWithDrawBank", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no"));
            need(p, "bank_card_no", "请输入您的银行卡号");
            need(p, "holder_mobile", "请输入预留手机号");
            addCard(st, store, p, 1);
            return StubServer.reply("绑定成功", null);
        });
        // the enabling code activates a paid service: nothing here issues codes, so every code is refused
        // (stores the seed has enabled keep face pay)
        s.on("store/store/ysbPayEnable", (p, u) -> {
            st.store(u, p.get("store_no"));
            need(p, "enable_no", "请输入开通码");
            throw new ApiError("开通码无效");
        });
        s.on("store/store/ysbPay", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no"));
            JsonObject card = st.find("bank_cards", "id", p.getOrDefault("pay_bank_id", ""));
            if (card == null || !str(card, "store_no").equals(str(store, "store_no")) || !"2".equals(str(card, "cash_type")))
                throw new ApiError("请先设置默认付款卡");
            // After the single-payment limit check, the face-pay collection is recorded as paid at
            // once (pay_status 1), and no payment card is charged, unlike a live collection.
            long fee = fen(p.get("amount"));
            if (fee > fen(str(card, "limitSigle"))) throw new ApiError("超出单笔限额" + str(card, "limitSigle") + "元");
            order(st, store, fee, 1, "刷脸收款");
            return StubServer.reply("收款成功", null);
        });
        s.on("store/Store/openAccount", (p, u) -> {
            // Opening the account here only sets reg_confirm to 1 on the store, with no further
            // check of the store's data.
            st.store(u, p.get("store_no")).addProperty("reg_confirm", 1);
            return StubServer.reply("开户成功", null);
        });
        s.on("store/Store/payOrder", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no"));
            if (State.intOr(str(store, "reg_confirm"), 0) != 1) throw new ApiError("请先确认开户");
            JsonObject o = order(st, store, fen(p.get("amount")), 0, "移动支付");
            // The cashier address opens the page registered below under /cashier, which only shows
            // the order's store, amount and number. Nothing there takes payment, so the order
            // stays at pay_status 0.
            return s.baseUrl() + "cashier?order_no=" + str(o, "order_no");
        });
        s.on("index.php/Store/StoreOrder/addHuaBeiOrder", (p, u) -> {
            JsonObject o = order(st, st.store(u), State.intOr(p.get("order_fee"), 0), 0, "花呗分期");
            JsonObject data = new JsonObject();
            data.addProperty("order_no", str(o, "order_no"));
            data.addProperty("order_fee", str(o, "order_fee"));
            data.addProperty("qrurl", s.baseUrl() + "huabei?order_no=" + str(o, "order_no"));
            return data;
        });
        // The pages the cashier and Huabei addresses open: the order's store, amount and number.
        for (String[] page : new String[][]{{"/cashier", "收银台"}, {"/huabei", "花呗分期"}})
            s.context(page[0], ex -> {
                JsonObject o, store;
                synchronized (st) {
                    o = st.find("orders", "order_no", StubServer.form(ex.getRequestURI().getRawQuery()).getOrDefault("order_no", ""));
                    store = o == null ? null : st.find("stores", "store_no", str(o, "store_no"));
                }
                if (o == null) StubServer.page(ex, null);
                else StubServer.page(ex, page[1], "商户：" + str(store, "name"), "订单号：" + str(o, "order_no"),
                        String.format("金额：¥%.2f", State.intOr(str(o, "order_fee"), 0) / 100.0));
            });
        // instant settlement: a pending verification per SMS, completed by upAmount into auth_cards
        Map<String, JsonObject> pending = new HashMap<>();
        s.on("index.php/store/Store/paySignSms", (p, u) -> {
            JsonObject row = new JsonObject();
            row.addProperty("store_no", u.storeNo);
            row.addProperty("name", need(p, "name", "请输入持卡人姓名"));
            row.addProperty("bank_mobile", need(p, "bank_mobile", "请输入预留手机号"));
            row.addProperty("id_card_no", need(p, "id_card_no", "请输入身份证号"));
            row.addProperty("bank_card_no", need(p, "bank_card_no", "请输入信用卡号"));
            row.addProperty("bank_name", p.getOrDefault("bank_name", ""));
            String id = st.newNo("A");
            pending.put(id, row);
            st.sendSms(str(row, "bank_mobile"), "paySign");
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            return StubServer.reply("验证码已发送", data);
        });
        s.on("index.php/store/Store/upAmount", (p, u) -> {
            JsonObject row = pending.get(p.getOrDefault("id", ""));
            if (row == null || !str(row, "store_no").equals(u.storeNo)) throw new ApiError("请先获取验证码");
            need(p, "valid_date", "请输入有效期");
            // Only the SMS code is checked here: the name, ID number and card number are never
            // matched against a bank, and the ID number is dropped before the card is stored.
            if (!st.checkSms(str(row, "bank_mobile"), "paySign", p.get("sms_code"))) throw new ApiError("验证码错误");
            pending.remove(p.get("id"));
            row.remove("id_card_no");
            st.add("auth_cards", row);
            return StubServer.reply("认证成功", null);
        });
    }

    private static String need(Map<String, String> p, String key, String errorMsg) {
        String v = p.getOrDefault(key, "").trim();
        if (v.isEmpty()) throw new ApiError(errorMsg);
        return v;
    }

    /** The card bind_id names, of a store of the caller. */
    private static JsonObject card(State st, State.Session u, Map<String, String> p) {
        JsonObject store = st.store(u, p.get("store_no"));
        JsonObject card = st.need("bank_cards", "id", p.getOrDefault("bind_id", ""), "银行卡不存在");
        if (!str(card, "store_no").equals(str(store, "store_no"))) throw new ApiError("银行卡不存在");
        return card;
    }

    /** Binds a card; its bank and limits come from its BIN, and the first card of its kind becomes the default. */
    private static void addCard(State st, JsonObject store, Map<String, String> p, int cashType) {
        String no = p.get("bank_card_no"), storeNo = str(store, "store_no");
        JsonObject bin = null;
        for (JsonObject b : st.rows("card_bins")) if (no.startsWith(str(b, "bin"))) bin = b;
        boolean first = true;
        for (JsonObject c : st.where("bank_cards", "store_no", storeNo)) {
            if (State.intOr(str(c, "cash_type"), 0) != cashType) continue;
            if (str(c, "cardNo").equals(no)) throw new ApiError("该卡已绑定");
            first = false;
        }
        JsonObject card = new JsonObject();
        card.addProperty("store_no", storeNo);
        card.addProperty("cash_type", cashType);
        card.addProperty("cardNo", no);
        card.addProperty("phone", p.get("holder_mobile"));
        card.addProperty("status", 1);
        card.addProperty("is_default", first ? 1 : 0);
        // A card whose number starts with none of the seeded BINs gets fixed values: the name 银行卡,
        // a daily limit of 10000 and a single limit of 1000.
        card.addProperty("bankName", bin == null ? "银行卡" : str(bin, "bank_name"));
        card.addProperty("limitday", bin == null ? "10000" : str(bin, "limitday"));
        card.addProperty("limitSigle", bin == null ? "1000" : str(bin, "limitSigle"));
        card.addProperty("settleRate", new BigDecimal(State.intOr(str(store, "rate"), 0)).movePointLeft(2).toPlainString());
        card.addProperty("tixianRate", str(store, "tx_fee"));
        st.add("bank_cards", card);
    }

    /** Yuan (as typed) to fen; not a positive amount answers "请输入正确的金额". */
    private static long fen(String yuan) {
        try {
            long fee = new BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
            if (fee > 0) return fee;
        } catch (RuntimeException e) {
            // falls through
        }
        throw new ApiError("请输入正确的金额");
    }

    private static JsonObject order(State st, JsonObject store, long fee, int paid, String remark) {
        if (fee <= 0) throw new ApiError("请输入正确的金额");
        JsonObject o = new JsonObject();
        o.addProperty("order_no", st.newNo("P"));
        o.addProperty("store_no", str(store, "store_no"));
        o.addProperty("order_fee", String.valueOf(fee));
        o.addProperty("goods_fee", String.valueOf(fee));
        o.addProperty("pay_status", paid);
        o.addProperty("create_time", State.now());
        o.addProperty("pay_time", paid == 1 ? State.now() : "");
        o.addProperty("order_remark", remark);
        st.table("orders").add(o);
        return o;
    }
}
