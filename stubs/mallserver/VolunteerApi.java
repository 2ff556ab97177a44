/*
 * Stand-in server (see MallServer): volunteers.
 */
package mallserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class VolunteerApi {
    static void register(MallServer s) {
        s.on("Volunteer/index", req -> {
            Map<String, Object> user = s.user(req), mine = volunteer(s, user.get("user_id"));
            Map<String, Object> bound = s.find("volunteer_bindings", "user_id", String.valueOf(user.get("user_id")));
            Map<String, Object> data = new HashMap<>();
            data.put("is_volunteer", mine == null ? "2" : "1");
            data.put("is_profit", mine == null ? "2" : "1");
            data.put("ant_code", mine == null ? "" : mine.get("code"));
            data.put("volunteer_qrcode", mine == null ? "" : MallServer.qrCode(String.valueOf(mine.get("code"))));
            data.put("rule_list", s.state.get("volunteer_rules"));
            data.put("is_bound_volunteer", bound == null ? "2" : "1");
            Map<String, Object> his = s.profile(bound == null ? "" : bound.get("volunteer_id"));
            data.put("own_weixin", his.getOrDefault("weixin", ""));
            data.put("own_weixin_url", his.getOrDefault("wx_code", ""));
            return data;
        });
        s.on("Volunteer/beVolunteer", req -> {
            Map<String, Object> user = s.user(req);
            if (volunteer(s, user.get("user_id")) != null) throw new MallServer.Refused("您已是志愿者");
            WalletApi.add(s, "volunteers", user, "code", "V" + user.get("invite_code"));
            return null;
        });
        s.on("Volunteer/boundVolunteer", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> his = req.p.containsKey("volunteer_uid") ? volunteer(s, req.s("volunteer_uid"))
                    : s.find("volunteers", "code", req.s("volunteer_code"));
            if (his == null) throw new MallServer.Refused("志愿者不存在");
            if (his.get("user_id").equals(String.valueOf(user.get("user_id")))) throw new MallServer.Refused("不能绑定自己");
            if (s.find("volunteer_bindings", "user_id", String.valueOf(user.get("user_id"))) != null) throw new MallServer.Refused("您已绑定志愿者");
            WalletApi.add(s, "volunteer_bindings", user, "volunteer_id", his.get("user_id"), "format_add_time", MallServer.time(MallServer.now()));
            return null;
        });
        s.on("Volunteer/boundWithMe", req -> {
            List<Map<String, Object>> rows = bound(s, s.user(req));
            int active = 0;
            for (Map<String, Object> row : rows) if ("1".equals(row.get("is_perfect"))) active++;
            Map<String, Object> data = MallServer.page(rows, req.i("page"));
            data.put("friend_num", String.valueOf(rows.size()));
            data.put("active_num", String.valueOf(active));
            return data;
        });
        s.on("Volunteer/volunteerEarning", req -> {
            Map<String, Object> user = s.user(req);
            List<Map<String, Object>> rows = s.mine("volunteer_earnings", user);
            double brick = 0, code = 0;
            for (Map<String, Object> row : rows) {
                if (row.get("type").equals("1")) brick += WalletApi.num(row.get("postal_amount"));
                else code += WalletApi.num(row.get("postal_amount"));
            }
            rows.removeIf(row -> !row.get("type").equals(req.s("type")));
            Map<String, Object> data = MallServer.page(rows, req.i("page"));
            data.put("avatar_url", user.get("avatar_url"));
            data.put("nickname", user.get("nickname"));
            data.put("user_id", user.get("user_id"));
            data.put("brick_num", MallServer.money(brick));
            data.put("code_num", MallServer.money(code));
            data.put("bound_num", String.valueOf(bound(s, user).size()));
            return data;
        });
    }

    static Map<String, Object> volunteer(MallServer s, Object userId) {
        return s.find("volunteers", "user_id", String.valueOf(userId));
    }

    /** The users bound to this volunteer, as team members. */
    static List<Map<String, Object>> bound(MallServer s, Map<String, Object> user) {
        List<Map<String, Object>> rows = new java.util.ArrayList<>();
        for (Map<String, Object> b : s.table("volunteer_bindings")) {
            if (!b.get("volunteer_id").equals(String.valueOf(user.get("user_id")))) continue;
            Map<String, Object> u = s.find("users", "user_id", String.valueOf(b.get("user_id")));
            Map<String, Object> row = new HashMap<>();
            row.put("user_name", u.get("nickname"));
            row.put("mobile", u.get("mobile"));
            row.put("avatar_url", u.get("avatar_url"));
            row.put("avatar", u.get("avatar_url"));
            row.put("is_perfect", u.get("is_perfect"));
            row.put("format_add_time", b.get("format_add_time"));
            row.put("add_team_time", b.get("format_add_time"));
            List<Map<String, Object>> invited = TradeApi.invited(s, u.get("user_id"));
            row.put("direct_num", String.valueOf(invited.size()));
            row.put("direct_active_num", String.valueOf(TradeApi.active(invited)));
            row.put("weixin", s.profile(u.get("user_id")).get("weixin"));
            rows.add(row);
        }
        return rows;
    }
}
