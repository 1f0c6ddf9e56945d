// Part of the stand-in backend: recognising ID cards, bank cards and business licences from a photo uploaded to the
// stand-in (file_path, its address). The stand-in is a plain recogniser: a photo that carries its fields in a QR code,
// as a JSON object in the keys the app's beans read ({"name", "num"}; {"card_num", "bank_name"}; {"reg_num", "name",
// "address"}), is recognised with those fields; any other photo is not (success false), and the user types them.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.State.str;

public class OcrApi {
    public static void register(StubServer s) {
        s.on("index.php/open/DianYin/aliIdCard", false, (p, u) -> recognise(s.state(), p, "num", "name"));
        s.on("index.php/open/DianYin/aliBankCard", false, (p, u) -> recognise(s.state(), p, "card_num", "bank_name"));
        s.on("index.php/open/DianYin/aliLicenseInfo", false, (p, u) -> recognise(s.state(), p, "reg_num", "name", "address"));
    }

    /** The photo's fields of that kind; it is recognised when its QR code holds the first one. */
    private static JsonObject recognise(State st, Map<String, String> p, String... keys) {
        JsonObject fields = qrCode(st, p.getOrDefault("file_path", ""));
        boolean found = fields != null && !str(fields, keys[0]).isEmpty();
        JsonObject data = new JsonObject();
        data.addProperty("success", found);
        if (found) for (String k : keys) data.addProperty(k, str(fields, k));
        return data;
    }

    /** The JSON object a QR code in the uploaded picture at that address holds, or null when there is none. */
    private static JsonObject qrCode(State st, String address) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(st.file(address)));
            int w = image.getWidth(), h = image.getHeight();
            RGBLuminanceSource pixels = new RGBLuminanceSource(w, h, image.getRGB(0, 0, w, h, null, 0, w));
            return JsonParser.parseString(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(pixels))).getText()).getAsJsonObject();
        } catch (Exception e) { // no such picture, not an image, no QR code, or not fields
            return null;
        }
    }
}
