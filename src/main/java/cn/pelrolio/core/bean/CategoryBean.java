/*
 * Holds the two-level category tree: data lists first-level categories by name, and each has
 * children carrying a numeric id, a name and a picture.
 */
package cn.pelrolio.core.bean;

import java.util.List;

public class CategoryBean extends ReSaveBean {
    private List<Fenly> data;

    public List<Fenly> getData() {
        return data;
    }

    /** A first-level category. */
    public static class Fenly {
        private String cateName;
        private List<Fenlr> children;

        public String getCateName() {
            return cateName;
        }

        public List<Fenlr> getChildren() {
            return children;
        }

        /** A second-level category. */
        public static class Fenlr {
            /**
             * An int, so an answer without id reads 0 rather than null.
             */
            private int id;
            private String cateName;
            private String pic;

            public int getId() {
                return id;
            }

            public String getCateName() {
                return cateName;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
