/*
 * Holds a page of orders in rows; each has the paid price as a string and items of the cart list's
 * shape.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** A page of the user's orders. */
public class ShopDdBean extends ReSaveBean {
    private List<DdData> rows;

    public List<DdData> getRows() {
        return rows;
    }

    public static class DdData {
        private String payPrice;
        /**
         * Uses the cart item type directly, so orders and the cart read items the same way.
         */
        private List<CartListBean.CartData.CartDataList> cartInfo;

        public String getPayPrice() {
            return payPrice;
        }

        public List<CartListBean.CartData.CartDataList> getCartInfo() {
            return cartInfo;
        }
    }
}
