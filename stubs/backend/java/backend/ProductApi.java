// Part of the stand-in backend: the store's orders and their totals, goods (list, batch add, edit, delete, stock-in),
// goods categories and purchase orders (HomePageModelImpl). Amounts are kept in fen; the order totals answer in yuan.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.State.str;

public class ProductApi {
    public static void register(StubServer s) {
        State st = s.state();
        // ---- orders ----
        s.on("index.php/store/StoreOrder/index", (p, u) -> {
            String status = p.getOrDefault("pay_status", ""), from = HomeApi.day(p.get("start_time")), to = HomeApi.day(p.get("end_time"));
            String fromMinute = p.getOrDefault("start_minute", ""), toMinute = p.getOrDefault("end_minute", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.where("orders", "store_no", u.storeNo)) {
                String day = HomeApi.day(str(o, "create_time")), minute = str(o, "create_time").length() >= 16 ? str(o, "create_time").substring(11, 16) : "";
                if ((!status.isEmpty() && !status.equals(str(o, "pay_status"))) || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)
                        || (!fromMinute.isEmpty() && minute.compareTo(fromMinute) < 0) || (!toMinute.isEmpty() && minute.compareTo(toMinute) > 0)) continue;
                list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            return State.page(list, p, 50);
        });
        s.on("index.php/store/StoreOrder/orderFeeCount", (p, u) -> {
            String today = State.today(), yesterday = LocalDate.now().minusDays(1).toString(), month = today.substring(0, 7);
            long[] fee = new long[4];
            for (JsonObject o : st.where("orders", "store_no", u.storeNo)) {
                if (!"1".equals(str(o, "pay_status"))) continue;
                String day = HomeApi.day(str(o, "pay_time"));
                long f = Long.parseLong(str(o, "order_fee"));
                fee[0] += day.equals(today) ? f : 0;
                fee[1] += day.equals(yesterday) ? f : 0;
                fee[2] += day.startsWith(month) ? f : 0;
                fee[3] += f;
            }
            JsonObject data = new JsonObject();
            String[] keys = {"today_fee", "yesterday_fee", "month_fee", "total_fee"};
            for (int i = 0; i < 4; i++) data.addProperty(keys[i], String.format("%d.%02d", fee[i] / 100, fee[i] % 100));
            return data;
        });
        // ---- goods ----
        s.on("index.php/store/StoreGoods/index", (p, u) -> {
            String status = p.getOrDefault("status", ""), category = p.getOrDefault("store_goods_category_id", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : st.where("goods", "store_no", u.storeNo)) {
                if ((status.isEmpty() || status.equals(str(g, "status"))) && (category.isEmpty() || category.equals(str(g, "store_goods_category_id")))) list.add(g);
            }
            return State.page(list, p, -1);
        });
        s.on("index.php/store/StoreGoods/batchAdd", (p, u) -> {
            List<JsonObject> rows = items(p.get("itemList"));
            if (rows.isEmpty()) throw new ApiError("请添加商品");
            for (JsonObject r : rows) {
                if (str(r, "name").trim().isEmpty()) throw new ApiError("请输入商品名称");
                if (!str(r, "price").matches("\\d+")) throw new ApiError("商品价格不正确");
                if (!str(r, "store_goods_category_id").isEmpty()) category(st, u, str(r, "store_goods_category_id"));
            }
            for (JsonObject r : rows) {
                JsonObject g = new JsonObject();
                g.addProperty("store_no", u.storeNo);
                g.addProperty("store_goods_category_id", str(r, "store_goods_category_id"));
                for (String k : new String[]{"name", "code", "thumb", "price"}) g.addProperty(k, str(r, k).trim());
                g.addProperty("stock", State.intOr(str(r, "stock"), 0));
                g.addProperty("status", 1);
                st.add("goods", g);
            }
            return StubServer.reply("添加成功", null);
        });
        s.on("index.php/store/StoreGoods/update", (p, u) -> {
            JsonObject g = goods(st, u, p.get("id"));
            if (p.getOrDefault("name", "").trim().isEmpty()) throw new ApiError("请输入商品名称");
            if (!p.getOrDefault("price", "").matches("\\d+")) throw new ApiError("商品价格不正确");
            if (!p.getOrDefault("store_goods_category_id", "").isEmpty()) category(st, u, p.get("store_goods_category_id"));
            for (String k : new String[]{"name", "code", "store_goods_category_id", "price", "thumb"}) g.addProperty(k, p.getOrDefault(k, "").trim());
            return StubServer.reply("修改成功", null);
        });
        s.on("index.php/store/StoreGoods/delete", (p, u) -> {
            st.table("goods").remove(goods(st, u, p.get("id")));
            return StubServer.reply("删除成功", null);
        });
        s.on("index.php/store/StoreGoods/inStorage", (p, u) -> {
            List<JsonObject> rows = items(p.get("itemList")), found = new ArrayList<>();
            if (rows.isEmpty()) throw new ApiError("请添加商品");
            for (JsonObject r : rows) {
                if (str(r, "code").isEmpty()) throw new ApiError("请扫描商品条码");
                JsonObject g = null;
                for (JsonObject x : st.where("goods", "store_no", u.storeNo)) if (str(x, "code").equals(str(r, "code"))) g = x;
                if (g == null) throw new ApiError("商品不存在：" + str(r, "code"));
                if (State.intOr(str(r, "count"), 0) <= 0) throw new ApiError("请输入" + str(g, "name") + "的入库数量");
                found.add(g);
            }
            for (int i = 0; i < rows.size(); i++) {
                JsonObject g = found.get(i);
                g.addProperty("stock", State.intOr(str(g, "stock"), 0) + State.intOr(str(rows.get(i), "count"), 0));
            }
            return StubServer.reply("入库成功", null);
        });
        // ---- categories ----
        s.on("index.php/store/StoreGoodsCategory/index", (p, u) -> {
            List<JsonObject> list = st.where("categories", "store_no", u.storeNo);
            list.sort(Comparator.comparingInt((JsonObject c) -> State.intOr(str(c, "serial_number"), 0)).thenComparingInt(c -> c.get("id").getAsInt()));
            return State.page(list, p, -1);
        });
        s.on("index.php/store/StoreGoodsCategory/add", (p, u) -> {
            JsonObject c = new JsonObject();
            c.addProperty("store_no", u.storeNo);
            st.add("categories", named(st, u, c, p));
            return StubServer.reply("添加成功", null);
        });
        s.on("index.php/store/StoreGoodsCategory/updateCategory", (p, u) -> {
            named(st, u, category(st, u, p.get("id")), p);
            return StubServer.reply("修改成功", null);
        });
        s.on("index.php/store/StoreGoodsCategory/delete", (p, u) -> {
            st.table("categories").remove(category(st, u, p.get("id")));
            return StubServer.reply("删除成功", null);
        });
        // ---- purchases ----
        s.on("index.php/Store/StorePurchase/add", (p, u) -> {
            if (p.getOrDefault("purchaser", "").trim().isEmpty()) throw new ApiError("请输入采购人姓名");
            if (!p.getOrDefault("order_fee", "").matches("\\d+")) throw new ApiError("请输入采购单总价");
            JsonObject row = new JsonObject();
            row.addProperty("order_no", st.newNo("C"));
            row.addProperty("store_no", u.storeNo);
            row.addProperty("purchaser", p.get("purchaser").trim());
            row.addProperty("order_fee", p.get("order_fee"));
            row.addProperty("create_time", State.now());
            JsonArray goods = new JsonArray();
            for (JsonObject g : items(p.get("goods_list"))) goods.add(g);
            row.add("goods_list", goods);
            st.add("purchases", row);
            return StubServer.reply("保存成功", null);
        });
        s.on("index.php/Store/StorePurchase/index", (p, u) -> {
            String from = HomeApi.day(p.get("start_date")), to = HomeApi.day(p.get("end_date"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : st.where("purchases", "store_no", u.storeNo)) {
                String day = HomeApi.day(str(r, "create_time"));
                if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) list.add(r);
            }
            list.sort(Comparator.comparing((JsonObject r) -> str(r, "create_time")).reversed());
            return State.page(list, p, 50);
        });
        s.on("index.php/Store/StorePurchase/show", (p, u) -> purchase(st, u, p.get("order_no")));
        s.on("index.php/Store/StorePurchase/delete", (p, u) -> {
            st.table("purchases").remove(purchase(st, u, p.get("order_no")));
            return StubServer.reply("删除成功", null);
        });
    }

    /** The rows of a list field sent as one JSON string (itemList, goods_list); "", "null" or "[]" give none. */
    static List<JsonObject> items(String json) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement e = json == null || json.isBlank() ? null : JsonParser.parseString(json);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) rows.add(x.getAsJsonObject());
        return rows;
    }

    private static JsonObject goods(State st, State.Session u, String id) {
        JsonObject g = st.find("goods", "id", id == null ? "" : id);
        if (g == null || !str(g, "store_no").equals(u.storeNo)) throw new ApiError("商品不存在");
        return g;
    }

    private static JsonObject category(State st, State.Session u, String id) {
        JsonObject c = st.find("categories", "id", id == null ? "" : id);
        if (c == null || !str(c, "store_no").equals(u.storeNo)) throw new ApiError("分类不存在");
        return c;
    }

    /** Sets name and serial_number on a category; the name must be given and not used by another category of the store. */
    private static JsonObject named(State st, State.Session u, JsonObject c, Map<String, String> p) {
        String name = p.getOrDefault("name", "").trim();
        if (name.isEmpty()) throw new ApiError("请输入分类名称");
        for (JsonObject x : st.where("categories", "store_no", u.storeNo)) if (x != c && str(x, "name").equals(name)) throw new ApiError("分类已存在");
        c.addProperty("name", name);
        c.addProperty("serial_number", p.getOrDefault("serial_number", "").trim());
        return c;
    }

    private static JsonObject purchase(State st, State.Session u, String orderNo) {
        JsonObject r = st.find("purchases", "order_no", orderNo == null ? "" : orderNo);
        if (r == null || !str(r, "store_no").equals(u.storeNo)) throw new ApiError("采购单不存在");
        return r;
    }
}
