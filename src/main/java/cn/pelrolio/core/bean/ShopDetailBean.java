/*
 * Holds the product detail answer: data.storeInfo is the product itself, and data.productValue
 * maps a key to each SKU with its own price and unique string.
 */
package cn.pelrolio.core.bean;

import java.util.Map;

public class ShopDetailBean extends ReSaveBean {
    private ShopData data;

    public ShopData getData() {
        return data;
    }

    public static class ShopData {
        private ShopDe storeInfo;
        /**
         * Read as a Map, so each key of the JSON object becomes a map key; Gson fills such a field
         * with a map that keeps the answer's key order.
         */
        private Map<String, ProductDate> productValue;

        public ShopDe getStoreInfo() {
            return storeInfo;
        }

        public Map<String, ProductDate> getProductValue() {
            return productValue;
        }

        /** The product itself. */
        public static class ShopDe {
            private String storeName;
            private String image;
            private String price;
            /**
             * A text field of the product; it is distinct from ShopData.storeInfo one level up,
             * which holds the whole ShopDe.
             */
            private String storeInfo;

            public String getStoreName() {
                return storeName;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getStoreInfo() {
                return storeInfo;
            }
        }

        /** One SKU of the product. */
        public static class ProductDate {
            private String sku;
            /**
             * Each SKU carries its own price string beside the product's price.
             */
            private String price;
            private String unique;

            public String getSku() {
                return sku;
            }

            public String getPrice() {
                return price;
            }

            public String getUnique() {
                return unique;
            }
        }
    }
}
