/*
 * Stand-in for RxHttp's generated RxHttp class (not served here): n(path) is a form POST to path
 * under the app's default domain, ApiConfig.baseUrl; d adds a form field; m sets the OkHttpClient
 * that every request uses; p turns the request log on.
 */
package j.f.i;

import android.util.Log;

import com.lorvitix.zeight.entity.ApiConfig;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class o extends q {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    private o(String url) {
        this.url = url;
    }

    public static o n(String path) {
        return new o(ApiConfig.baseUrl + path);
    }

    public o d(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void p(boolean debug, boolean segmentPrint) {
        o.debug = debug;
    }

    @Override
    protected Call newCall() {
        if (debug) {
            Log.d("RxHttp", "POST " + url);
        }
        return client.newCall(new Request.Builder().url(url).post(form.build()).build());
    }
}
