/*
 * Stand-in server (see MallServer): start-up config, SMS codes and login.
 */
package mallserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class AccountApi {
    static void register(MallServer s) {
        s.on("Default/sendSMS", req -> {
            if (req.s("mobile").length() != 11) throw new MallServer.Refused("手机号格式错误");
            s.sendSms(req.s("mobile"));
            return new HashMap<>();
        });
        s.on("Default/getInitInfo", req -> {
            Map<String, Object> data = new HashMap<>();
            data.put("config", s.state.get("config"));
            return data;
        });
        s.on("Login/byMobile", req -> {
            Map<String, Object> user = s.find("users", "mobile", req.s("mobile"));
            if (user == null || !req.s("password").equals(user.get("password"))) throw new MallServer.Refused("账号或密码错误");
            return login(user);
        });
        s.on("Login/byCode", req -> {
            Map<String, Object> user = s.find("users", "mobile", req.s("mobile"));
            if (user == null) throw new MallServer.Refused("该手机号未注册");
            s.checkSms(req.s("mobile"), req.s("sms_code"));
            return login(user);
        });
    }

    /** A new session token for the user; the reply carries the user's public fields. */
    static Map<String, Object> login(Map<String, Object> user) {
        user.put("token", UUID.randomUUID().toString());
        return MallServer.without(user, "password", "pay_password");
    }
}
