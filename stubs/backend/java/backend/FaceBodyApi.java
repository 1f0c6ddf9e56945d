// Stand-in for the real-person verification service (Aliyun facebody, facebody.cn-shanghai.aliyuncs.com), which
// cannot be reached here: the backend stand-in serves it on the same address, telling its requests apart by the
// x-acs-action header the served client sends. GenRealPersonVerificationToken issues a token when the name and
// ID number sent are a store's legal person's in the stand-in's state; otherwise it answers the service's error
// form (HTTP 400 with Code and Message), which the served client throws as a TeaException.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import static backend.State.str;

public class FaceBodyApi {
    static void serve(State st, HttpExchange ex) throws IOException {
        String action = ex.getRequestHeaders().getFirst("x-acs-action");
        Map<String, String> p = StubServer.form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject out = new JsonObject();
        out.addProperty("RequestId", UUID.randomUUID().toString());
        if (!"GenRealPersonVerificationToken".equals(action)) {
            out.addProperty("Code", "InvalidAction.NotFound");
            out.addProperty("Message", "Specified api is not found, please check your url and method.");
            StubServer.send(ex, 404, out.toString());
            return;
        }
        String name = p.getOrDefault("CertificateName", ""), number = p.getOrDefault("CertificateNumber", "");
        boolean known = false;
        synchronized (st) {
            for (JsonObject store : st.rows("stores"))
                known |= !number.isEmpty() && str(store, "legal_name").equals(name) && str(store, "legal_id_card_no").equals(number);
        }
        if (!known) {
            out.addProperty("Code", "InvalidParameter.CertificateNumber");
            out.addProperty("Message", "姓名与身份证号不匹配");
            StubServer.send(ex, 400, out.toString());
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("VerificationToken", UUID.randomUUID().toString().replace("-", ""));
        out.add("Data", data);
        StubServer.send(ex, 200, out.toString());
    }
}
