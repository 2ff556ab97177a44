/*
 * Stand-in server (see MallServer): start-up config, SMS codes, login, registration, passwords,
 * profile, messages, daily sign-in and the business school.
 */
package mallserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class AccountApi {
    @SuppressWarnings("unchecked")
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
        s.on("Login/register", req -> {
            if (s.find("users", "mobile", req.s("mobile")) != null) throw new MallServer.Refused("该手机号已注册");
            Map<String, Object> inviter = s.find("users", "invite_code", req.s("invite_code"));
            if (inviter == null) throw new MallServer.Refused("邀请码不存在");
            s.checkSms(req.s("mobile"), req.s("sms_code"));
            String id = s.nextId("users", "user_id");
            Map<String, Object> user = new HashMap<>((Map<String, Object>) s.state.get("new_user"));
            user.putAll(map("user_id", id, "mobile", req.s("mobile"), "password", req.s("password"), "nickname", req.s("mobile"),
                    "invite_code", "A" + String.format("%05d", Long.parseLong(id)), "inviter_id", inviter.get("user_id"), "add_time", String.valueOf(MallServer.now())));
            s.table("users").add(user);
            return null;
        });
        s.on("Login/forgetPassword", req -> {
            Map<String, Object> user = s.find("users", "mobile", req.s("mobile"));
            if (user == null) throw new MallServer.Refused("该手机号未注册");
            s.checkSms(req.s("mobile"), req.s("sms_code"));
            user.put("password", req.s("password"));
            return null;
        });
        s.on("Login/relieveDevice", req -> {
            Map<String, Object> user = s.find("users", "mobile", req.s("mobile"));
            if (user == null) throw new MallServer.Refused("该手机号未注册");
            s.checkSms(req.s("mobile"), req.s("sms_code"));
            user.put("token", "");
            return null;
        });
        s.on("UCenter/changePwd", req -> {
            Map<String, Object> user = s.user(req);
            if (!req.s("old_password").equals(user.get("password"))) throw new MallServer.Refused("原密码错误");
            user.put("password", same(req.s("new_password"), req.s("sure_new_password")));
            return null;
        });
        s.on("UCenter/setPayPwd", req -> {
            Map<String, Object> user = s.user(req);
            if ("1".equals(user.get("set_pay_pwd"))) throw new MallServer.Refused("已设置支付密码");
            user.put("pay_password", same(req.s("password"), req.s("password_again")));
            user.put("set_pay_pwd", "1");
            return null;
        });
        s.on("UCenter/changePayPwd", req -> {
            Map<String, Object> user = s.user(req);
            s.checkPayPassword(user, req.s("old_password"));
            user.put("pay_password", same(req.s("new_password"), req.s("sure_new_password")));
            return null;
        });
        s.on("UCenter/doPerfect", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> row = new HashMap<>(req.p);
            for (String f : new String[]{"token", "device_id", "device"}) row.remove(f);
            row.put("user_id", user.get("user_id"));
            StringBuilder address = new StringBuilder();
            for (String f : new String[]{"province_id", "city_id", "district_id"}) {
                Object name = ((Map<?, ?>) s.state.get("regions")).get(req.s(f));
                if (name == null) throw new MallServer.Refused("请选择地区");
                address.append(name);
            }
            row.put("full_address", address.toString());
            for (String f : new String[]{"wx_code", "ali_pay_code", "user_avatar"}) {
                if (!req.files.containsKey(f)) throw new MallServer.Refused("请上传图片");
                row.put(f, "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(req.files.get(f).get(0)));
            }
            s.table("perfects").remove(s.find("perfects", "user_id", String.valueOf(user.get("user_id"))));
            s.table("perfects").add(row);
            user.put("nickname", row.get("nickname"));
            user.put("avatar_url", row.get("user_avatar"));
            user.put("is_perfect", "1");
            return null;
        });
        s.on("UCenter/getMyPerfect", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> row = s.find("perfects", "user_id", String.valueOf(user.get("user_id")));
            if (row == null) throw new MallServer.Refused("请先完善资料");
            Map<String, Object> data = new HashMap<>(row);
            data.put("avatar_url", user.get("avatar_url"));
            return data;
        });
        s.on("UCenter/signIndex", req -> {
            Map<String, Object> user = s.user(req);
            LocalDate today = LocalDate.now();
            List<String> days = new ArrayList<>();
            for (Map<String, Object> row : s.mine("signs", user)) days.add(String.valueOf(row.get("date")));
            if (!days.contains(today.toString())) {
                s.table("signs").add(map("user_id", user.get("user_id"), "date", today.toString()));
                days.add(today.toString());
            }
            int count = 0;
            while (days.contains(today.minusDays(count).toString())) count++;
            List<Map<String, Object>> signList = new ArrayList<>();
            for (int d = 1; d <= today.lengthOfMonth(); d++) {
                signList.add(map("day", String.valueOf(d), "is_sign", days.contains(today.withDayOfMonth(d).toString()) ? "1" : "2"));
            }
            return map("avatar_url", user.get("avatar_url"), "sign_count", String.valueOf(count), "ant_brick", user.get("bricks"),
                    "desc", ((Map<?, ?>) s.state.get("config")).get("sign_rule"), "sign_list", signList, "ad_list", s.table("sign_ads"));
        });
        s.on("Message/lists", req -> MallServer.page(s.mine("messages", s.user(req)), req.i("page")));
        s.on("Message/detail", req -> {
            Map<String, Object> msg = s.find("messages", "message_id", req.s("message_id"));
            if (msg == null || !msg.get("user_id").equals(s.user(req).get("user_id"))) throw new MallServer.Refused("消息不存在");
            msg.put("is_read", "1");
            return msg;
        });
        s.on("ad/getBusinessSchoolCateList", req -> MallServer.page(s.table("school_cates"), req.i("page")));
        s.on("ad/getBusinessSchoolList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.table("school_items")) if (req.s("cate_id").equals(row.get("cate_id"))) rows.add(row);
            return MallServer.page(rows, req.i("page"));
        });
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** The new password, when it was typed the same twice. */
    static String same(String password, String again) throws MallServer.Refused {
        if (password.isEmpty() || !password.equals(again)) throw new MallServer.Refused("两次密码不一致");
        return password;
    }

    /** A new session token for the user; the reply carries the user's public fields. */
    static Map<String, Object> login(Map<String, Object> user) {
        user.put("token", UUID.randomUUID().toString());
        return MallServer.without(user, "password", "pay_password");
    }
}
