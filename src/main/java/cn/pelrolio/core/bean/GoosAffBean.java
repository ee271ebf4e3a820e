/*
 * Holds the confirmation answer: data carries the orderKey, the total price as a string and the
 * cartInfo items.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** The order confirmation for a set of cart items. */
public class GoosAffBean extends ReSaveBean {
    private AffBean data;

    public AffBean getData() {
        return data;
    }

    public static class AffBean {
        private String orderKey;
        /**
         * The total stays the string as sent, not a number.
         */
        private String totalPrice;
        private List<CartInfo> cartInfo;

        public String getOrderKey() {
            return orderKey;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public List<CartInfo> getCartInfo() {
            return cartInfo;
        }

        /**
         * Adds no fields; it reads each item with the cart list's shape, an id and a productInfo.
         */
        public static class CartInfo extends CartListBean.CartData.CartDataList {
        }
    }
}
