/*
 * Holds the cart answer: data.valid lists the items, each with its id and a productInfo carrying
 * name, image, price and the chosen SKU. CartDataList is also the item shape of the order beans:
 * GoosAffBean and WaitPayBean subclass it, and ShopDdBean lists it directly. Changing its fields
 * therefore changes how all of those answers are read.
 */
package cn.pelrolio.core.bean;

import java.util.List;

public class CartListBean extends ReSaveBean {
    private CartData data;

    public CartData getData() {
        return data;
    }

    public static class CartData {
        /**
         * Only the valid key is read; other item groups in the answer are dropped, and an absent
         * key leaves null.
         */
        private List<CartDataList> valid;

        public List<CartDataList> getValid() {
            return valid;
        }

        /** A cart item; the order confirmation, the order and the order list show the same items. */
        public static class CartDataList {
            private String id;
            private ProductInfo productInfo;

            public String getId() {
                return id;
            }

            public ProductInfo getProductInfo() {
                return productInfo;
            }
        }
    }

    public static class ProductInfo {
        private String storeName;
        private String image;
        /**
         * Price stays the string as sent; callers must parse it to compute with it.
         */
        private String price;
        private AttrInfo attrInfo;

        public String getStoreName() {
            return storeName;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public AttrInfo getAttrInfo() {
            return attrInfo;
        }
    }

    /** The chosen SKU. */
    public static class AttrInfo {
        private String sku;

        public String getSku() {
            return sku;
        }
    }
}
