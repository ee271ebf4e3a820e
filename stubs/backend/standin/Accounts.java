// Stand-in for the app's backend server: accounts, verification codes and the staff journal.
package standin;

import static standin.Backend.answer;
import static standin.Backend.map;

import java.util.Map;

final class Accounts {
    private Accounts() {
    }

    static Object route(State s, Backend.Request r, String p) {
        switch (p) {
            case "/Users/CheckByPhone": {
                String phone = r.field("phone");
                Backend.checkDesCode(phone, r.field("desCode"));
                long count = s.users.stream().filter(u -> phone.equals(u.get("phone"))).count();
                return map("code", 200, "msg", "操作成功", "count", (int) count);
            }
            case "/getCode": {
                String phone = r.param("phone");
                Backend.checkDesCode(phone, r.param("desCode"));
                String code = Backend.randomCode();
                s.codes.put(phone, code);
                return answer(200, code);
            }
            case "/Users/Save": {
                String phone = r.field("phone");
                Backend.checkDesCode(phone, r.field("desCode"));
                String password = r.field("usersPassword");
                if (s.users.stream().anyMatch(u -> phone.equals(u.get("phone")))) {
                    throw new Backend.Refused("手机号已注册");
                }
                s.users.add(map("id", s.nextId(), "phone", phone, "usersPassword", password, "sysUserName", phone,
                        "sysNickName", "业主" + phone.substring(phone.length() - 4), "isEmployee", 0));
                return answer(200, "注册成功");
            }
            case "/Users/LoginAndPas": {
                String phone = r.field("phone");
                Backend.checkDesCode(phone, r.field("desCode"));
                String password = r.field("usersPassword");
                Map<String, Object> user = Backend.find(s.users, "phone", phone, "用户");
                if (!password.equals(user.get("usersPassword"))) {
                    throw new Backend.Refused("密码错误");
                }
                Map<String, Object> data = map("id", user.get("id"), "phone", phone, "deptId", user.get("deptId"),
                        "deptName", user.get("deptName"), "sysUserId", user.get("sysUserId"), "sysUserName", user.get("sysUserName"),
                        "sysNickName", user.get("sysNickName"), "isEmployee", user.get("isEmployee"),
                        "communityId", user.get("communityId"), "token", map("access_token", java.util.UUID.randomUUID().toString()));
                return map("code", 200, "msg", "登录成功", "data", data);
            }
            case "/EmpLogInfo/ByUserName": {
                String deptId = r.param("deptId");
                return map("code", 200, "msg", "查询成功", "rows", Backend.page(s.journal, j -> deptId.equals(j.get("deptId")), r));
            }
            case "/EmpLogInfo/Save": {
                s.journal.add(map("id", s.nextId(), "deptId", r.field("deptId"), "title", r.field("title"),
                        "centont", r.field("centont"), "status", 0, "appuserName", r.field("appuserName")));
                return answer(200, "日志提交成功");
            }
            default:
                throw new Backend.Refused("未知接口：" + p);
        }
    }
}
