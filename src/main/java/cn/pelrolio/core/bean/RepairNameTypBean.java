/*
 * Holds the repair items answer: data lists dictionary entries, each with a code, a label and a
 * value.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** The repair items; dictValue is the starting price. */
public class RepairNameTypBean extends ReSaveBean {
    private List<RepairNameTypData> data;

    public List<RepairNameTypData> getData() {
        return data;
    }

    public static class RepairNameTypData {
        private String dictCode;
        private String dictLabel;
        /**
         * A string; a caller must parse it before computing with it.
         */
        private String dictValue;

        public String getDictCode() {
            return dictCode;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
