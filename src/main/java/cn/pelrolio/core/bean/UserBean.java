/*
 * Holds the login answer: data carries the user's ids, phone, department, system user names, an
 * employee flag, the community id and a nested token.
 */
package cn.pelrolio.core.bean;

public class UserBean extends ReSaveBean {
    private UserData data;

    public UserData getData() {
        return data;
    }

    public static class UserData {
        private String id;
        private String phone;
        private String deptId;
        private String deptName;
        private String sysUserId;
        private String sysUserName;
        private String sysNickName;
        /**
         * An int flag; an answer without it reads 0.
         */
        private int isEmployee;
        private String communityId;
        /**
         * The token arrives nested as an object with its own access_token key, not as a plain
         * string.
         */
        private TokenBean token;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public String getSysUserName() {
            return sysUserName;
        }

        public String getSysNickName() {
            return sysNickName;
        }

        public int getIsEmployee() {
            return isEmployee;
        }

        public String getCommunityId() {
            return communityId;
        }

        public TokenBean getToken() {
            return token;
        }
    }
}
