/*
 * Holds the houses answer: data lists each house with its id, community, unit and room names, and
 * area and price as doubles.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** The user's houses; area in m², price the fee per m². */
public class HouseBaan extends ReSaveBean {
    private List<HouseData> data;

    public List<HouseData> getData() {
        return data;
    }

    public static class HouseData {
        private String id;
        private String communityName;
        private String unitName;
        private String roomName;
        /**
         * WuyepayActivity multiplies area by price and formats the product to two decimals, for
         * example 100 × 1.5 = 150.0, shown as 150.00.
         */
        private double area;
        /**
         * Missing keys read 0.0, which would make the fee 0.00.
         */
        private double price;

        public String getId() {
            return id;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getRoomName() {
            return roomName;
        }

        public double getArea() {
            return area;
        }

        public double getPrice() {
            return price;
        }
    }
}
