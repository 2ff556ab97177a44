/*
 * Stand-in server (see MallServer): products, orders, payment and addresses.
 */
package mallserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ShopApi {
    static void register(MallServer s) {
        s.on("product/detail", req -> product(s, req.s("id")));
        s.on("order/confirm", req -> quote(s, req, s.user(req)));
        s.on("order/create", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> q = quote(s, req, user);
            if ("0".equals(q.get("address_id"))) throw new MallServer.Refused("请选择收货地址");
            Map<String, Object> p = product(s, req.s("product_id"));
            Map<String, Object> order = new HashMap<>();
            String id = s.nextId("shop_orders", "id");
            order.put("id", id);
            order.put("user_id", user.get("user_id"));
            order.put("order_num", "SO" + System.currentTimeMillis() + id);
            order.put("status", "1");
            order.put("product_type", p.get("product_type"));
            order.put("product_id", p.get("product_id"));
            order.put("sku_id", req.s("sku_id"));
            order.put("name", p.get("name"));
            order.put("attribute_name", q.get("attr_name"));
            order.put("cover", q.get("cover"));
            order.put("price", q.get("price"));
            order.put("ant_brick", q.get("ant_brick"));
            order.put("num", q.get("num"));
            order.put("freight_amount", q.get("freight"));
            order.put("amount", q.get("pay_amount"));
            order.put("receiver_name", q.get("contact"));
            order.put("receiver_mobile", q.get("mobile"));
            order.put("address", q.get("full_address"));
            order.put("leave_message", req.s("leave_message"));
            order.put("add_time", MallServer.time(MallServer.now()));
            order.put("created", String.valueOf(System.currentTimeMillis()));
            s.table("shop_orders").add(order);
            Map<String, Object> data = new HashMap<>();
            data.put("id", id);
            return data;
        });
        s.on("order/getPayInfo", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> order = order(s, user, req.s("order_id"), "1");
            Map<String, Object> data = new HashMap<>();
            data.put("order_id", order.get("id"));
            data.put("order_num", order.get("order_num"));
            data.put("pay_amount", order.get("amount"));
            data.put("wallet_amount", user.get("balance"));
            String created = String.valueOf(order.get("created"));
            data.put("last_time", created.equals("null") ? 0 : Math.max(0, (Long.parseLong(created) + 1800000 - System.currentTimeMillis()) / 1000));
            return data;
        });
        s.on("order/payOrder", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> order = order(s, user, req.s("order_id"), "1");
            s.checkPayPassword(user, req.s("pwd"));
            double balance = Double.parseDouble(String.valueOf(user.get("balance")));
            double amount = Double.parseDouble(String.valueOf(order.get("amount")));
            if (balance < amount) throw new MallServer.Refused("余额不足");
            user.put("balance", MallServer.money(balance - amount));
            order.put("status", "2");
            order.put("pay_time", MallServer.time(MallServer.now()));
            return null;
        });
        s.on("userWallet/checkPassword", req -> {
            s.checkPayPassword(s.user(req), req.s("pwd"));
            return null;
        });

        s.on("order/lists", req -> {
            Map<String, Object> user = s.user(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : s.table("shop_orders")) {
                if (o.get("user_id").equals(user.get("user_id")) && (req.i("status") == 0 || req.s("status").equals(o.get("status")))) rows.add(0, o);
            }
            return MallServer.page(rows, req.i("page"));
        });
        s.on("order/detail", req -> order(s, s.user(req), req.s("id"), null));
        s.on("order/cancel", req -> {
            order(s, s.user(req), req.s("id"), "1").put("status", "5");
            return null;
        });
        s.on("order/receive", req -> {
            Map<String, Object> order = order(s, s.user(req), req.s("order_id"), "3");
            order.put("status", "4");
            order.put("finish_time", MallServer.time(MallServer.now()));
            return null;
        });
        s.on("order/delete", req -> {
            Map<String, Object> order = order(s, s.user(req), req.s("order_id"), null);
            if (!"4".equals(order.get("status")) && !"5".equals(order.get("status"))) throw new MallServer.Refused("订单状态错误");
            s.table("shop_orders").remove(order);
            return null;
        });
        s.on("Default/checkLogistics", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> order = null;
            for (Map<String, Object> o : s.table("shop_orders")) {
                if (o.get("user_id").equals(user.get("user_id")) && req.s("express_number").equals(o.get("express_number"))) order = o;
            }
            if (order == null || req.s("express_number").isEmpty()) throw new MallServer.Refused("暂无物流信息");
            Map<String, Object> data = new HashMap<>();
            data.put("status", order.get("status"));
            data.put("status_name", "3".equals(order.get("status")) ? "运输中" : "已签收");
            data.put("img", "");
            data.put("tel", order.get("express_tel"));
            data.put("sName", order.get("express_name"));
            data.put("no", order.get("express_number"));
            data.put("list", order.get("tracking"));
            return data;
        });

        s.on("userAddress/lists", req -> MallServer.page(addresses(s, s.user(req)), req.i("page")));
        s.on("userAddress/detail", req -> address(s, s.user(req), req.s("id")));
        s.on("userAddress/add", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> a = new HashMap<>();
            a.put("id", s.nextId("shop_addresses", "id"));
            a.put("address_id", a.get("id"));
            a.put("user_id", user.get("user_id"));
            fill(s, user, a, req);
            s.table("shop_addresses").add(a);
            return null;
        });
        s.on("userAddress/edit", req -> {
            Map<String, Object> user = s.user(req);
            fill(s, user, address(s, user, req.s("id")), req);
            return null;
        });
        s.on("userAddress/delete", req -> {
            s.table("shop_addresses").remove(address(s, s.user(req), req.s("id")));
            return null;
        });
        s.on("userAddress/setDefault", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> a = address(s, user, req.s("id"));
            for (Map<String, Object> o : addresses(s, user)) o.put("is_default", "2");
            a.put("is_default", "1");
            return null;
        });
    }

    static Map<String, Object> product(MallServer s, String id) throws MallServer.Refused {
        Map<String, Object> p = s.find("shop_products", "product_id", id);
        if (p == null) throw new MallServer.Refused("商品不存在");
        return p;
    }

    /** The price of the chosen SKU (or the product) times the quantity, plus freight, to the user's chosen or default address. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> quote(MallServer s, MallServer.Req req, Map<String, Object> user) throws MallServer.Refused {
        Map<String, Object> p = product(s, req.s("product_id"));
        Map<String, Object> sku = p;
        List<Map<String, Object>> skus = (List<Map<String, Object>>) p.get("sku_list");
        if (!skus.isEmpty()) {
            sku = null;
            for (Map<String, Object> k : skus) if (k.get("id").equals(req.s("sku_id"))) sku = k;
            if (sku == null) throw new MallServer.Refused("请选择规格");
        }
        int num = req.i("num");
        if (num < 1) throw new MallServer.Refused("请选择数量");
        if (num > Integer.parseInt(String.valueOf(sku.get(skus.isEmpty() ? "stock_num" : "stock")))) throw new MallServer.Refused("库存不足");
        double price = Double.parseDouble(String.valueOf(sku.get("price")));
        double freight = Double.parseDouble(String.valueOf(p.get("freight")));
        Map<String, Object> q = new HashMap<>();
        q.put("num", String.valueOf(num));
        q.put("price", sku.get("price"));
        q.put("ant_brick", sku.get("ant_brick"));
        String attrs = "";
        for (Map<String, Object> g : (List<Map<String, Object>>) p.get("price_attr_list")) {
            for (Map<String, Object> v : (List<Map<String, Object>>) g.get("data")) {
                if (sku != p && Arrays.asList(String.valueOf(sku.get("product_attr_ids")).split("_")).contains(v.get("id"))) attrs += (attrs.isEmpty() ? "" : "、") + v.get("attr_value");
            }
        }
        q.put("attr_name", attrs);
        q.put("cover", sku.get(sku == p ? "cover" : "img"));
        q.put("amount", MallServer.money(price * num));
        q.put("pay_amount_jewel", MallServer.money(Double.parseDouble(String.valueOf(sku.get("ant_brick"))) * num));
        q.put("freight", MallServer.money(freight));
        q.put("pay_amount", MallServer.money(price * num + freight));
        Map<String, Object> a = null;
        for (Map<String, Object> o : addresses(s, user)) {
            if (req.s("address_id").isEmpty() ? "1".equals(o.get("is_default")) : req.s("address_id").equals(o.get("id"))) a = o;
        }
        q.put("address_id", a == null ? "0" : a.get("id"));
        if (a != null) {
            q.put("contact", a.get("contact"));
            q.put("mobile", a.get("mobile"));
            q.put("full_address", a.get("full_address"));
        }
        return q;
    }

    /** The user's order with that id, refused unless it is in the given status (any when null). */
    static Map<String, Object> order(MallServer s, Map<String, Object> user, String id, String status) throws MallServer.Refused {
        Map<String, Object> o = s.find("shop_orders", "id", id);
        if (o == null || !o.get("user_id").equals(user.get("user_id"))) throw new MallServer.Refused("订单不存在");
        if (status != null && !status.equals(o.get("status"))) throw new MallServer.Refused("订单状态错误");
        return o;
    }

    static List<Map<String, Object>> addresses(MallServer s, Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : s.table("shop_addresses")) if (a.get("user_id").equals(user.get("user_id"))) rows.add(a);
        return rows;
    }

    static Map<String, Object> address(MallServer s, Map<String, Object> user, String id) throws MallServer.Refused {
        Map<String, Object> a = s.find("shop_addresses", "id", id);
        if (a == null || !a.get("user_id").equals(user.get("user_id"))) throw new MallServer.Refused("地址不存在");
        return a;
    }

    /** Checks the form's fields and writes them onto the address; a default address makes the others plain. */
    @SuppressWarnings("unchecked")
    static void fill(MallServer s, Map<String, Object> user, Map<String, Object> a, MallServer.Req req) throws MallServer.Refused {
        Map<String, Object> regions = (Map<String, Object>) s.state.get("regions");
        if (req.s("contact").isEmpty()) throw new MallServer.Refused("请输入姓名");
        if (req.s("mobile").length() != 11) throw new MallServer.Refused("请输入正确的手机号");
        String[] names = new String[3];
        String[] keys = {"province", "city", "district"};
        for (int i = 0; i < 3; i++) {
            names[i] = (String) regions.get(req.s(keys[i] + "_id"));
            if (names[i] == null) throw new MallServer.Refused("请选择收货地址");
        }
        if (req.s("address").isEmpty()) throw new MallServer.Refused("请填写详细地址");
        if ("1".equals(req.s("is_default"))) for (Map<String, Object> o : addresses(s, user)) o.put("is_default", "2");
        for (int i = 0; i < 3; i++) {
            a.put(keys[i] + "_id", req.s(keys[i] + "_id"));
            a.put(keys[i] + "_name", names[i]);
        }
        for (String k : new String[]{"contact", "mobile", "address", "is_default"}) a.put(k, req.s(k));
        a.put("full_address", names[0] + names[1] + names[2] + req.s("address"));
    }
}
