/*
 * Stand-in server (see MallServer): phone top-up, balances and withdrawals.
 */
package mallserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class WalletApi {
    @SuppressWarnings("unchecked")
    static void register(MallServer s) {
        s.on("topup/index", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> data = new HashMap<>((Map<String, Object>) s.state.get("topup_page"));
            data.put("topup_list", s.table("topup_options"));
            data.put("mobile", user.get("mobile"));
            data.put("user_brick", user.get("bricks"));
            data.put("user_code", user.get("codes"));
            return data;
        });
        s.on("topup/createOrder", req -> {
            Map<String, Object> user = s.user(req);
            s.checkPayPassword(user, req.s("pay_password"));
            Map<String, Object> option = s.find("topup_options", "topup_id", req.s("topup_id"));
            if (option == null) throw new MallServer.Refused("充值选项不存在");
            if (!req.s("mobile").matches("1\\d{10}")) throw new MallServer.Refused("手机号格式错误");
            if (num(option.get("num")) < 1) throw new MallServer.Refused("兑换次数不足");
            double brick = num(option.get("con_brick")), code = num(option.get("con_code"));
            if (num(user.get("bricks")) < brick) throw new MallServer.Refused("蚁钻不足");
            TradeApi.take(s, user, "codes", code, "蚁码不足", "话费充值");
            TradeApi.add(s, user, "bricks", -brick, "话费充值");
            option.put("num", String.valueOf((int) num(option.get("num")) - 1));
            add(s, "topups", user, "mobile", req.s("mobile"), "value", option.get("face_value") + "元",
                    "status", "1", "status_name", "充值成功", "format_add_time", MallServer.time(MallServer.now()));
            return null;
        });
        s.on("topup/particulars", req -> MallServer.page(s.mine("topups", s.user(req)), req.i("page")));
        s.on("Wallet/getWalletList", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> data = MallServer.page(s.mine("wallet_records", user), req.i("page"));
            data.put("amount", user.get("balance"));
            data.put("total_amount", user.get("total_amount"));
            data.put("yesterday_amount", user.get("yesterday_amount"));
            double withdrawn = 0;
            for (Map<String, Object> row : s.mine("withdrawals", user)) withdrawn += num(row.get("amount"));
            data.put("withdraw_amount", MallServer.money(withdrawn));
            return data;
        });
        s.on("RedEnvelopes/getRedEnvelopesList", req -> {
            Map<String, Object> user = s.user(req);
            List<Map<String, Object>> rows = s.mine("red_envelopes", user);
            Map<String, Object> data = MallServer.page(rows, req.i("page"));
            data.put("after_amount", MallServer.money(sum(rows)));
            data.put("explain_str", s.state.get("red_envelope_explain"));
            return data;
        });
        s.on("User/withdrawalIndex", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> data = new HashMap<>();
            data.put("amount", user.get("balance"));
            data.put("withdrawal_rule", s.state.get("withdrawal_rule"));
            data.put("account_list", s.mine("withdrawal_accounts", user));
            return data;
        });
        s.on("User/getServiceCharge", req -> Collections.singletonMap("charge", MallServer.money(fee(amount(req)))));
        s.on("User/applyWithdrawal", req -> {
            Map<String, Object> user = s.user(req);
            s.checkPayPassword(user, req.s("pay_password"));
            double amount = amount(req), balance = num(user.get("balance"));
            if (amount <= 0) throw new MallServer.Refused("请填写提现金额");
            if (amount > balance) throw new MallServer.Refused("余额不足");
            user.put("balance", MallServer.money(balance - amount));
            add(s, "withdrawals", user, "mobile", user.get("mobile"), "date", MallServer.time(MallServer.now()), "amount", MallServer.money(amount),
                    "status", "审核中", "status_value", "1", "remark", "手续费 " + MallServer.money(fee(amount)));
            add(s, "wallet_records", user, "type_str", "兑换", "add_time_str", MallServer.time(MallServer.now()), "postal_amount", "-" + MallServer.money(amount));
            return null;
        });
        s.on("userWithdrawalRecord/lists", req -> MallServer.page(s.mine("withdrawals", s.user(req)), req.i("page")));
        s.on("Commission/getCommissionList", req -> {
            Map<String, Object> user = s.user(req);
            List<Map<String, Object>> pending = s.mine("commissions", user);
            Map<String, Object> data = MallServer.page(pending, req.i("page"));
            data.put("tobe_effective_amount", MallServer.money(sum(pending)));
            data.put("total_tobe_effective_amount", user.get("total_commission"));
            data.put("today_amount", user.get("today_commission"));
            data.put("this_month", user.get("month_commission"));
            data.put("last_month", user.get("last_month_commission"));
            data.put("avatar_url", user.get("avatar_url"));
            data.put("nickname", user.get("nickname"));
            data.put("level_str", user.get("membership_level"));
            return data;
        });
        s.on("Commission/SettlementCommission", req -> {
            Map<String, Object> user = s.user(req);
            List<Map<String, Object>> pending = s.mine("commissions", user);
            double total = sum(pending);
            if (total <= 0) throw new MallServer.Refused("没有可结算佣金");
            s.table("commissions").removeAll(pending);
            user.put("balance", MallServer.money(num(user.get("balance")) + total));
            add(s, "wallet_records", user, "type_str", "佣金结算", "add_time_str", MallServer.time(MallServer.now()), "postal_amount", "+" + MallServer.money(total));
            return null;
        });
    }

    /** Adds a row of the user's to the table, first, as the lists show the newest first. */
    static void add(MallServer s, String table, Map<String, Object> user, Object... fields) {
        Map<String, Object> row = new HashMap<>();
        row.put("user_id", String.valueOf(user.get("user_id")));
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        s.table(table).add(0, row);
    }

    static double sum(List<Map<String, Object>> rows) {
        double total = 0;
        for (Map<String, Object> row : rows) total += num(row.get("postal_amount"));
        return total;
    }

    static double num(Object value) {
        return Double.parseDouble(String.valueOf(value).replace("+", ""));
    }

    static double amount(MallServer.Req req) throws MallServer.Refused {
        try {
            return Double.parseDouble(req.s("amount"));
        } catch (NumberFormatException e) {
            throw new MallServer.Refused("金额格式错误");
        }
    }

    /** The withdrawal fee: 5% of the amount, at least 1.00. */
    static double fee(double amount) {
        return Math.max(Math.round(amount * 5) / 100.0, 1);
    }
}
