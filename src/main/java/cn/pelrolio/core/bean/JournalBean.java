/*
 * Holds a page of journal entries in rows, each with a title, its text under the key centont and
 * an int status.
 */
package cn.pelrolio.core.bean;

import java.util.List;

/** A page of the department's journal; status 1 = read. */
public class JournalBean extends ReSaveBean {
    private List<JournalData> rows;

    public List<JournalData> getRows() {
        return rows;
    }

    public static class JournalData {
        private String title;
        private String centont;
        /**
         * An answer without status reads 0, not 1.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public String getCentont() {
            return centont;
        }

        public int getStatus() {
            return status;
        }
    }
}
