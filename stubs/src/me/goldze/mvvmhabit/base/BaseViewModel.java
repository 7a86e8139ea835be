// Replaces MVVMHabit's me.goldze.mvvmhabit.base.BaseViewModel (own code, written from the callers).
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Page view model. Its hosting BaseActivity/BaseFragment adds it as a lifecycle observer (so onCreate, onResume,
 * onPause and onDestroy follow the host) and carries out the UI requests below (dialog, start, finish).
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Pair<Class<?>, Bundle>> startActivityEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void showDialog() {
        post(showDialogEvent, "请稍后...");
    }

    public void dismissDialog() {
        post(dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        post(startActivityEvent, new Pair<Class<?>, Bundle>(clz, bundle));
    }

    public void finish() {
        post(finishEvent, null);
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    /**
     * In order on the main thread; posted from other threads.
     */
    private static <T> void post(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }
}
