/*
 * Holds the address list answer: code and msg come from ReSaveBean, and the entries sit in rows,
 * each with an id, a name, a phone and an address line.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** The user's delivery addresses. */
public class AddressListBean extends ReSaveBean {
    /**
     * Read from the JSON key rows; it stays null when the answer has none.
     */
    private List<AddressList> rows;

    public List<AddressList> getRows() {
        return rows;
    }

    public static class AddressList {
        private String id;
        private String realName;
        private String userPhone;
        private String userAddr;

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserAddr() {
            return userAddr;
        }
    }
}
