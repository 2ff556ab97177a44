/*
 * Stand-in server (see MallServer): the home shell and its tabs.
 */
package mallserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HomeApi {
    /** The trade tab's counts by ledger type (1 nests, 2 bricks, 3 codes, 4 spots) and the user's fields that hold them. */
    static final String[] HOLDINGS = {"", "ant_nest", "ant_brick", "ant_code", "ant_spot"}, FIELDS = {"", "nest", "bricks", "codes", "spot"};

    @SuppressWarnings("unchecked")
    static void register(MallServer s) {
        s.on("Default/renewVersion", req -> s.state.get("app_version"));
        s.on("ad/getIndexAdInfo", req -> {
            Map<String, Object> notice = (Map<String, Object>) s.state.get("home_notice");
            List<Object> readBy = (List<Object>) notice.get("read_by");
            Map<String, Object> data = new HashMap<>();
            data.put("banner_list", s.table("home_banners"));
            data.put("tag_list", s.table("home_menus"));
            data.put("news_one", s.table("home_news"));
            data.put("msg_info", MallServer.without(notice, "read_by"));
            data.put("unread_num", readBy.contains(req.s("user_id")) ? "0" : "1");
            return data;
        });
        s.on("Message/readNoticeContent", req -> {
            List<Object> readBy = (List<Object>) ((Map<String, Object>) s.state.get("home_notice")).get("read_by");
            String userId = String.valueOf(s.user(req).get("user_id"));
            if (!readBy.contains(userId)) readBy.add(userId);
            return null;
        });
        s.on("Product/getCateList", req -> {
            List<Map<String, Object>> cates = new ArrayList<>();
            for (Map<String, Object> cate : s.table("home_categories")) cates.add(MallServer.without(cate, "product_ids"));
            return cates;
        });
        s.on("Product/lists", req -> {
            Map<String, Object> cate = s.find("home_categories", "cate_id", req.s("cate_id"));
            Map<String, Object> ad = s.find("home_banners", "ad_id", req.s("ad_id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : s.table("shop_products")) {
                if (!req.s("cate_id").isEmpty() && (cate == null || !((List<Object>) cate.get("product_ids")).contains(p.get("product_id")))) continue;
                if (!req.s("ad_id").isEmpty() && (ad == null || !((List<Object>) ad.get("product_ids")).contains(p.get("product_id")))) continue;
                if (!String.valueOf(p.get("name")).contains(req.s("keywords"))) continue;
                rows.add(p);
            }
            return MallServer.page(rows, req.i("page"));
        });
        s.on("TradingCenter/index", req -> {
            Map<String, Object> user = s.user(req), data = new HashMap<>();
            for (int type = 1; type <= 4; type++) data.put(HOLDINGS[type], user.get(FIELDS[type]));
            data.putAll((Map<String, Object>) s.state.get("trade_nest_totals"));
            data.putAll((Map<String, Object>) ((Map<String, Object>) s.state.get("trade_charts")).get(req.s("type")));
            data.put("article_list", s.table("trade_articles"));
            return data;
        });
        s.on("TradingCenter/particulars", req -> {
            Map<String, Object> user = s.user(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : s.table("trade_records")) {
                if (r.get("user_id").equals(user.get("user_id")) && r.get("type").equals(req.s("type"))) rows.add(r);
            }
            Map<String, Object> data = MallServer.page(rows, req.i("page"));
            data.put("ant_number", user.get(FIELDS[req.i("type")]));
            return data;
        });
        s.on("UCenter/getMyHomepageInfo", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> data = new HashMap<>(), config = (Map<String, Object>) s.state.get("config");
            for (String k : new String[]{"official_qrcode", "client_server_alert", "sys_notice_url"}) data.put(k, config.get(k));
            data.put("nickname", user.get("nickname"));
            data.put("mobile", user.get("mobile"));
            data.put("avatar", user.get("avatar_url"));
            data.put("amount", user.get("balance"));
            data.put("is_pay_password", user.get("set_pay_pwd"));
            data.put("membership_level", user.get("membership_level"));
            data.put("tobe_effective_amount", MallServer.money(WalletApi.sum(s.mine("commissions", user))));
            data.put("red_envelopes", MallServer.money(WalletApi.sum(s.mine("red_envelopes", user))));
            data.put("total_bonus_ant_spot", user.get("spot_total"));
            data.put("total_bonus_ant_nest", user.get("nest_total"));
            data.put("my_superior_weixin", s.profile(user.get("inviter_id")).getOrDefault("weixin", ""));
            List<Map<String, Object>> team = TradeApi.invited(s, user.get("user_id"));
            for (Map<String, Object> u : new ArrayList<>(team)) team.addAll(TradeApi.invited(s, u.get("user_id")));
            data.put("my_subordinate_num", String.valueOf(team.size()));
            data.put("qrcode", MallServer.qrCode(String.valueOf(user.get("invite_code"))));
            return data;
        });
        s.on("UCenter/getQrcode", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> data = new HashMap<>();
            data.put("avatar", user.get("avatar_url"));
            data.put("nickname", user.get("nickname"));
            data.put("invite_code", user.get("invite_code"));
            data.put("qrcode", MallServer.qrCode(String.valueOf(user.get("invite_code"))));
            return data;
        });
    }

}
