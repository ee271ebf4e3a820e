/*
 * Holds the faces answer: data lists entries with the face image path, the door and unit strings,
 * and a creation time.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** The user's faces. */
public class MrListBean extends ReSaveBean {
    private List<MrData> data;

    public List<MrData> getData() {
        return data;
    }

    public static class MrData {
        private String faceUrlPath;
        private String bigDoor;
        private String unitNum;
        /**
         * Kept as the raw string; nothing parses it into a date.
         */
        private String createTime;

        public String getFaceUrlPath() {
            return faceUrlPath;
        }

        public String getBigDoor() {
            return bigDoor;
        }

        public String getUnitNum() {
            return unitNum;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
