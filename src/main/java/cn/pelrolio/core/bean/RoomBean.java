/*
 * Holds the rooms answer: data lists each room's id and name as strings.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** The rooms of a building. */
public class RoomBean extends ReSaveBean {
    private List<RoomData> data;

    public List<RoomData> getData() {
        return data;
    }

    public static class RoomData {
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
