// Replaces RxPermissions' com.tbruyelle.rxpermissions2.RxPermissionsFragment (own code, written from the callers).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.AsyncSubject;

/**
 * Headless fragment of RxPermissions: asks the system and passes the answer to the waiting subject.
 */
public class RxPermissionsFragment extends Fragment {
    /**
     * Unlike the library's fragment, not retained: a recreation drops pending subjects, which
     * never emit.
     */
    private final SparseArray<AsyncSubject<Boolean>> subjects = new SparseArray<>();
    private int nextRequestCode;

    void request(String[] permissions, AsyncSubject<Boolean> subject) {
        int requestCode = ++nextRequestCode;
        subjects.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        AsyncSubject<Boolean> subject = subjects.get(requestCode);
        if (subject == null) {
            return;
        }
        subjects.remove(requestCode);
        // An empty result means the request was cancelled.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
