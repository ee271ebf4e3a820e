/*
 * Adds nothing to ReSaveBean, so only the answer's code and msg are read.
 */
package cn.pelrolio.core.bean;

public class JourAddBean extends ReSaveBean {
}
