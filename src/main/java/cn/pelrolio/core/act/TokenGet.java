package cn.pelrolio.core.act;

import android.content.Context;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.TokenBean;
import cn.pelrolio.core.httputils.OkHttp3Util;

import com.google.gson.Gson;

/** The token that the shop and property screens fetch before each call. */
final class TokenGet {
    private TokenGet() {
    }

    /** A fresh token, or previous when the request failed. */
    static String fetch(Context context, String previous) {
        // A new token is requested on every call, so every screen request is preceded by a token
        // request.
        String str = OkHttp3Util.sendByPostQuery(context.getString(R.string.app_url) + "/prod-api/auth/oauth/token?username=YOUR_USERNAME"
                + "&password=YOUR_PASSWORD&code=XXXX&uuid=YOUR_UUID&client_id=web&client_secret=YOUR_CLIENT_SECRET"
                + "&grant_type=password&scope=server");
        // A failed request gives null here, because Gson returns null for null input, so the
        // previous token is kept.
        TokenBean tokenBean = new Gson().fromJson(str, TokenBean.class);
        return tokenBean != null ? tokenBean.getAccess_token() : previous;
    }
}
