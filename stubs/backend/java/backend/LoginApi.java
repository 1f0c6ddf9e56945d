// Part of the stand-in backend: log in by password, SMS codes, resetting a forgotten password and registering (LoginModelImpl).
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
            // type 2: register, which needs a mobile without an account
            if ("2".equals(p.get("type")) && st.find("accounts", "mobile", mobile) != null) throw new ApiError("该手机号已注册");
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
        // A new account with one store that has no merchant data yet (the home page then asks for it).
        s.on("index.php/store/Login/register", false, (p, u) -> {
            String mobile = p.getOrDefault("mobile", ""), password = p.getOrDefault("password", "");
            if (!mobile.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
            if (password.length() < 6) throw new ApiError("密码至少6位");
            if (st.find("accounts", "mobile", mobile) != null) throw new ApiError("该手机号已注册");
            // The SMS code is checked under type "2", the type sendVerifyCode uses when it is
            // asked for a mobile that has no account.
            if (!st.checkSms(mobile, "2", p.get("sms_code"))) throw new ApiError("验证码错误");
            JsonObject account = new JsonObject();
            account.addProperty("mobile", mobile);
            account.addProperty("password", password);
            st.add("accounts", account);
            JsonObject store = new JsonObject();
            store.addProperty("account_id", account.get("id").getAsInt());
            store.addProperty("store_no", st.newNo("ST"));
            store.addProperty("name", mobile);
            store.addProperty("channel_type", 1);
            store.addProperty("pay_channel_status", 0);
            store.addProperty("quick_income", 2);
            st.add("stores", store);
            return StubServer.reply("注册成功", null);
        });
    }
}
