/*
 * Holds a page of repairs in data, each with the applicant name, two handler name fields, the
 * apply time and the content, all as raw strings.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** A page of the user's repairs. */
public class ReDdlistBean extends ReSaveBean {
    private List<ReDdlistData> data;

    public List<ReDdlistData> getData() {
        return data;
    }

    public static class ReDdlistData {
        private String uname;
        /**
         * procUserName and procUsersName differ by one letter and map to two different JSON keys,
         * so renaming either breaks its mapping.
         */
        private String procUserName;
        private String procUsersName;
        /**
         * Not parsed; it stays as sent.
         */
        private String applyTime;
        private String content;

        public String getUname() {
            return uname;
        }

        public String getProcUserName() {
            return procUserName;
        }

        public String getProcUsersName() {
            return procUsersName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getContent() {
            return content;
        }
    }
}
