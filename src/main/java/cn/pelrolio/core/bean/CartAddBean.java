/*
 * Answer to adding to the cart: the new entry's id sits in data.cartId, beside code and msg.
 */
package cn.pelrolio.core.bean;

public class CartAddBean extends ReSaveBean {
    private CartId data;

    public CartId getData() {
        return data;
    }

    public static class CartId {
        private String cartId;

        public String getCartId() {
            return cartId;
        }
    }
}
