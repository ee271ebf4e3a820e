/*
 * Holds the door terminals answer: data lists each terminal's id and its faceTitle, both strings.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** The door terminals of a community. */
public class PhoneEntBean extends ReSaveBean {
    private List<PhoneEntdata> data;

    public List<PhoneEntdata> getData() {
        return data;
    }

    public static class PhoneEntdata {
        /**
         * The id stays a string even when it holds digits.
         */
        private String id;
        private String faceTitle;

        public String getId() {
            return id;
        }

        public String getFaceTitle() {
            return faceTitle;
        }
    }
}
