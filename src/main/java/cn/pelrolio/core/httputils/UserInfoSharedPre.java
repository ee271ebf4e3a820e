/*
 * Keeps two strings under the keys username and password in a private preferences file named by
 * FILE. WelcomeActivity tests read it to check the auto-login.
 */
package cn.pelrolio.core.httputils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in phone and password, kept for the next start's auto-login; saving two empty
 * strings forgets them.
 */
public class UserInfoSharedPre {
    private static final String FILE = "userinfo";

    public static void saveUserInfo(String username, String password, Context context) {
        // apply updates the in-memory preferences at once and writes to disk later, so an
        // immediate getUserInfo already sees the new values.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString("username", username)
                .putString("password", password)
                .apply();
    }

    public static Map<String, String> getUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        // Missing keys read as empty strings, so a store that was never saved looks like one that
        // was cleared. The map is never null and always holds both keys.
        map.put("username", sp.getString("username", ""));
        map.put("password", sp.getString("password", ""));
        return map;
    }
}
