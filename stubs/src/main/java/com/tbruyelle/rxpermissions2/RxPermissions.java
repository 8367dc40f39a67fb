// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Runtime permission requests as Observables. Permissions already granted answer at once; the
 * others are asked for through a headless fragment added to the activity (or to the fragment's
 * child fragments), and answer when the user has replied. The request is made on subscription,
 * which must happen on the main thread.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One true when every permission is granted, otherwise one false.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Boolean>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            PermissionsFragment fragment = null;
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(true));
                } else {
                    if (fragment == null) {
                        fragment = permissionsFragment();
                    }
                    answers.add(fragment.answerFor(permission));
                    toAsk.add(permission);
                }
            }
            if (!toAsk.isEmpty()) {
                fragment.ask(toAsk.toArray(new String[0]));
            }
            return Observable.concat(answers).all(granted -> granted).toObservable();
        });
    }

    private Context context() {
        return mActivity != null ? mActivity : mFragment.requireContext();
    }

    private PermissionsFragment permissionsFragment() {
        FragmentManager fragmentManager = mActivity != null ? mActivity.getSupportFragmentManager() : mFragment.getChildFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
