/*
 * Every public method builds a Request.Builder and passes it to execute, which adds the bearer
 * header, runs the call synchronously on the shared client and filters the body. The variants
 * differ only in where the data goes: the URL query, a form body, a JSON body or multipart file
 * parts. The variants without a token pass an empty string, so they send no header. The HTTP
 * status is never examined: a refusal with a JSON object body comes back as a normal answer.
 */
package cn.pelrolio.core.httputils;

import android.util.Log;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP calls for the worker threads: each returns the response body, or null when the
 * request fails or the body is no JSON object (an error page, say). A non-empty token goes in an
 * "Authorization: Bearer" header.
 */
public class OkHttp3Util {
    private static final String TAG = "OkHttp3Util";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE = MediaType.parse("image/jpeg");
    /**
     * One client for every call, so all requests share its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static String sendByGetUrl(String url, String token) {
        return execute(new Request.Builder().url(url), token);
    }

    /** Posts the url's query as a form body, so that what it carries stays out of the address. */
    public static String sendByPostQuery(String url) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, and this happens
        // outside execute's try, so the exception reaches the caller.
        HttpUrl parsed = HttpUrl.get(url);
        FormBody.Builder body = new FormBody.Builder();
        // A repeated name yields only its first value: "?a=1&a=2" posts a=1.
        for (String name : parsed.queryParameterNames()) {
            body.add(name, parsed.queryParameter(name));
        }
        return execute(new Request.Builder().url(parsed.newBuilder().query(null).build()).post(body.build()), "");
    }

    public static String sendByGeturl_mapstr_token(String url, Map<String, String> query, String token) {
        // Parameters are encoded and appended after any query the url already has; a malformed url
        // throws here, outside execute's try.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return execute(new Request.Builder().url(builder.build()), token);
    }

    public static String sendByPostJson(String url, String json) {
        return sendByPostJson_token(url, json, "");
    }

    public static String sendByPostJson_token(String url, String json, String token) {
        // The media type names UTF-8, so the JSON text is sent in that encoding.
        return execute(new Request.Builder().url(url).post(RequestBody.create(JSON, json)), token);
    }

    public static String sendByPostMap(String url, Map<String, String> form) {
        return sendByPostMap_token(url, form, "");
    }

    public static String sendByPostMap_token(String url, Map<String, String> form, String token) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        return execute(new Request.Builder().url(url).post(body.build()), token);
    }

    public static String postFile(String url, List<String> paths, String token) {
        // With an empty path list, build throws IllegalStateException outside execute's try, since
        // a multipart body needs at least one part.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String path : paths) {
            File file = new File(path);
            // Every file uses the part name "file" and the type image/jpeg, whatever its real
            // format. The file is read only while the request is written, so a missing path fails
            // inside execute and returns null.
            body.addFormDataPart("file", file.getName(), RequestBody.create(IMAGE, file));
        }
        return execute(new Request.Builder().url(url).post(body.build()), token);
    }

    private static String execute(Request.Builder request, String token) {
        // A null or empty token sends no Authorization header.
        if (token != null && !token.isEmpty()) {
            request.header("Authorization", "Bearer " + token);
        }
        // try-with-resources closes the response and frees its connection even when reading the
        // body throws.
        try (Response response = client.newCall(request.build()).execute()) {
            String body = response.body() == null ? null : response.body().string();
            // Valid JSON that is no object, such as [] or "ok", returns null just as a parse
            // failure does; an object is returned whatever its code.
            return body != null && JsonParser.parseString(body).isJsonObject() ? body : null;
        } catch (IOException | RuntimeException e) {
            // Also reached by the JsonSyntaxException from the parse, so malformed text ends as
            // null, like a network failure.
            Log.e(TAG, "request failed: " + e);
            return null;
        }
    }
}
