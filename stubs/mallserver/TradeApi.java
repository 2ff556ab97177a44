/*
 * Stand-in server (see MallServer): markets, trade orders, appeals, exchanges, bonuses and team.
 * Per-user amounts (bricks, codes, nest, spot, bonuses) are fields of the user's "users" row.
 */
package mallserver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TradeApi {
    static final String[] ORDER_STATUS = {"挂单中", "已匹配", "待付款", "待确认", "申诉中", "已完成", "已取消"};
    static final String[] APPEAL_STATUS = {"", "申诉中", "客服处理中", "已和解"};
    static final String[] APPEAL_TYPE = {"", "未收到付款", "其他"};

    static void register(MallServer s) {
        // Brick market: type 1 lists buy orders (st), type 2 sell orders (sp).
        s.on("Brick/brickLists", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : s.table("brick_infos")) {
                if (req.s("type").equals(b.get("type")) && "0".equals(b.get("status")) && found(s, b, req.s("keywords")))
                    rows.add(listed(s, b, "1".equals(b.get("type")) ? "st_info_id" : "sp_info_id", "s_info_id", "brick_number"));
            }
            return market(s, req, rows, "brick_price");
        });
        s.on("Brick/getCodeCharge", req -> Collections.singletonMap("charge", charge(s, positive(req, "price"), positive(req, "brick_number"))));
        s.on("Brick/issueSt", req -> issueBricks(s, req, "1"));
        s.on("Brick/issueSp", req -> issueBricks(s, req, "2"));
        s.on("Brick/matchSt", req -> {
            Map<String, Object> me = s.user(req);
            Map<String, Object> b = open(s, req, "brick_infos", "s_info_id", "st_info_id");
            take(s, me, "bricks", num(b, "brick_number"), "蚁钻不足", "卖出蚁钻");
            return newOrder(s, "1", b, "s_info_id", "brick_number", me.get("user_id"), b.get("user_id"), true);
        });
        s.on("Brick/matchSp", req -> {
            Map<String, Object> me = s.user(req);
            Map<String, Object> b = open(s, req, "brick_infos", "s_info_id", "sp_info_id");
            return newOrder(s, "1", b, "s_info_id", "brick_number", b.get("user_id"), me.get("user_id"), false);
        });
        s.on("Brick/detail", req -> status0(s, mine(s, req, "brick_infos", "s_info_id", "s_info_id")));
        s.on("Brick/cancelSpSt", req -> {
            Map<String, Object> b = mine(s, req, "brick_infos", "s_info_id", "s_info_id");
            unlist(b);
            if ("2".equals(b.get("type"))) {
                Map<String, Object> user = s.user(req);
                add(s, user, "bricks", num(b, "brick_number"), "撤销卖单");
                add(s, user, "codes", num(b, "charge"), "退还手续费");
            }
            return null;
        });

        // Code market: type 1 is the newcomer area (at most 20 codes a sale), type 2 the member area.
        s.on("AntCode/saleLists", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.table("ant_code_sales")) {
                if ("0".equals(c.get("status")) && (num(c, "code_number") <= 20) == req.s("type").equals("1") && found(s, c, req.s("keywords")))
                    rows.add(listed(s, c, "sp_code_id", "sp_code_id", "code_number"));
            }
            return market(s, req, rows, "code_price");
        });
        s.on("AntCode/issueSaleCode", req -> {
            Map<String, Object> user = s.user(req);
            if (!"1".equals(user.get("is_business"))) throw new MallServer.Refused("您还不能出售蚁码");
            double n = positive(req, "code_number"), price = positive(req, "price");
            take(s, user, "codes", n, "蚁码不足", "挂单出售蚁码");
            Map<String, Object> c = listing(s, "ant_code_sales", "sp_code_id", "M", user.get("user_id"), price, n);
            c.put("code_number", fmt(n));
            return null;
        });
        s.on("AntCode/purchaseCode", req -> {
            Map<String, Object> me = s.user(req);
            Map<String, Object> c = open(s, req, "ant_code_sales", "sp_code_id", "sp_code_id");
            Map<String, Object> o = newOrder(s, "2", c, "sp_code_id", "code_number", c.get("user_id"), me.get("user_id"), false);
            return Collections.singletonMap("code_order_id", o.get("order_id"));
        });
        s.on("AntCode/detail", req -> status0(s, mine(s, req, "ant_code_sales", "sp_code_id", "sp_code_id")));
        s.on("AntCode/cancelSp", req -> {
            Map<String, Object> c = mine(s, req, "ant_code_sales", "sp_code_id", "sp_code_id");
            unlist(c);
            add(s, s.user(req), "codes", num(c, "code_number"), "撤销卖单");
            return null;
        });

        // Trade orders: 2 to pay, 3 paid, 4 under appeal, 5 done, 6 cancelled.
        s.on("AntOrder/myPurchaseList", req -> myOrders(s, req, "purchase_user_id", "1"));
        s.on("AntOrder/mySaleList", req -> myOrders(s, req, "sale_user_id", "2"));
        s.on("AntOrder/detail", req -> {
            Map<String, Object> o = order(s, req);
            Map<String, Object> d = new LinkedHashMap<>(o);
            d.put("order_status_name", ORDER_STATUS[Integer.parseInt((String) o.get("order_status"))]);
            d.put("format_add_time", MallServer.time(o.get("add_time")));
            String since = "2".equals(o.get("order_status")) ? "add_time" : "3".equals(o.get("order_status")) ? "pay_time" : null;
            d.put("last_time", since == null ? "0" : String.valueOf(Math.max(0, 1800 - (MallServer.now() - (long) num(o, since)))));
            for (String side : new String[]{"sale", "purchase"}) {
                Map<String, Object> u = s.find("users", "user_id", (String) o.get(side + "_user_id"));
                Map<String, Object> profile = s.profile(u.get("user_id"));
                d.put(side + "_avatar_url", u.get("avatar_url"));
                d.put(side + "_nickname", u.get("nickname"));
                d.put(side + "_realname", profile.get("realname"));
                d.put(side + "_ali_cash_account", profile.get("ali_cash_account"));
                d.put(side + "_ali_pay_code", profile.get("ali_pay_code"));
            }
            return d;
        });
        s.on("AntOrder/doPay", req -> {
            Map<String, Object> o = order(s, req);
            step(s, req, o, "purchase_user_id", "2");
            if (images(req).isEmpty()) throw new MallServer.Refused("请上传付款凭证");
            o.put("payment_voucher_url", images(req).get(0));
            o.put("pay_time", String.valueOf(MallServer.now()));
            o.put("order_status", "3");
            return null;
        });
        s.on("AntOrder/confirmOrder", req -> {
            Map<String, Object> o = order(s, req);
            step(s, req, o, "sale_user_id", "3");
            o.put("deal_time", String.valueOf(MallServer.now()));
            o.put("order_status", "5");
            add(s, s.find("users", "user_id", (String) o.get("purchase_user_id")), goods(o), num(o, "ant_number"), "1".equals(o.get("order_type")) ? "购买蚁钻" : "购买蚁码");
            return null;
        });
        s.on("AntOrder/cancelOrder", req -> {
            Map<String, Object> o = order(s, req);
            step(s, req, o, "purchase_user_id", "2");
            o.put("order_status", "6");
            add(s, s.find("users", "user_id", (String) o.get("sale_user_id")), goods(o), num(o, "ant_number"), "订单取消退回");
            return null;
        });

        // Appeals: the first reply is the appeal itself; a reply names the reply it answers.
        s.on("AntOrder/createAppeal", req -> {
            Map<String, Object> o = order(s, req);
            if (!"3".equals(o.get("order_status"))) throw new MallServer.Refused("当前订单不能申诉");
            Map<String, Object> a = new HashMap<>();
            a.put("appeal_id", s.nextId("ant_appeals", "appeal_id"));
            a.put("order_id", o.get("order_id"));
            a.put("user_id", s.user(req).get("user_id"));
            a.put("appeal_type", req.s("appeal_type"));
            a.put("title", req.s("title"));
            a.put("status", "1");
            a.put("replies", new ArrayList<>());
            s.table("ant_appeals").add(a);
            reply(s, req, a);
            o.put("order_status", "4");
            return null;
        });
        s.on("AntOrder/appealReply", req -> {
            String id = req.s("reply_id");
            Map<String, Object> a = s.find("ant_appeals", "appeal_id", id.substring(0, Math.max(0, id.indexOf('_'))));
            if (a == null) throw new MallServer.Refused("申诉不存在");
            reply(s, req, a);
            return null;
        });
        s.on("AntOrder/appealCompromise", req -> {
            Map<String, Object> a = appeal(s, req);
            a.put("status", "3");
            s.find("ant_orders", "order_id", (String) a.get("order_id")).put("order_status", "3");
            return null;
        });
        s.on("AntOrder/appealCustomer", req -> {
            appeal(s, req).put("status", "2");
            return null;
        });
        s.on("AntOrder/appealDetail", req -> {
            Map<String, Object> a = appeal(s, req);
            Map<String, Object> d = new HashMap<>();
            d.put("appeal_id", a.get("appeal_id"));
            d.put("appeal_type_name", APPEAL_TYPE[Integer.parseInt((String) a.get("appeal_type"))]);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> r : replies(a)) {
                Map<String, Object> u = s.find("users", "user_id", (String) r.get("user_id"));
                Map<String, Object> row = new HashMap<>(r);
                row.put("nickname", u.get("nickname"));
                row.put("avatar_url", u.get("avatar_url"));
                replies.add(row);
            }
            d.put("reply_list", replies);
            return d;
        });

        // Exchange fields: type 1 the catalogue, 2 the user's fields in progress, 3 those done.
        s.on("AntField/lists", req -> {
            Map<String, Object> user = s.user(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : s.table("ant_fields")) if (req.i("type") == 1) rows.add(f);
            for (Map<String, Object> j : s.table("ant_field_joins")) {
                if (req.i("type") == 1 || !user.get("user_id").equals(j.get("user_id"))) continue;
                Map<String, Object> row = new HashMap<>(s.find("ant_fields", "field_id", (String) j.get("field_id")));
                long days = (MallServer.now() - (long) num(j, "begin_time")) / 86400;
                if ((days < num(row, "cycle")) != (req.i("type") == 2)) continue;
                row.put("has_brick", fmt(Math.min(days, num(row, "cycle")) * num(row, "day_brick")));
                row.put("format_begin_time", MallServer.time(j.get("begin_time")));
                rows.add(0, row);
            }
            Map<String, Object> data = pageOf(rows, req.i("page"));
            data.put("ant_brick_number", user.get("bricks"));
            data.put("ant_spot_number", user.get("spot"));
            return data;
        });
        s.on("AntField/join", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> f = s.find("ant_fields", "field_id", req.s("field_id"));
            if (f == null) throw new MallServer.Refused("蚁场不存在");
            int times = 0;
            for (Map<String, Object> j : s.table("ant_field_joins")) if (user.get("user_id").equals(j.get("user_id")) && f.get("field_id").equals(j.get("field_id"))) times++;
            if (times >= num(f, "exchange_times")) throw new MallServer.Refused("兑换次数已用完");
            take(s, user, "bricks", num(f, "exchange_need_brick"), "蚁钻不足", "兑换蚁场");
            add(s, user, "spot", num(f, "give_spot"), "兑换蚁场赠送");
            Map<String, Object> j = new HashMap<>();
            j.put("user_id", user.get("user_id"));
            j.put("field_id", f.get("field_id"));
            j.put("begin_time", String.valueOf(MallServer.now()));
            s.table("ant_field_joins").add(j);
            return null;
        });

        // Nest exchange: nest_bricks bricks make one nest.
        s.on("Antnest/index", req -> {
            Map<String, Object> d = new HashMap<>();
            d.put("desc", cfg(s, "nest_bricks") + "钻兑换1窝");
            d.put("ant_number", s.user(req).get("bricks"));
            d.put("rule_list", s.state.get("nest_rules"));
            return d;
        });
        s.on("Antnest/brickToNest", req -> {
            Map<String, Object> user = s.user(req);
            double n = positive(req, "num");
            if (n != Math.floor(n)) throw new MallServer.Refused("请输入正确的数量");
            take(s, user, "bricks", n * Double.parseDouble(cfg(s, "nest_bricks")), "蚁钻不足", "兑换蚁窝");
            add(s, user, "nest", n, "兑换蚁窝");
            return null;
        });

        // Bonuses, one kind on spots and one on nests: drawn at most once a day into the pending
        // amount, which settling moves into the user's balance.
        for (String kind : new String[]{"spot", "nest"}) {
            String name = kind.substring(0, 1).toUpperCase() + kind.substring(1);
            s.on("Ant" + kind + "/get" + name + "BounsIndex", req -> {
                Map<String, Object> user = s.user(req);
                boolean drawn = today().equals(user.get(kind + "_drawn"));
                List<Map<String, Object>> ranks = new ArrayList<>();
                for (Map<String, Object> u : s.table("users")) {
                    Map<String, Object> r = new HashMap<>();
                    r.put("user_id", u.get("user_id"));
                    r.put("nickname", u.get("nickname"));
                    r.put("avatar", u.get("avatar_url"));
                    r.put("today_bounds", today().equals(u.get(kind + "_drawn")) ? u.get(kind + "_today") : "0.00");
                    r.put("total_bonus", u.get(kind + "_total"));
                    ranks.add(r);
                }
                ranks.sort((a, b) -> Double.compare(num(b, "total_bonus"), num(a, "total_bonus")));
                Map<String, Object> d = pageOf(ranks, req.i("page"));
                d.put("today_bounds", drawn ? user.get(kind + "_today") : "0.00");
                d.put("total_bounds", user.get(kind + "_total"));
                d.put("close_bounds", user.get(kind + "_close"));
                d.put("today_is_draw", drawn ? "0" : "1");
                return d;
            });
            s.on("Ant" + kind + "/draw" + name + "Bouns", req -> {
                Map<String, Object> user = s.user(req);
                if (today().equals(user.get(kind + "_drawn"))) throw new MallServer.Refused("分红1天内只能结算一次");
                double amount = num(user, kind) * Double.parseDouble(cfg(s, kind + "_rate"));
                if (amount <= 0) throw new MallServer.Refused("暂无可领取分红");
                user.put(kind + "_drawn", today());
                user.put(kind + "_today", MallServer.money(amount));
                user.put(kind + "_total", MallServer.money(num(user, kind + "_total") + amount));
                user.put(kind + "_close", MallServer.money(num(user, kind + "_close") + amount));
                record(s, user, kind, "+" + MallServer.money(amount), "领取分红");
                return null;
            });
            s.on("Ant" + kind + "/getClose" + name + "List", req -> {
                Map<String, Object> user = s.user(req);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : s.table("ant_bonus_records")) if (user.get("user_id").equals(r.get("user_id")) && kind.equals(r.get("kind"))) rows.add(0, r);
                Map<String, Object> d = pageOf(rows, req.i("page"));
                d.put("be_close_" + kind, user.get(kind + "_close"));
                return d;
            });
            s.on("Ant" + kind + "/close" + name + "Bouns", req -> {
                Map<String, Object> user = s.user(req);
                double amount = num(user, kind + "_close");
                if (amount <= 0) throw new MallServer.Refused("暂无待结算分红");
                user.put("balance", MallServer.money(num(user, "balance") + amount));
                user.put(kind + "_close", "0.00");
                record(s, user, kind, "-" + MallServer.money(amount), "结算分红");
                return null;
            });
        }

        // Team: the users whose inviter (inviter_id) is the user; top_info describes the inviter and the user.
        s.on("UCenter/getMyTeam", req -> {
            Map<String, Object> me = s.user(req);
            List<Map<String, Object>> direct = invited(s, me.get("user_id")), indirect = new ArrayList<>();
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> u : direct) {
                List<Map<String, Object>> theirs = invited(s, u.get("user_id"));
                indirect.addAll(theirs);
                Map<String, Object> m = new HashMap<>();
                m.put("avatar", u.get("avatar_url"));
                m.put("user_name", u.get("nickname"));
                m.put("mobile", u.get("mobile"));
                m.put("add_team_time", MallServer.time(u.get("add_time")));
                m.put("weixin", s.profile(u.get("user_id")).get("weixin"));
                m.put("direct_num", String.valueOf(theirs.size()));
                m.put("direct_active_num", String.valueOf(active(theirs)));
                members.add(m);
            }
            Map<String, Object> top = new HashMap<>();
            Map<String, Object> inviter = s.find("users", "user_id", String.valueOf(me.get("inviter_id")));
            Map<String, Object> inviterOrEmpty = inviter == null ? new HashMap<>() : inviter, profile = s.profile(inviterOrEmpty.get("user_id"));
            top.put("id", inviterOrEmpty.get("user_id"));
            top.put("avatar", inviter == null ? "" : inviter.get("avatar_url"));
            top.put("user_name", inviter == null ? "" : inviter.get("nickname"));
            top.put("level_sign", inviterOrEmpty.get("membership_level"));
            top.put("is_agency", inviter == null ? "0" : inviterOrEmpty.get("is_agency"));
            top.put("add_time", MallServer.time(inviterOrEmpty.get("add_time")));
            top.put("weixin", profile.get("weixin"));
            top.put("wx_code_img", profile.get("wx_code"));
            top.put("direct_num", String.valueOf(direct.size()));
            top.put("indirect_num", String.valueOf(indirect.size()));
            top.put("direct_active_num", String.valueOf(active(direct)));
            top.put("indirect_active_num", String.valueOf(active(indirect)));
            top.put("team_channels", String.valueOf(direct.size() + indirect.size()));
            top.put("my_user_id", me.get("user_id"));
            top.put("my_is_agency", me.get("is_agency"));
            top.put("my_add_time", MallServer.time(me.get("add_time")));
            Map<String, Object> d = pageOf(members, req.i("page"));
            d.put("top_info", top);
            return d;
        });
    }

    @SuppressWarnings("unchecked")
    static String cfg(MallServer s, String key) {
        return String.valueOf(((Map<String, Object>) s.state.get("trade_config")).get(key));
    }

    static double num(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v == null || String.valueOf(v).isEmpty() ? 0 : Double.parseDouble(String.valueOf(v));
    }

    /** A count as the app shows it: whole numbers without decimals. */
    static String fmt(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : MallServer.money(v);
    }

    /**
     * Changes one of the user's holdings (a name in HomeApi.FIELDS) and adds the change to the top
     * of the user's ledger of that type (trade_records), described in a few words.
     */
    static void add(MallServer s, Map<String, Object> user, String key, double delta, String words) {
        if (delta == 0) return;
        user.put(key, fmt(num(user, key) + delta));
        String amount = (delta > 0 ? "+" : "-") + fmt(Math.abs(delta));
        WalletApi.add(s, "trade_records", user, "type", String.valueOf(Arrays.asList(HomeApi.FIELDS).indexOf(key)), "type_name", words,
                "format_add_time", MallServer.time(MallServer.now()), "postal_value", amount, "postal_amount", amount);
    }

    static void take(MallServer s, Map<String, Object> user, String key, double amount, String msg, String words) throws MallServer.Refused {
        if (num(user, key) < amount) throw new MallServer.Refused(msg);
        add(s, user, key, -amount, words);
    }

    static double positive(MallServer.Req req, String key) throws MallServer.Refused {
        double v;
        try {
            v = Double.parseDouble(req.s(key));
        } catch (NumberFormatException e) {
            v = 0;
        }
        if (v <= 0) throw new MallServer.Refused("请输入正确的" + (key.equals("price") ? "单价" : "数量"));
        return v;
    }

    static String charge(MallServer s, double price, double n) {
        return fmt(Math.ceil(price * n * Double.parseDouble(cfg(s, "code_rate"))));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static Map<String, Object> pageOf(List<Map<String, Object>> rows, int page) {
        Map<String, Object> d = MallServer.page(rows, page);
        d.put("count", String.valueOf(rows.size()));
        d.put("perpage", "10");
        return d;
    }

    /** Issues a brick order: type 1 to buy, type 2 to sell (the bricks and the code charge are held). */
    static Object issueBricks(MallServer s, MallServer.Req req, String type) throws MallServer.Refused {
        Map<String, Object> user = s.user(req);
        double price = positive(req, "price"), n = positive(req, "brick_number");
        String charge = "0";
        if (type.equals("2")) {
            charge = charge(s, price, n);
            if (num(user, "codes") < Double.parseDouble(charge)) throw new MallServer.Refused("蚁码不足");
            take(s, user, "bricks", n, "蚁钻不足", "挂单出售蚁钻");
            add(s, user, "codes", -Double.parseDouble(charge), "出售蚁钻手续费");
        }
        Map<String, Object> b = listing(s, "brick_infos", "s_info_id", "Z", user.get("user_id"), price, n);
        b.put("type", type);
        b.put("brick_number", fmt(n));
        b.put("charge", charge);
        return null;
    }

    static Map<String, Object> listing(MallServer s, String table, String idKey, String prefix, Object userId, double price, double n) {
        Map<String, Object> row = new HashMap<>();
        String id = s.nextId(table, idKey);
        row.put(idKey, id);
        row.put("user_id", userId);
        row.put("price", MallServer.money(price));
        row.put("total_price", MallServer.money(price * n));
        row.put("market_code", prefix + String.format("%06d", Integer.parseInt(id)));
        row.put("status", "0");
        row.put("add_time", String.valueOf(MallServer.now()));
        s.table(table).add(row);
        return row;
    }

    static boolean found(MallServer s, Map<String, Object> row, String keywords) {
        if (keywords.isEmpty()) return true;
        Map<String, Object> u = s.find("users", "user_id", String.valueOf(row.get("user_id")));
        return String.valueOf(row.get("market_code")).contains(keywords) || String.valueOf(u.get("nickname")).contains(keywords);
    }

    static Map<String, Object> listed(MallServer s, Map<String, Object> row, String as, String idKey, String numberKey) {
        Map<String, Object> u = s.find("users", "user_id", String.valueOf(row.get("user_id")));
        Map<String, Object> item = new HashMap<>();
        item.put(as, row.get(idKey));
        item.put("avatar_url", u.get("avatar_url"));
        item.put("nickname", u.get("nickname"));
        item.put("market_code", row.get("market_code"));
        item.put(numberKey, row.get(numberKey));
        item.put("price", row.get("price"));
        item.put("total_price", row.get("total_price"));
        return item;
    }

    static Map<String, Object> market(MallServer s, MallServer.Req req, List<Map<String, Object>> rows, String priceKey) throws MallServer.Refused {
        Map<String, Object> user = s.user(req);
        Collections.reverse(rows);
        Map<String, Object> d = pageOf(rows, req.i("page"));
        d.put("price", cfg(s, priceKey));
        d.put("ant_code", user.get("codes"));
        d.put("is_business", user.get("is_business"));
        return d;
    }

    /** A listing still in the market, named by the request's field, that is not the user's own. */
    static Map<String, Object> open(MallServer s, MallServer.Req req, String table, String idKey, String field) throws MallServer.Refused {
        Map<String, Object> row = s.find(table, idKey, req.s(field));
        if (row == null || !"0".equals(row.get("status"))) throw new MallServer.Refused("该订单已被匹配");
        if (row.get("user_id").equals(s.user(req).get("user_id"))) throw new MallServer.Refused("不能匹配自己的订单");
        return row;
    }

    /** The user's own listing named by the request's field. */
    static Map<String, Object> mine(MallServer s, MallServer.Req req, String table, String idKey, String field) throws MallServer.Refused {
        Map<String, Object> row = s.find(table, idKey, req.s(field));
        if (row == null || !row.get("user_id").equals(s.user(req).get("user_id"))) throw new MallServer.Refused("订单不存在");
        return row;
    }

    static void unlist(Map<String, Object> row) throws MallServer.Refused {
        if (!"0".equals(row.get("status"))) throw new MallServer.Refused("该订单已匹配，不能撤销");
        row.put("status", "6");
    }

    static Map<String, Object> status0(MallServer s, Map<String, Object> row) {
        Map<String, Object> d = new HashMap<>(row);
        Map<String, Object> u = s.find("users", "user_id", String.valueOf(row.get("user_id")));
        d.put("avatar_url", u.get("avatar_url"));
        d.put("nickname", u.get("nickname"));
        d.put("realname", s.profile(u.get("user_id")).get("realname"));
        d.put("format_add_time", MallServer.time(row.get("add_time")));
        return d;
    }

    /** Matches a listing: a trade order between seller and buyer, waiting for the buyer to pay. */
    static Map<String, Object> newOrder(MallServer s, String type, Map<String, Object> listing, String idKey, String numberKey,
                                        Object saleId, Object purchaseId, boolean fromBuyOrder) {
        listing.put("status", "1");
        Map<String, Object> o = new HashMap<>();
        o.put("order_id", s.nextId("ant_orders", "order_id"));
        o.put("order_type", type);
        o.put(idKey, listing.get(idKey));
        o.put("sale_user_id", saleId);
        o.put("purchase_user_id", purchaseId);
        o.put("ant_number", listing.get(numberKey));
        o.put("price", listing.get("price"));
        o.put("total_price", listing.get("total_price"));
        o.put("market_num", listing.get("market_code"));
        o.put("order_status", "2");
        o.put("add_time", String.valueOf(MallServer.now()));
        s.table("ant_orders").add(o);
        Map<String, Object> d = new HashMap<>();
        d.put("order_id", o.get("order_id"));
        d.put("order_type", type);
        return d;
    }

    /** The order named by the request, which the user must be a side of. */
    static Map<String, Object> order(MallServer s, MallServer.Req req) throws MallServer.Refused {
        Map<String, Object> o = s.find("ant_orders", "order_id", req.s("order_id"));
        Object me = s.user(req).get("user_id");
        if (o == null || !me.equals(o.get("sale_user_id")) && !me.equals(o.get("purchase_user_id"))) throw new MallServer.Refused("订单不存在");
        return o;
    }

    /** Checks that the user is the side that may take the order's next step from the status. */
    static void step(MallServer s, MallServer.Req req, Map<String, Object> o, String side, String status) throws MallServer.Refused {
        if (!s.user(req).get("user_id").equals(o.get(side)) || !status.equals(o.get("order_status"))) throw new MallServer.Refused("订单状态已改变");
    }

    static String goods(Map<String, Object> o) {
        return "1".equals(o.get("order_type")) ? "bricks" : "codes";
    }

    /** Saves the uploaded images (the request's only files) and gives their paths. */
    static List<String> images(MallServer.Req req) throws MallServer.Refused {
        List<String> paths = new ArrayList<>();
        try {
            for (List<byte[]> part : req.files.values()) {
                for (byte[] image : part) {
                    File f = File.createTempFile("upload", ".jpg");
                    f.deleteOnExit();
                    Files.write(f.toPath(), image);
                    paths.add(f.getAbsolutePath());
                }
            }
        } catch (IOException e) {
            throw new MallServer.Refused("上传失败");
        }
        return paths;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> replies(Map<String, Object> a) {
        return (List<Map<String, Object>>) a.get("replies");
    }

    static void reply(MallServer s, MallServer.Req req, Map<String, Object> a) throws MallServer.Refused {
        List<String> proofs = images(req);
        Map<String, Object> r = new HashMap<>();
        r.put("reply_id", a.get("appeal_id") + "_" + replies(a).size());
        r.put("user_id", s.user(req).get("user_id"));
        r.put("content", req.s("content").isEmpty() ? req.s("remark") : req.s("content"));
        r.put("proof_list", proofs);
        replies(a).add(r);
    }

    /** The appeal named by the request, on an order of the user, still open. */
    static Map<String, Object> appeal(MallServer s, MallServer.Req req) throws MallServer.Refused {
        Map<String, Object> a = s.find("ant_appeals", "appeal_id", req.s("appeal_id"));
        Map<String, Object> o = a == null ? null : s.find("ant_orders", "order_id", (String) a.get("order_id"));
        Object me = s.user(req).get("user_id");
        if (o == null || !me.equals(o.get("sale_user_id")) && !me.equals(o.get("purchase_user_id"))) throw new MallServer.Refused("申诉不存在");
        return a;
    }

    /**
     * The user's orders on one side: type 1 brick orders, 2 the user's brick listings of that
     * side, 3 code orders (and code sales on the selling side), 4 and 5 appeals on brick and code orders.
     */
    static Object myOrders(MallServer s, MallServer.Req req, String side, String listingType) throws MallServer.Refused {
        Object me = s.user(req).get("user_id");
        int type = req.i("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (type == 2) {
            for (Map<String, Object> b : s.table("brick_infos"))
                if (me.equals(b.get("user_id")) && listingType.equals(b.get("type")) && !"6".equals(b.get("status")))
                    rows.add(myListing(b, listingType.equals("1") ? "st_info_id" : "sp_info_id", "s_info_id", "brick_number"));
        }
        if (type == 3 && side.equals("sale_user_id")) {
            for (Map<String, Object> c : s.table("ant_code_sales"))
                if (me.equals(c.get("user_id")) && !"6".equals(c.get("status"))) rows.add(myListing(c, "sp_code_id", "sp_code_id", "code_number"));
        }
        for (Map<String, Object> o : s.table("ant_orders")) {
            if (!me.equals(o.get(side)) || !o.get("order_type").equals(type == 1 || type == 4 ? "1" : "2") || type == 2) continue;
            Map<String, Object> u = s.find("users", "user_id", (String) o.get(side.equals("sale_user_id") ? "purchase_user_id" : "sale_user_id"));
            if (type < 4) {
                Map<String, Object> row = new HashMap<>();
                for (String k : new String[]{"order_id", "order_type", "market_num", "ant_number", "total_price", "order_status"}) row.put(k, o.get(k));
                row.put("avatar_url", u.get("avatar_url"));
                row.put("nickname", u.get("nickname"));
                row.put("order_status_name", ORDER_STATUS[Integer.parseInt((String) o.get("order_status"))]);
                row.put("format_add_time", MallServer.time(o.get("add_time")));
                row.put("format_pay_time", MallServer.time(o.get("pay_time")));
                row.put("format_deal_time", MallServer.time(o.get("deal_time")));
                rows.add(row);
                continue;
            }
            for (Map<String, Object> a : s.table("ant_appeals")) {
                if (!o.get("order_id").equals(a.get("order_id"))) continue;
                Map<String, Object> by = s.find("users", "user_id", (String) a.get("user_id"));
                Map<String, Object> row = new HashMap<>();
                row.put("appeal_id", a.get("appeal_id"));
                row.put("avatar_url", by.get("avatar_url"));
                row.put("nickname", by.get("nickname"));
                row.put("appeal_type_name", APPEAL_TYPE[Integer.parseInt((String) a.get("appeal_type"))]);
                row.put("appeal_content", replies(a).get(0).get("content"));
                row.put("order_status", "4");
                row.put("order_status_name", APPEAL_STATUS[Integer.parseInt((String) a.get("status"))]);
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return pageOf(rows, req.i("page"));
    }

    static Map<String, Object> myListing(Map<String, Object> row, String as, String idKey, String numberKey) {
        Map<String, Object> item = new HashMap<>();
        item.put(as, row.get(idKey));
        item.put("market_num", row.get("market_code"));
        item.put("ant_number", row.get(numberKey));
        item.put("total_price", row.get("total_price"));
        item.put("order_status", row.get("status"));
        item.put("order_status_name", ORDER_STATUS[Integer.parseInt((String) row.get("status"))]);
        item.put("format_add_time", MallServer.time(row.get("add_time")));
        return item;
    }

    static void record(MallServer s, Map<String, Object> user, String kind, String amount, String typeName) {
        Map<String, Object> r = new HashMap<>();
        r.put("user_id", user.get("user_id"));
        r.put("kind", kind);
        r.put("postal_amount", amount);
        r.put("type_name", typeName);
        r.put("format_add_time", MallServer.time(MallServer.now()));
        s.table("ant_bonus_records").add(r);
    }

    static List<Map<String, Object>> invited(MallServer s, Object userId) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> u : s.table("users")) if (userId.equals(u.get("inviter_id"))) users.add(u);
        return users;
    }

    static int active(List<Map<String, Object>> users) {
        int n = 0;
        for (Map<String, Object> u : users) if ("1".equals(u.get("is_perfect"))) n++;
        return n;
    }
}
