// Part of the stand-in backend: the logged-in user's store info, its location and its messages (MineModelImpl).
package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static backend.State.str;

public class MineApi {
    public static void register(StubServer s) {
        State st = s.state();
        s.on("index.php/store/Store/userInfo", (p, u) -> {
            JsonObject data = st.store(u).deepCopy();
            data.addProperty("mobile", str(u.account, "mobile"));
            return data;
        });
        s.on("index.php/store/Store/upLngLat", (p, u) -> {
            JsonObject store = st.store(u, p.get("store_no"));
            store.addProperty("lat", p.getOrDefault("lat", ""));
            store.addProperty("lng", p.getOrDefault("lng", ""));
            return StubServer.reply("位置已更新", null);
        });
        s.on("index.php/store/MessageCenter/index", (p, u) -> {
            List<JsonObject> list = st.where("messages", "store_no", u.storeNo);
            list.sort(Comparator.comparing((JsonObject m) -> str(m, "create_time")).reversed());
            return State.page(list, p, 20);
        });
    }
}
