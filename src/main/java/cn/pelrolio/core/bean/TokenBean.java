/*
 * Holds one access_token string; unlike the other beans, it has no code or msg.
 */
package cn.pelrolio.core.bean;

public class TokenBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
