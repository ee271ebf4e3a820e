package cn.pelrolio.core.bean;

/** Every answer of the backend: code 200 on success, else a reason in msg. */
public class ReSaveBean {
    /**
     * Gson leaves 0 when the answer has no code, and that is not 200.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
