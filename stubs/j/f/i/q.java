/*
 * Stand-in for RxHttp (not served here), the request that o builds: b(type) is asClass, the
 * answer's JSON read into type once the request runs.
 */
package j.f.i;

import com.rxjava.rxlife.ObservableLife;

import okhttp3.Call;

public abstract class q {

    protected abstract Call newCall();

    public <T> ObservableLife<T> b(Class<T> type) {
        return new ObservableLife<>(newCall(), type);
    }
}
