// Part of the stand-in backend: the store's devices (list, bind by scanned QR, collection-code images) and
// scan-to-collect orders (create, pay with the customer's payment code, show). Amounts are in fen.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import static backend.State.str;

public class DeviceApi {
    /** Payment codes the wallets issue: WeChat 18 digits from 10-15, Alipay 16-24 digits from 25-30, UnionPay 19 from 62. */
    static final String PAYMENT_CODE = "1[0-5]\\d{16}|(2[5-9]|30)\\d{14,22}|62\\d{17}";
    /** Above this (fen) the payer confirms with a password on the phone: the order waits. */
    static final long PASSWORD_FREE_LIMIT = 100000;

    public static void register(StubServer s) {
        State st = s.state();
        s.on("index.php/store/DeviceUnify/index", (p, u) -> {
            String type = p.getOrDefault("type", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : st.where("devices", "bind_store_no", u.storeNo)) {
                if (type.isEmpty() || type.equals(str(d, "type"))) rows.add(d);
            }
            return State.page(rows, p, 50);
        });
        s.on("index.php/store/DeviceUnify/qrurlBindStore", (p, u) -> {
            JsonObject d = st.need("devices", "qrurl", p.getOrDefault("qrurl", ""), "设备不存在");
            if (!str(d, "bind_store_no").isEmpty()) throw new ApiError("该设备已绑定门店");
            JsonObject store = st.store(u);
            d.addProperty("bind_store_no", u.storeNo);
            d.addProperty("bind_store_name", str(store, "name"));
            d.addProperty("bind_store_time", State.now());
            d.addProperty("status", 1);
            return StubServer.reply("绑定成功", null);
        });
        s.on("index.php/store/DeviceUnify/getDeviceImg", (p, u) -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : st.where("devices", "bind_store_no", u.storeNo)) {
                if (!str(d, "type").equals(p.getOrDefault("type", ""))) continue;
                JsonObject img = new JsonObject();
                img.addProperty("no", str(d, "no"));
                img.addProperty("img", qrPng(str(d, "qrurl")));
                list.add(img);
            }
            return list;
        });
        s.on("index.php/store/StoreOrder/add", (p, u) -> {
            long fee = State.intOr(p.get("order_fee"), 0);
            if (fee <= 0) throw new ApiError("金额必须大于0元");
            JsonObject o = new JsonObject();
            o.addProperty("order_no", st.newNo("P"));
            o.addProperty("store_no", u.storeNo);
            o.addProperty("order_fee", String.valueOf(fee));
            o.addProperty("goods_fee", String.valueOf(fee));
            o.addProperty("pay_status", 0);
            o.addProperty("pay_category_id", p.getOrDefault("pay_category_id", ""));
            o.addProperty("goods_list", p.getOrDefault("goods_list", ""));
            o.addProperty("create_time", State.now());
            o.addProperty("pay_time", "");
            o.addProperty("order_remark", "等待用户付款");
            return st.add("orders", o);
        });
        s.on("index.php/store/StoreOrder/scanCode", (p, u) -> {
            JsonObject o = order(st, u, p.get("order_no"));
            if (!"0".equals(str(o, "pay_status"))) throw new ApiError("订单已支付或已关闭");
            String code = p.getOrDefault("auth_code", "");
            // Only the shape of the payment code and the amount are checked here, and no wallet is
            // charged, unlike a live collection. An order above PASSWORD_FREE_LIMIT keeps
            // pay_status 0, and nothing in this class later completes it.
            if (!code.matches(PAYMENT_CODE)) {
                o.addProperty("pay_status", 2);
                o.addProperty("order_remark", "付款码无效，请顾客刷新付款码");
            } else if (Long.parseLong(str(o, "order_fee")) > PASSWORD_FREE_LIMIT) {
                o.addProperty("order_remark", "等待顾客输入支付密码");
            } else {
                o.addProperty("pay_status", 1);
                o.addProperty("pay_time", State.now());
                o.addProperty("order_remark", "支付成功");
            }
            return StubServer.reply("已提交", null);
        });
        s.on("index.php/store/StoreOrder/show", (p, u) -> order(st, u, p.get("order_no")));
    }

    private static JsonObject order(State st, State.Session u, String orderNo) {
        JsonObject o = st.need("orders", "order_no", orderNo == null ? "" : orderNo, "订单不存在");
        if (!str(o, "store_no").equals(u.storeNo)) throw new ApiError("订单不存在");
        return o;
    }

    /** The QR code of text as a PNG data URI, the image a device's code is printed from. */
    static String qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
