/*
 * Stand-in for RxLife's ObservableLife (not served here): subscribe(observer) runs the request off
 * the main thread and hands the answer, read from JSON, to onNext, or the failure to onError, on
 * the main thread, and nothing at all once the owner given to as is destroyed.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ObservableLife<T> {
    private final Call call;
    private final Class<T> type;
    private LifecycleOwner owner;

    public ObservableLife(Call call, Class<T> type) {
        this.call = call;
        this.type = type;
    }

    public ObservableLife<T> as(RxLife life) {
        owner = life.owner;
        return this;
    }

    public void subscribe(Observer<? super T> observer) {
        observer.onSubscribe(Disposable.fromAction(call::cancel));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> observer.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    T answer = new Gson().fromJson(r.body().string(), type);
                    if (answer == null) {
                        throw new IOException("empty answer");
                    }
                    deliver(() -> {
                        observer.onNext(answer);
                        observer.onComplete();
                    });
                } catch (Exception e) {
                    deliver(() -> observer.onError(e));
                }
            }
        });
    }

    private void deliver(Runnable action) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                action.run();
            }
        });
    }
}
