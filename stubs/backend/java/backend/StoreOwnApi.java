// Part of the stand-in backend: the store's own screens: the account's stores, switching and adding one, the
// merchant data form (incomeToQuick), industry (MCC) lists, WeChat/Alipay merchant numbers and the income list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.State.str;

public class StoreOwnApi {
    /** Fields every request carries (RetrofitHelper); they are not form data. */
    static final List<String> COMMON = Arrays.asList("access_token", "client_type", "client_version", "is_weixin", "oem_app_id", "oem_no", "app_type");

    public static void register(StubServer s) {
        State st = s.state();
        s.on("index.php/store/Store/index", (p, u) -> State.page(st.where("stores", "account_id", str(u.account, "id")), p, 50));
        s.on("index.php/store/Store/changeStore", (p, u) -> {
            String storeNo = p.getOrDefault("store_no", "");
            if (storeNo.isEmpty()) throw new ApiError("门店不存在");
            st.store(u, storeNo);
            State.Session session = st.login(u.account);
            session.storeNo = storeNo;
            JsonObject data = new JsonObject();
            data.addProperty("access_token", session.token);
            return StubServer.reply("切换成功", data);
        });
        // A sub-store of the account: the current store's merchant data under a new name, industry and door photo, as just
        // submitted (its own review, contract and merchant numbers to come).
        s.on("index.php/store/Store/incomeToQuickSub", (p, u) -> {
            String name = p.getOrDefault("name", "").trim();
            if (name.isEmpty() || p.getOrDefault("mcc_code", "").isEmpty() || p.getOrDefault("door_pic", "").isEmpty()) throw new ApiError("门店资料不完整");
            JsonObject store = st.store(u).deepCopy();
            store.remove("id");
            store.addProperty("store_no", st.newNo("ST"));
            store.addProperty("name", name);
            store.addProperty("mcc_code", p.get("mcc_code"));
            store.addProperty("door_pic", p.get("door_pic"));
            for (String k : new String[]{"lat", "lng", "wx_merc_id", "ali_merc_id", "yb_merchantno", "yb_applicationno", "yb_wechatno", "yb_alino", "qianyue_url"})
                store.addProperty(k, "");
            for (String k : new String[]{"face_is_enable", "face_verify_status", "reg_confirm"}) store.addProperty(k, 0);
            OnboardingApi.fresh(store);
            OnboardingApi.submitted(s, store);
            st.add("stores", store);
            return StubServer.reply("门店已提交", null);
        });
        // Merchant data: without store_no the current store's first submission, with it an edit of that store.
        s.on("index.php/store/Store/incomeToQuick", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no"));
            for (String k : new String[]{"merchant_name", "legal_name", "legal_id_card_no", "bank_card_no", "mcc_code"})
                if (p.getOrDefault(k, "").isEmpty()) throw new ApiError("商户资料不完整");
            for (Map.Entry<String, String> e : p.entrySet())
                if (!COMMON.contains(e.getKey()) && !"store_no".equals(e.getKey())) store.addProperty(e.getKey(), e.getValue());
            store.addProperty("name", p.get("merchant_name"));
            OnboardingApi.submitted(s, store);
            return StubServer.reply("提交成功，请等待审核", null);
        });
        s.on("index.php/open/DianYin/getMcc", false, (p, u) -> st.where("mccs", "mcc_type", p.getOrDefault("mcc_type", "1")));
        s.on("index.php/store/YsIncomeProfile/getMcc", false, (p, u) -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : st.rows("mccs")) {
                JsonObject row = new JsonObject();
                row.addProperty("mcc_cd", State.intOr(str(m, "mcc_code"), 0));
                row.addProperty("mcc_text", str(m, "mcc_name"));
                list.add(row);
            }
            return list;
        });
        s.on("index.php/store/Subsidy/index", (p, u) -> {
            List<JsonObject> list = st.where("subsidies", "store_no", u.storeNo);
            list.sort(Comparator.comparing((JsonObject m) -> str(m, "create_time")).reversed());
            return State.page(list, p, 20);
        });
    }

}
