/*
 * Holds one order in data: order id, recipient name, phone and address, the paid price as a
 * string, and the item list.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** One order, as the order detail and the order creation answer it. */
public class WaitPayBean extends ReSaveBean {
    private WaitpayData data;

    public WaitpayData getData() {
        return data;
    }

    public static class WaitpayData {
        private String orderId;
        private String realName;
        private String userPhone;
        private String userAddress;
        /**
         * The paid price stays the string as sent.
         */
        private String payPrice;
        private List<Cartlist> cartInfo;

        public String getOrderId() {
            return orderId;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public List<Cartlist> getCartInfo() {
            return cartInfo;
        }

        /**
         * Adds no fields; it reads each item with the cart list's shape, so all order answers
         * share one item type.
         */
        public static class Cartlist extends CartListBean.CartData.CartDataList {
        }
    }
}
