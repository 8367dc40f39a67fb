// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Headless fragment that asks the system for permissions and passes the user's answers on.
 */
public class PermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private final Map<String, PublishSubject<Boolean>> mAnswers = new HashMap<>();

    /**
     * Whether the permission gets granted; a second request for it while it is pending shares
     * the pending answer.
     */
    Observable<Boolean> answerFor(String permission) {
        PublishSubject<Boolean> answer = mAnswers.get(permission);
        if (answer == null) {
            answer = PublishSubject.create();
            mAnswers.put(permission, answer);
        }
        return answer;
    }

    @SuppressWarnings("deprecation")
    void ask(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Boolean> answer = mAnswers.remove(permissions[i]);
            if (answer != null) {
                answer.onNext(grantResults[i] == PackageManager.PERMISSION_GRANTED);
                answer.onComplete();
            }
        }
    }
}
