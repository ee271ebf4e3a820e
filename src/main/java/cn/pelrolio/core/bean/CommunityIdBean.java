/*
 * Holds the buildings answer: data lists each building's id and name, both as strings.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** The buildings of a community. */
public class CommunityIdBean extends ReSaveBean {
    /**
     * Stays null when the answer carries no data key.
     */
    private List<CommunityIdData> data;

    public List<CommunityIdData> getData() {
        return data;
    }

    public static class CommunityIdData {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
