/*
 * Holds a page of products in rows, each with an int id, a name, an image, the price and otPrice
 * as strings, an int ficti and giveIntegral as a string.
 */
package cn.pelrolio.core.bean;

import java.util.List;

public class ShopListBean extends ReSaveBean {
    private List<ShopData> rows;

    public List<ShopData> getRows() {
        return rows;
    }

    public static class ShopData {
        /**
         * id and ficti are ints, so absent keys read 0, while the string fields read null.
         */
        private int id;
        private String storeName;
        private String image;
        private String price;
        private String otPrice;
        private int ficti;
        private String giveIntegral;

        public int getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getOtPrice() {
            return otPrice;
        }

        public int getFicti() {
            return ficti;
        }

        public String getGiveIntegral() {
            return giveIntegral;
        }
    }
}
