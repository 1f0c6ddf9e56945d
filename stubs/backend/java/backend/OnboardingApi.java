// Part of the stand-in backend: store onboarding (HomePageModelImpl): the store-data submits (new merchant,
// new branch, edit; the 宝畅版 micro and large merchant intake), industry lists, the 宝畅版 regions and picture
// upload, and the registration info screen's store details, contract signing (each store sent for review gets a
// contract, a page of the stand-in) and WeChat/Alipay merchant numbers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.State.str;

public class OnboardingApi {
    /** Request fields of the store-data submits kept on the store row under another name. */
    private static final String[][] RENAMED = {{"merchant_name", "name"}, {"business_number", "license_no"},
            {"business_name", "license_full_name"}, {"business_address", "license_address"},
            {"business_start_time", "license_start"}, {"business_end_time", "license_end"}, {"business_pic", "license_pic"},
            {"id_card_header_pic", "legal_id_card_front_pic"}, {"id_card_back_pic", "legal_id_card_back_pic"},
            {"bank_card_header_pic", "bank_card_front_pic"}, {"hand_held", "cashier_desk_pic"}};

    public static void register(StubServer s) {
        State st = s.state();
        // requestStoreIncomeProfile: a new merchant (its own login) or, with merchant_id, a new branch of the logged-in one.
        s.on("index.php/store/YsIncomeProfile/incomeProfile", false, (p, u) -> {
            newStore(s, p, u, !p.getOrDefault("merchant_id", "").isEmpty(), State.intOr(p.get("channel_type"), 1));
            return StubServer.reply("资料提交成功，请等待审核", null);
        });
        // requestStoreSaveProfile: the logged-in merchant's store, changed and sent for review again.
        s.on("index.php/store/store/saveProfile", (p, u) -> {
            fill(s, st.store(u, p.get("store_no")), p);
            return StubServer.reply("资料修改成功，请等待审核", null);
        });
        // incomeMicroMerchant / incomeLargeMerchant (宝畅版): update_store_no edits that store, else a new merchant.
        s.on("store/YbIncomeProfile/index", false, (p, u) -> {
            if (!p.containsKey("merchant_type")) throw new ApiError("请求参数错误");
            String update = p.getOrDefault("update_store_no", "");
            if (update.isEmpty()) {
                newStore(s, p, u, false, 3);
            } else {
                if (u == null) throw new ApiError("登录已过期");
                fill(s, st.store(u, update), p);
            }
            return StubServer.reply("资料提交成功，请等待审核", null);
        });
        s.on("index.php/agent/Industry/index", false, (p, u) -> State.page(st.rows("industries"), p, 50));
        // total_code "" lists the categories, else the sub-categories of that category.
        s.on("store/YbIncomeProfile/industry", false, (p, u) -> {
            String total = p.getOrDefault("total_code", "");
            Map<String, JsonObject> list = new LinkedHashMap<>();
            for (JsonObject o : st.rows("yb_industries")) {
                if (total.isEmpty()) list.putIfAbsent(str(o, "total_code"), o);
                else if (total.equals(str(o, "total_code"))) list.put(str(o, "part_code"), o);
            }
            return list.values();
        });
        // s_code "" and c_code "": provinces; s_code: its cities; c_code: its districts.
        s.on("store/YbIncomeProfile/area", false, (p, u) -> {
            String c = p.getOrDefault("c_code", ""), sc = p.getOrDefault("s_code", "");
            String parent = !c.isEmpty() ? c : !sc.isEmpty() ? sc : "0";
            JsonArray list = new JsonArray();
            for (JsonObject o : st.where("regions", "parent_code", parent)) {
                JsonObject a = new JsonObject();
                a.addProperty("code", str(o, "code"));
                a.addProperty("name", str(o, "area_name"));
                list.add(a);
            }
            return list;
        });
        // uploadYPFileInfo: the picture is kept (served back like UploadApi's) and its address returned.
        s.on("agent/StoreExcelToTable/file", false, (p, u) -> {
            String file = p.getOrDefault("file", "");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(file.substring(file.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) throw new ApiError("图片不能为空");
            String path = "uploads/" + p.getOrDefault("dir_name", "ybImage") + "/" + st.newNo("IMG") + ".png";
            st.putFile("/" + path, bytes);
            JsonObject data = new JsonObject();
            data.addProperty("localImageUrl", s.baseUrl() + path);
            return data;
        });
        s.on("index.php/store/Store/show", (p, u) -> {
            for (JsonObject o : st.where("stores", "account_id", str(u.account, "id")))
                if (str(o, "id").equals(p.get("id"))) return o;
            throw new ApiError("门店不存在");
        });
        // 重新签约: a new contract to sign, opened from the link that goes out by SMS.
        s.on("index.php/store/Store/sendSignSms", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no"));
            if (State.intOr(str(store, "pay_channel_status"), 0) != 1) throw new ApiError("当前状态无需签约");
            store.addProperty("qianyue_url", s.baseUrl() + "contract/sign/" + st.newNo("HT"));
            store.addProperty("sign_status", 1);
            System.out.println("[backend] signing SMS to " + str(store, "contact_mobile") + ": " + str(store, "qianyue_url"));
            JsonObject data = new JsonObject();
            data.addProperty("qianyue_url", str(store, "qianyue_url"));
            return StubServer.reply("签约短信已发送", data);
        });
        // The contract page a store's qianyue_url opens: the store it is for.
        s.context("/contract/", ex -> {
            JsonObject store;
            synchronized (st) {
                store = st.find("stores", "qianyue_url", s.baseUrl() + ex.getRequestURI().getPath().substring(1));
            }
            if (store == null) StubServer.page(ex, null);
            else StubServer.page(ex, "商户签约合同", "商户：" + str(store, "name"), "门店编号：" + str(store, "store_no"), "法人：" + str(store, "legal_name"));
        });
        // The WeChat ("1") or Alipay ("2") merchant number the channel gave the approved store.
        s.on("index.php/store/Store/getWxMercId", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no"));
            if (State.intOr(str(store, "pay_channel_status"), 0) != 3) throw new ApiError("商户审核通过后才能查询");
            String key = "2".equals(p.get("type")) ? "ali_merc_id" : "wx_merc_id";
            if (str(store, key).isEmpty()) store.addProperty(key, st.newNo("2".equals(p.get("type")) ? "ALI" : "WX"));
            JsonObject data = new JsonObject();
            data.addProperty("thirdMercId", str(store, key));
            return data;
        });
    }

    /** A new store for the submit: a branch of the logged-in account, or a new account whose login is the contact mobile. */
    private static JsonObject newStore(StubServer s, Map<String, String> p, State.Session u, boolean branch, int channelType) {
        State st = s.state();
        for (String[] need : new String[][]{{"merchant_name", "请输入门店名称"}, {"legal_name", "请输入法人姓名"}, {"contact_mobile", "请输入联系人电话"}})
            if (p.getOrDefault(need[0], "").trim().isEmpty()) throw new ApiError(need[1]);
        JsonObject account;
        if (branch) {
            if (u == null) throw new ApiError("登录已过期");
            account = u.account;
        } else {
            String mobile = p.get("contact_mobile").trim();
            if (st.find("accounts", "mobile", mobile) != null) throw new ApiError("该手机号已注册");
            if (p.getOrDefault("password", "").isEmpty()) throw new ApiError("请设置登录密码");
            account = new JsonObject();
            account.addProperty("mobile", mobile);
            account.addProperty("password", p.get("password"));
            account.addProperty("name", p.get("legal_name"));
            account.addProperty("device_id", "");
            st.add("accounts", account);
        }
        JsonObject store = new JsonObject();
        store.addProperty("account_id", account.get("id").getAsInt());
        store.addProperty("store_no", st.newNo("ST"));
        if (branch) store.addProperty("merchant_id", p.get("merchant_id"));
        Matcher agent = Pattern.compile("agent_id\\D{0,3}(\\d+)").matcher(p.getOrDefault("qr_code_data", ""));
        JsonObject agentRow = agent.find() ? st.find("agents", "id", agent.group(1)) : null;
        store.addProperty("agent_id", agentRow == null ? "" : str(agentRow, "id"));
        store.addProperty("channel_type", channelType);
        store.addProperty("kdb_bank_code", "");
        fresh(store);
        st.add("stores", store);
        fill(s, store, p);
        return store;
    }

    /** Copies the submitted fields onto the store and sends it for review (等待审核). */
    private static void fill(StubServer s, JsonObject store, Map<String, String> p) {
        boolean codes = p.containsKey("district");
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (codes && (e.getKey().equals("province") || e.getKey().equals("city"))) continue;
            if (e.getKey().equals("password") || e.getKey().equals("access_token") || e.getKey().startsWith("client_")
                    || e.getKey().startsWith("oem_") || e.getKey().equals("is_weixin") || e.getKey().equals("app_type")) continue;
            store.addProperty(e.getKey(), e.getValue());
        }
        for (String[] r : RENAMED) if (p.containsKey(r[0])) store.addProperty(r[1], p.get(r[0]));
        for (String k : new String[]{"merchant_type", "quick_income", "shop_type", "settle_to", "rate", "account_type", "legal_flag", "settlement_cycle", "crp_gender"})
            if (p.containsKey(k)) store.addProperty(k, State.intOr(p.get(k), 0));
        if (codes) {
            store.addProperty("kdb_province_id", p.get("province"));
            store.addProperty("kdb_city_id", p.get("city"));
            store.addProperty("kdb_area_id", p.get("district"));
        }
        submitted(s, store);
    }

    /** A new store: not yet signed (申请中), created now; submitted (or fill) then sends it for review. */
    static void fresh(JsonObject store) {
        store.addProperty("sign_status", 0);
        store.addProperty("is_cs", 0);
        store.addProperty("create_time", System.currentTimeMillis() / 1000);
    }

    /** A store sent for review (等待审核), with a contract to sign at the stand-in unless it has one. */
    static void submitted(StubServer s, JsonObject store) {
        store.addProperty("pay_channel_status", 1);
        store.addProperty("reject_msg", "");
        if (str(store, "qianyue_url").isEmpty()) store.addProperty("qianyue_url", s.baseUrl() + "contract/sign/" + s.state().newNo("HT"));
    }
}
