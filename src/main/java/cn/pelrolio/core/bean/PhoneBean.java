/*
 * Adds an int count to code and msg; an answer without count reads 0.
 */
package cn.pelrolio.core.bean;

public class PhoneBean extends ReSaveBean {
    private int count;

    public int getCount() {
        return count;
    }
}
