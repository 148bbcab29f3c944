/*
 * Stand-in for RxHttp's BaseRxHttp (not served here), the request that RxHttp builds: asClass(type)
 * reads the answer's JSON into type once the request runs.
 */
package rxhttp.wrapper.param;

import com.rxjava.rxlife.ObservableLife;

import okhttp3.Call;

public abstract class BaseRxHttp {

    protected abstract Call newCall();

    public <T> ObservableLife<T> asClass(Class<T> type) {
        return new ObservableLife<>(newCall(), type);
    }
}
