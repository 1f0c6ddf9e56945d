// Part of the stand-in backend: log in by password, SMS codes and resetting a forgotten password (LoginModelImpl).
package backend;

import com.google.gson.JsonObject;

import static backend.State.str;

public class LoginApi {
    public static void register(StubServer s) {
        State st = s.state();
        s.on("index.php/store/Login/login", false, (p, u) -> {
            JsonObject account = st.find("accounts", "mobile", p.getOrDefault("mobile", ""));
            if (account == null || !str(account, "password").equals(p.get("password"))) throw new ApiError("账号或密码错误");
            account.addProperty("device_id", p.getOrDefault("device_id", ""));
            JsonObject data = new JsonObject();
            data.addProperty("access_token", st.login(account).token);
            return StubServer.reply("登录成功", data);
        });
        s.on("index.php/store/Login/sendVerifyCode", false, (p, u) -> {
            String mobile = p.getOrDefault("mobile", "");
            // type 1: reset password, which needs an existing account
            if ("1".equals(p.get("type"))) st.need("accounts", "mobile", mobile, "该手机号未注册");
            st.sendSms(mobile, p.getOrDefault("type", ""));
            return StubServer.reply("验证码已发送", null);
        });
        s.on("index.php/store/Login/forgetPassword", false, (p, u) -> {
            String mobile = p.getOrDefault("mobile", "");
            JsonObject account = st.need("accounts", "mobile", mobile, "该手机号未注册");
            if (!st.checkSms(mobile, p.getOrDefault("type", ""), p.get("sms_code"))) throw new ApiError("验证码错误");
            account.addProperty("password", p.get("password"));
            return StubServer.reply("密码修改成功", null);
        });
    }
}
