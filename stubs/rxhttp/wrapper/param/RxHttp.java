/*
 * Stand-in for RxHttp's generated RxHttp class (not served here): postForm(path) is a form POST to
 * path under the app's default domain, ApiConfig.baseUrl; add adds a form field; init sets the
 * OkHttpClient that every request uses; setDebug turns the request log on.
 */
package rxhttp.wrapper.param;

import android.util.Log;

import com.lorvitix.zeight.entity.ApiConfig;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RxHttp extends BaseRxHttp {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    private RxHttp(String url) {
        this.url = url;
    }

    public static RxHttp postForm(String path) {
        return new RxHttp(ApiConfig.baseUrl + path);
    }

    public RxHttp add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    @Override
    protected Call newCall() {
        if (debug) {
            Log.d("RxHttp", "POST " + url);
        }
        return client.newCall(new Request.Builder().url(url).post(form.build()).build());
    }
}
