// Stand-in for the app's backend server: its in-memory state and the little data it is seeded with.
package standin;

import static standin.Backend.map;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    final List<Map<String, Object>> users = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Map<String, Object>> journal = new ArrayList<>();
    final List<Map<String, Object>> categories = new ArrayList<>();
    final List<Map<String, Object>> products = new ArrayList<>();
    final List<Map<String, Object>> carts = new ArrayList<>();
    final Map<String, Map<String, Object>> confirms = new HashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> communities = new ArrayList<>();
    final List<Map<String, Object>> buildings = new ArrayList<>();
    final List<Map<String, Object>> rooms = new ArrayList<>();
    final List<Map<String, Object>> houses = new ArrayList<>();
    final List<Map<String, Object>> addresses = new ArrayList<>();
    final List<Map<String, Object>> repairItems = new ArrayList<>();
    final List<Map<String, Object>> repairs = new ArrayList<>();
    final List<Map<String, Object>> faces = new ArrayList<>();
    final List<Map<String, Object>> devices = new ArrayList<>();
    final List<String> openings = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> overrides = new HashMap<>();
    final List<String> requests = new ArrayList<>();
    private int seq = 1000;

    State() {
        community("1", "阳光花园", 2.5, "1号楼1单元", "2号楼1单元");
        community("2", "翠湖小区", 1.8, "1号楼2单元");
        community("3", "新城小区", 2.0); // no buildings yet
        devices.add(map("id", "1", "communityId", "1", "faceTitle", "阳光花园南大门"));
        devices.add(map("id", "2", "communityId", "1", "faceTitle", "阳光花园1号楼1单元"));
        devices.add(map("id", "3", "communityId", "2", "faceTitle", "翠湖小区东门"));

        users.add(map("id", "1", "phone", Backend.EMPLOYEE_PHONE, "usersPassword", Backend.EMPLOYEE_PASSWORD,
                "deptId", "100", "deptName", "阳光花园物业服务中心", "sysUserId", "10", "sysUserName", "wuye01",
                "sysNickName", "张师傅", "isEmployee", 1, "communityId", "1"));
        houses.add(map("id", nextId(), "userId", "1", "communityId", "1", "buildingId", "11", "roomId", "111"));
        journal.add(map("id", nextId(), "deptId", "100", "title", "APP-张师傅-巡检日志", "centont", "巡检1号楼消防通道，畅通。", "status", 1));
        journal.add(map("id", nextId(), "deptId", "100", "title", "APP-张师傅-维修日志", "centont", "更换2号楼1单元楼道灯。", "status", 0));

        category("1", "生活超市", "11", "粮油调味", "12", "酒水饮料");
        category("2", "家居日用", "21", "清洁用品", "22", "厨房用品");
        product(101, "11", "东北大米", "产地直供的新米。", "5kg", "39.90", "10kg", "75.00");
        product(102, "11", "花生油", "压榨一级花生油。", "1.8L", "35.00", "5L", "89.00");
        product(103, "12", "矿泉水", "天然矿泉水。", "550ml×24", "29.00", "1.5L×12", "32.00");
        product(104, "21", "洗衣液", "低泡易漂。", "2kg", "25.90", "3kg", "36.90");
        product(105, "22", "不粘锅", "少油烟不粘锅。", "28cm", "129.00", "32cm", "159.00");

        repairItems.add(map("dictCode", "1", "dictLabel", "水电维修", "dictValue", "50"));
        repairItems.add(map("dictCode", "2", "dictLabel", "门窗维修", "dictValue", "80"));
        repairItems.add(map("dictCode", "3", "dictLabel", "管道疏通", "dictValue", "100"));
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    /** A community with its fee per m²; each building gets rooms 101 and 102. */
    private void community(String id, String name, double fee, String... buildingNames) {
        communities.add(map("id", id, "uname", name, "price", fee));
        for (int b = 0; b < buildingNames.length; b++) {
            String bid = id + (b + 1);
            buildings.add(map("id", bid, "communityId", id, "name", buildingNames[b]));
            rooms.add(map("id", bid + "1", "buildingId", bid, "name", "101", "area", 89.5));
            rooms.add(map("id", bid + "2", "buildingId", bid, "name", "102", "area", 120.0));
        }
    }

    private void category(String id, String name, String... children) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < children.length; i += 2) {
            list.add(map("id", Integer.parseInt(children[i]), "cateName", children[i + 1], "pic", "cate" + children[i] + ".png"));
        }
        categories.add(map("id", id, "cateName", name, "children", list));
    }

    /** A product of a second-level category, priced at its first SKU. */
    private void product(int id, String cateId, String name, String info, String... skus) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < skus.length; i += 2) {
            values.put(skus[i], map("sku", skus[i], "price", skus[i + 1], "stock", 100, "unique", id + "-" + (i / 2 + 1)));
        }
        double price = Double.parseDouble(skus[1]);
        products.add(map("id", id, "cateId", cateId, "storeName", name, "image", "product" + id + ".jpg",
                "price", skus[1], "otPrice", String.format("%.2f", price * 1.2), "ficti", id % 7 * 13,
                "giveIntegral", String.valueOf((int) price), "storeInfo", info, "productValue", values));
    }
}
