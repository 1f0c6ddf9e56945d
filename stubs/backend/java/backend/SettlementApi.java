// Part of the stand-in backend: the store's settlement account (view, change, change on channel 3) and the region,
// bank and branch lists that the deposit-bank choosers and the onboarding pages read (tables regions, banks, branches).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.State.str;

public class SettlementApi {
    static final String[] ACCOUNT = {"bank", "bank_type", "branch", "branch_province", "branch_city", "unionpay",
            "bank_card_front_pic", "bank_card_back_pic", "holder", "holder_mobile", "holder_id_card_no", "bank_card_no"};
    static final String[] CHANGED = {"non_leg_settle_auth_pic", "non_leg_idcard_front_pic", "non_leg_idcard_back_pic",
            "account_type", "bank_card_front_pic", "bank_card_back_pic", "holder", "holder_mobile", "holder_id_card_no",
            "branch_province", "branch_city", "bank", "bank_type", "branch", "bank_card_no", "unionpay"};

    public static void register(StubServer s) {
        State st = s.state();
        s.on("index.php/store/Store/getStlInfo", (p, u) -> {
            JsonObject store = st.store(u), data = new JsonObject();
            for (String k : ACCOUNT) data.addProperty(k, str(store, k));
            data.addProperty("yinsheng_change_pic", str(store, "non_leg_settle_auth_pic"));
            return data;
        });
        s.on("index.php/store/Store/changeMerAccInfo", (p, u) -> {
            JsonObject store = st.store(u);
            if (p.getOrDefault("bank_card_no", "").isEmpty()) throw new ApiError("请输入银行卡号");
            for (String k : CHANGED) store.addProperty(k, p.getOrDefault(k, ""));
            store.addProperty("settle_type", p.getOrDefault("settleType", ""));
            return StubServer.reply("修改成功", null);
        });
        s.on("store/YbIncomeProfile/changeSettleInfo", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no"));
            JsonObject bank = st.need("banks", "bank_code", p.getOrDefault("bankCode", ""), "请重新录入银行卡信息");
            if (p.getOrDefault("bank_card_no", "").isEmpty()) throw new ApiError("请输入银行卡号");
            store.addProperty("bank_card_no", p.get("bank_card_no"));
            store.addProperty("bank_code", str(bank, "bank_code"));
            store.addProperty("bank", str(bank, "bank_name"));
            store.addProperty("bank_type", str(bank, "bank_type"));
            store.addProperty("bank_card_front_pic", p.getOrDefault("bankImgUrl", ""));
            return StubServer.reply("修改成功", null);
        });

        // Regions: the store's list keeps codes as text, the open lists give them as numbers.
        // Open, like the bank lists below: a merchant registering itself from an agent QR picks its branch before any login.
        s.on("index.php/store/Area/getRegion", false, (p, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : regions(st, p.get("level"), p.get("code"))) list.add(row("code", str(r, "code"), "area_name", str(r, "area_name")));
            return list;
        });
        s.on("index.php/open/DianYin/getProvince", false, (p, u) -> areas(regions(st, "1", "")));
        s.on("index.php/open/DianYin/getCity", false, (p, u) -> areas(regions(st, "2", p.get("province_code"))));
        s.on("index.php/open/DianYin/getArea", false, (p, u) -> areas(regions(st, "3", p.get("city_code"))));

        // Banks: bank_type is the bank's 3-digit number, bank_code its short code for channel 3.
        s.on("index.php/store/Bank/getBank", false, (p, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : banks(st, p.get("bank_name"))) list.add(row("bank_name", str(b, "bank_name"), "bank_type", str(b, "bank_type")));
            return list;
        });
        s.on("index.php/open/DianYin/getBankName", false, (p, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : banks(st, p.get("bank_name"))) {
                JsonObject r = row("name", str(b, "bank_name"), null, null);
                r.addProperty("code", State.intOr(str(b, "bank_type"), 0));
                list.add(r);
            }
            return list;
        });
        s.on("store/YbIncomeProfile/getBankCode", false, (p, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : banks(st, p.get("keyword"))) list.add(row("bank_name", str(b, "bank_name"), "bankCode", str(b, "bank_code")));
            if (list.isEmpty()) throw new ApiError("未找到该银行");
            return list;
        });

        // Branches: bank_code is the branch's union-pay (联行) number.
        s.on("index.php/store/Bank/getOpenBank", false, (p, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : st.where("branches", "bank_type", p.getOrDefault("bank_type", ""))) {
                if (str(b, "city_code").equals(p.get("city_code"))) list.add(branch(b));
            }
            return list;
        });
        s.on("index.php/open/DianYin/getDyBankCode", false, (p, u) -> {
            List<JsonObject> bankRows = banks(st, p.get("bank_name")), list = new ArrayList<>();
            for (JsonObject b : st.rows("branches")) {
                JsonObject city = st.find("regions", "code", str(b, "city_code"));
                JsonObject province = city == null ? null : st.find("regions", "code", str(city, "parent_code"));
                boolean ofBank = bankRows.stream().anyMatch(k -> str(k, "bank_type").equals(str(b, "bank_type")));
                if (ofBank && str(b, "bank_branch").contains(p.getOrDefault("key", ""))
                        && matches(city, p.get("city_name")) && matches(province, p.get("province_name"))) list.add(branch(b));
            }
            return State.page(list, p, 50);
        });
    }

    /** Regions of a level; below the provinces only those under the parent code. */
    static List<JsonObject> regions(State st, String level, String parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : st.where("regions", "level", level == null ? "" : level.trim())) {
            if ("1".equals(str(r, "level")) || str(r, "parent_code").equals(parent)) list.add(r);
        }
        return list;
    }

    static List<JsonObject> areas(List<JsonObject> regions) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : regions) {
            JsonObject a = row("name", str(r, "area_name"), null, null);
            a.addProperty("code", Integer.parseInt(str(r, "code")));
            list.add(a);
        }
        return list;
    }

    /** Banks whose name holds the text ("" = all). */
    static List<JsonObject> banks(State st, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : st.rows("banks")) if (str(b, "bank_name").contains(name == null ? "" : name)) list.add(b);
        return list;
    }

    static boolean matches(JsonObject region, String name) {
        return name == null || name.isEmpty() || region != null && str(region, "area_name").equals(name);
    }

    static JsonObject branch(JsonObject b) {
        return row("bank_branch", str(b, "bank_branch"), "bank_code", str(b, "bank_code"));
    }

    static JsonObject row(String k1, String v1, String k2, String v2) {
        JsonObject r = new JsonObject();
        r.addProperty(k1, v1);
        if (k2 != null) r.addProperty(k2, v2);
        return r;
    }
}
