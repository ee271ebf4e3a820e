// Stand-in for the app's backend server: the shop's categories, products, cart and orders.
package standin;

import static standin.Backend.find;
import static standin.Backend.map;
import static standin.Backend.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Shop {
    private static final Pattern PATH = Pattern.compile("(/[a-z]+/[a-z]+(?:/[a-z]+)?)(?:/([^/]+))?");

    private Shop() {
    }

    @SuppressWarnings("unchecked")
    static Object route(State s, Backend.Request r, String p) {
        Matcher m = PATH.matcher(p);
        if (!m.matches()) {
            throw new Backend.Refused("未知接口：" + p);
        }
        String id = m.group(2);
        switch (m.group(1)) {
            case "/product/category":
                return ok("data", s.categories);
            case "/product/products": {
                String sid = r.param("sid");
                boolean known = s.categories.stream().anyMatch(c -> ((List<Map<String, Object>>) c.get("children")).stream()
                        .anyMatch(ch -> sid.equals(String.valueOf(ch.get("id")))));
                if (!known) {
                    throw new Backend.Refused("二级分类不存在：" + sid);
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> pr : Backend.where(s.products, "cateId", sid)) {
                    rows.add(map("id", pr.get("id"), "storeName", pr.get("storeName"), "image", pr.get("image"), "price", pr.get("price"),
                            "otPrice", pr.get("otPrice"), "ficti", pr.get("ficti"), "giveIntegral", pr.get("giveIntegral")));
                }
                return ok("rows", rows);
            }
            case "/product/product/detail": {
                Map<String, Object> pr = s.products.stream().filter(x -> String.valueOf(x.get("id")).equals(id)).findFirst().orElse(null);
                return ok("data", pr == null ? null : map("storeInfo", map("id", pr.get("id"), "storeName", pr.get("storeName"),
                        "image", pr.get("image"), "price", pr.get("price"), "storeInfo", pr.get("storeInfo")), "productValue", pr.get("productValue")));
            }
            case "/cart/add": {
                find(s.users, "id", id, "用户");
                Map<String, Object> pr = find(s.products, "id", r.field("productId"), "商品");
                String unique = r.field("uniqueId");
                sku(pr, unique);
                int num = Integer.parseInt(r.field("cartNum"));
                if (num < 1) {
                    throw new Backend.Refused("数量错误：" + num);
                }
                for (Map<String, Object> c : s.carts) {
                    if (id.equals(c.get("uid")) && unique.equals(c.get("unique"))) {
                        c.put("cartNum", (int) c.get("cartNum") + num);
                        return ok("data", map("cartId", c.get("id")));
                    }
                }
                String cartId = s.nextId();
                s.carts.add(map("id", cartId, "uid", id, "productId", pr.get("id"), "unique", unique, "cartNum", num));
                return ok("data", map("cartId", cartId));
            }
            case "/cart/list": {
                find(s.users, "id", id, "用户");
                List<Map<String, Object>> valid = new ArrayList<>();
                for (Map<String, Object> c : Backend.where(s.carts, "uid", id)) {
                    valid.add(item(s, c));
                }
                return ok("data", map("valid", valid));
            }
            case "/order/confirm": {
                find(s.users, "id", id, "用户");
                List<Map<String, Object>> items = new ArrayList<>();
                double total = 0;
                for (String cartId : r.field("cartIds").split(",")) {
                    Map<String, Object> c = find(s.carts, "id", cartId.trim(), "购物车商品");
                    if (!id.equals(c.get("uid"))) {
                        throw new Backend.Refused("购物车商品不存在：" + cartId);
                    }
                    items.add(item(s, c));
                    total += Double.parseDouble((String) sku(find(s.products, "id", c.get("productId"), "商品"), (String) c.get("unique")).get("price"))
                            * (int) c.get("cartNum");
                }
                String key = UUID.randomUUID().toString();
                String totalPrice = String.format("%.2f", total);
                s.confirms.put(key, map("uid", id, "items", items, "totalPrice", totalPrice));
                return ok("data", map("orderKey", key, "totalPrice", totalPrice, "cartInfo", items));
            }
            case "/order/create": {
                Map<String, Object> confirm = s.confirms.get(r.field("orderKey"));
                if (confirm == null || !id.equals(confirm.get("uid"))) {
                    throw new Backend.Refused("订单已失效");
                }
                Map<String, Object> address = find(s.addresses, "id", r.field("addressId"), "收货地址");
                if (!id.equals(address.get("userId"))) {
                    throw new Backend.Refused("收货地址不存在：" + address.get("id"));
                }
                List<Map<String, Object>> items = (List<Map<String, Object>>) confirm.get("items");
                Map<String, Object> order = map("orderId", "SO" + s.nextId(), "uid", id, "realName", address.get("realName"),
                        "userPhone", address.get("userPhone"), "userAddress", address.get("userAddr"),
                        "payPrice", confirm.get("totalPrice"), "status", 0, "cartInfo", items);
                s.orders.add(order);
                for (Map<String, Object> it : items) {
                    s.carts.removeIf(c -> c.get("id").equals(it.get("id")));
                }
                s.confirms.remove(r.field("orderKey"));
                return ok("data", order);
            }
            case "/order/detail":
                return ok("data", find(s.orders, "orderId", id, "订单"));
            case "/order/pay": {
                Map<String, Object> order = find(s.orders, "orderId", id, "订单");
                return Backend.pay(() -> order.put("status", 1));
            }
            case "/order/list": {
                String uid = r.param("uid");
                String type = r.query.get("type");
                return ok("rows", Backend.page(s.orders, o -> uid.equals(o.get("uid"))
                        && (type == null || type.equals(String.valueOf(o.get("status")))), r));
            }
            default:
                throw new Backend.Refused("未知接口：" + p);
        }
    }

    /** The product's SKU with that unique id, or a refusal. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> sku(Map<String, Object> product, String unique) {
        for (Object v : ((Map<String, Object>) product.get("productValue")).values()) {
            if (unique.equals(((Map<String, Object>) v).get("unique"))) {
                return (Map<String, Object>) v;
            }
        }
        throw new Backend.Refused("商品规格不存在：" + unique);
    }

    /** A cart item as the cart, the confirmation and the orders list it. */
    private static Map<String, Object> item(State s, Map<String, Object> c) {
        Map<String, Object> pr = find(s.products, "id", c.get("productId"), "商品");
        Map<String, Object> sku = sku(pr, (String) c.get("unique"));
        return map("id", c.get("id"), "cartNum", c.get("cartNum"), "productInfo", map("id", pr.get("id"), "storeName", pr.get("storeName"),
                "image", pr.get("image"), "price", sku.get("price"), "attrInfo", map("sku", sku.get("sku"), "price", sku.get("price"), "unique", sku.get("unique"))));
    }
}
