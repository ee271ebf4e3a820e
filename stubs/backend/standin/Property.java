// Stand-in for the app's backend server: the property office (communities, houses and fees,
// addresses, repairs, faces) and the door terminals.
package standin;

import static standin.Backend.answer;
import static standin.Backend.find;
import static standin.Backend.map;
import static standin.Backend.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Property {
    private Property() {
    }

    static Object route(State s, Backend.Request r, String p) {
        switch (p) {
            case "/getCurrentCommunityList": {
                List<Map<String, Object>> data = new ArrayList<>();
                s.communities.forEach(c -> data.add(map("id", c.get("id"), "uname", c.get("uname"))));
                return ok("data", data);
            }
            case "/getCurrentBuildingByCommunityIdList":
                return ok("data", children(s.buildings, "communityId", find(s.communities, "id", r.param("communityId"), "小区")));
            case "/getCurrentRoomByBuildingIdList":
                return ok("data", children(s.rooms, "buildingId", find(s.buildings, "id", r.param("buildingId"), "楼号")));
            case "/postSaveCurrentAppHouse": {
                Map<String, Object> user = find(s.users, "id", r.field("userId"), "用户");
                Map<String, Object> room = find(s.rooms, "id", r.field("roomId"), "房间");
                Map<String, Object> building = find(s.buildings, "id", r.field("buildingId"), "楼号");
                if (!building.get("id").equals(room.get("buildingId")) || !building.get("communityId").equals(r.field("communityId"))) {
                    throw new Backend.Refused("房间不在该小区楼号中");
                }
                if (s.houses.stream().anyMatch(h -> h.get("userId").equals(user.get("id")) && h.get("roomId").equals(room.get("id")))) {
                    throw new Backend.Refused("该房屋已绑定");
                }
                s.houses.add(map("id", s.nextId(), "userId", user.get("id"), "communityId", building.get("communityId"),
                        "buildingId", building.get("id"), "roomId", room.get("id")));
                user.putIfAbsent("communityId", building.get("communityId"));
                return answer(200, "保存成功");
            }
            case "/getAppHouseListByUserId": {
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map<String, Object> h : Backend.where(s.houses, "userId", r.param("userId"))) {
                    Map<String, Object> c = find(s.communities, "id", h.get("communityId"), "小区");
                    Map<String, Object> room = find(s.rooms, "id", h.get("roomId"), "房间");
                    data.add(map("id", h.get("id"), "communityId", c.get("id"), "communityName", c.get("uname"),
                            "unitName", find(s.buildings, "id", h.get("buildingId"), "楼号").get("name"),
                            "roomName", room.get("name"), "area", room.get("area"), "price", c.get("price")));
                }
                return ok("data", data);
            }
            case "/postDeleteAppHouse":
                s.houses.remove(find(s.houses, "id", r.param("id"), "房屋"));
                return answer(200, "删除成功");
            case "/postPayPropertyFee":
                find(s.houses, "id", r.field("houseId"), "房屋");
                r.field("amount");
                return Backend.pay(() -> { });
            case "/getUserAddressListByUserID":
                return ok("rows", Backend.where(s.addresses, "userId", r.param("userId")));
            case "/postSaveUserAddress":
                s.addresses.add(map("id", s.nextId(), "userId", find(s.users, "id", r.field("userId"), "用户").get("id"),
                        "realName", r.field("realName"), "userPhone", r.field("userPhone"), "userAddr", r.field("userAddr")));
                return answer(200, "保存成功");
            case "/getSysDictDataOwnerReqairNameTypeList":
                return ok("data", s.repairItems);
            case "/postSaveOwnerReqair": {
                // type: the repair's stage, which the list's tabs filter by; a new one is 0, 待分配
                Map<String, Object> repairItem = find(s.repairItems, "dictCode", r.field("dictCode"), "报修项目");
                s.repairs.add(map("userId", find(s.users, "id", r.field("appuserId"), "用户").get("id"), "uname", repairItem.get("dictLabel"),
                        "type", 0, "procUserName", "待分配", "procUsersName", "", "applyTime", Backend.now(), "content", r.field("content")));
                return answer(200, "保存成功");
            }
            case "/getOwnerReqairMapperByUserIdList": {
                String userId = r.param("userId");
                String type = r.query.get("type");
                return ok("data", Backend.page(s.repairs, x -> userId.equals(x.get("userId"))
                        && (type == null || type.equals(String.valueOf(x.get("type")))), r));
            }
            case "/getFaceDBListByappUserId":
                return ok("data", Backend.where(s.faces, "userId", r.param("userId")));
            case "/postAddFaceDbForCommunityId": {
                String faceImg = r.param("faceImg");
                if (!s.uploads.containsKey(faceImg)) {
                    throw new Backend.Refused("面容图片未上传：" + faceImg);
                }
                Map<String, Object> c = find(s.communities, "id", r.param("communityId"), "小区");
                s.faces.add(map("userId", find(s.users, "id", r.param("appUserId"), "用户").get("id"), "faceName", r.param("faceName"),
                        "faceUrlPath", faceImg, "bigDoor", "1".equals(r.param("bigDoor")) ? "大门" : c.get("uname") + "单元门",
                        "unitNum", "", "createTime", Backend.now()));
                return answer(200, "添加成功");
            }
            case "/getFaceDeviceListByCommunityId": {
                Map<String, Object> c = find(s.communities, "id", r.param("communityId"), "小区");
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map<String, Object> d : Backend.where(s.devices, "communityId", c.get("id"))) {
                    data.add(map("id", d.get("id"), "faceTitle", d.get("faceTitle")));
                }
                return ok("data", data);
            }
            case "/postOpenDoor": {
                Map<String, Object> device = find(s.devices, "id", r.field("deviceId"), "门禁");
                String userId = r.field("userId");
                if (s.houses.stream().noneMatch(h -> userId.equals(h.get("userId")) && device.get("communityId").equals(h.get("communityId")))) {
                    throw new Backend.Refused("您在该小区没有房屋，无法开门");
                }
                s.openings.add(device.get("id") + ":" + userId);
                return answer(200, device.get("faceTitle") + "已开门");
            }
            default:
                throw new Backend.Refused("未知接口：" + p);
        }
    }

    /** The rows under that parent, as {id, name}. */
    private static List<Map<String, Object>> children(List<Map<String, Object>> rows, String parentField, Map<String, Object> parent) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> row : Backend.where(rows, parentField, parent.get("id"))) {
            data.add(map("id", row.get("id"), "name", row.get("name")));
        }
        return data;
    }
}
