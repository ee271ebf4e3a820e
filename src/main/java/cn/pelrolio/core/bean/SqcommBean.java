/*
 * Holds the communities answer: data lists each community's id and its name under the key uname.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** The communities. */
public class SqcommBean extends ReSaveBean {
    private List<SqcommData> data;

    public List<SqcommData> getData() {
        return data;
    }

    public static class SqcommData {
        private String id;
        private String uname;

        public String getId() {
            return id;
        }

        public String getUname() {
            return uname;
        }
    }
}
