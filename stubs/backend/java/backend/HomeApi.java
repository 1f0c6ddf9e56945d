// Part of the stand-in backend: what the home tab asks for (HomePageModelImpl): today's takings, face pay state,
// instant-settlement cards, message read, store profile, mobile-pay account, app version and the promoter QR code.
package backend;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.State.str;

public class HomeApi {
    public static void register(StubServer s) {
        State st = s.state();
        s.on("index.php/store/Report/merchantReceived", (p, u) -> {
            String from = day(p.get("start_date")), to = day(p.get("end_date"));
            long fee = 0;
            int count = 0;
            for (JsonObject o : st.where("orders", "store_no", u.storeNo)) {
                String paid = day(str(o, "pay_time"));
                if (!"1".equals(str(o, "pay_status")) || (!from.isEmpty() && paid.compareTo(from) < 0) || (!to.isEmpty() && paid.compareTo(to) > 0)) continue;
                fee += Long.parseLong(str(o, "order_fee"));
                count++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("paid_order_fee", String.valueOf(fee));
            data.addProperty("paid_order_count", count);
            return data;
        });
        s.on("store/store/faceInfo", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no")), data = new JsonObject();
            data.add("is_enable", store.get("face_is_enable"));
            data.add("verify_status", store.get("face_verify_status"));
            data.addProperty("name", str(store, "legal_name"));
            data.addProperty("certNo", str(store, "legal_id_card_no"));
            return data;
        });
        s.on("index.php/store/Store/cardList", (p, u) -> st.where("auth_cards", "store_no", u.storeNo));
        s.on("index.php/store/MessageCenter/saveNewStatus", (p, u) -> {
            JsonObject m = st.need("messages", "message_no", p.getOrDefault("message_no", ""), "消息不存在");
            if (!str(m, "store_no").equals(u.storeNo)) throw new ApiError("消息不存在");
            m.addProperty("is_new", 0);
            return null;
        });
        s.on("index.php/store/Store/getStoreProfile", (p, u) -> st.store(u));
        s.on("store/Store/memberRegConfirm", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no")), data = new JsonObject();
            data.add("reg_confirm", store.get("reg_confirm"));
            for (String k : new String[]{"legal_name", "bank_card_no", "bank", "tx_fee"}) data.addProperty(k, str(store, k));
            data.addProperty("rate", String.format("%.2f%%", State.intOr(str(store, "rate"), 0) / 100.0));
            return data;
        });
        s.on("index/Index/clientVersion", false, (p, u) -> {
            JsonObject v = st.need("versions", "app_type", p.getOrDefault("app_type", "Store"), "暂无版本信息").deepCopy();
            v.addProperty("download_url", s.baseUrl() + str(v, "download_path"));
            return v;
        });
        s.on("index.php/store/YsIncomeProfile/getAgentType", false, (p, u) -> {
            // The promoter is found only by the digits after agent_id in the scanned text, with up
            // to three non-digits between them; for example, "agent_id=12" gives id 12.
            Matcher m = Pattern.compile("agent_id\\D{0,3}(\\d+)").matcher(p.getOrDefault("qr_code_data", ""));
            if (!m.find()) throw new ApiError("请扫描拓展二维码");
            return st.need("agents", "id", m.group(1), "服务商不存在");
        });
    }

    /** The yyyy-MM-dd part of a date or time; "" stays "". */
    static String day(String text) {
        String d = text == null ? "" : text.trim().replace('/', '-');
        return d.length() > 10 ? d.substring(0, 10) : d;
    }
}
