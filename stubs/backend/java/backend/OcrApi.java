// Part of the stand-in backend: recognising ID cards, bank cards and business licences from an uploaded photo. The stand-in is a recogniser
// that finds nothing (success false), so the user types the fields.
package backend;

import com.google.gson.JsonObject;

public class OcrApi {
    public static void register(StubServer s) {
        StubServer.Handler nothing = (p, u) -> {
            JsonObject data = new JsonObject();
            data.addProperty("success", false);
            return data;
        };
        s.on("index.php/open/DianYin/aliIdCard", false, nothing);
        s.on("index.php/open/DianYin/aliBankCard", false, nothing);
        s.on("index.php/open/DianYin/aliLicenseInfo", false, nothing);
    }
}
