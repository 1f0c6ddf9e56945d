// Part of the stand-in backend: the merchant's login (MerchantLoginActivity). The merchant is
// the account that holds the stores; its session works on the account's first store, as the store login's does.
package backend;

import com.google.gson.JsonObject;

import static backend.State.str;

public class MerchantLoginApi {
    public static void register(StubServer s) {
        State st = s.state();
        s.on("index.php/merchant/Login/login", false, (p, u) -> {
            JsonObject account = st.find("accounts", "mobile", p.getOrDefault("mobile", ""));
            if (account == null || !str(account, "password").equals(p.get("password"))) throw new ApiError("账号或密码错误");
            JsonObject data = new JsonObject();
            data.addProperty("access_token", st.login(account).token);
            return StubServer.reply("登录成功", data);
        });
    }
}
