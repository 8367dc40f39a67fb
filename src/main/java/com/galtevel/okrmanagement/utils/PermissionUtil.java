package com.galtevel.okrmanagement.utils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Runtime permission requests through RxPermissions.
 */
public class PermissionUtil {

    /**
     * Answers of a request. Each caller overrides the ones it needs.
     */
    public interface RequestPermission {
        /**
         * Every permission of requestPermission is granted.
         */
        default void onRequestPermissionSuccess() {
        }

        /**
         * The permissions of requestPermissionNew that are granted.
         */
        default void onRequestPermissionSuccess(List<String> permissions) {
        }

        /**
         * The permissions still denied.
         */
        default void onRequestPermissionFailure(List<String> permissions) {
        }

        /**
         * The permissions denied for good ("don't ask again").
         */
        default void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        }
    }

    /**
     * Answer of a screen's permission check: granted is true when nothing is missing.
     */
    public interface PermissionRequestListener {
        void permissionRequestCallback(boolean granted);
    }

    /**
     * Asks for the permissions not granted yet. Success comes once all are granted; otherwise the
     * failure callback gets the ones still denied.
     */
    public static void requestPermission(RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(needRequest.toArray(new String[0]))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                        } else {
                            requestPermission.onRequestPermissionFailure(denied(rxPermissions, needRequest));
                        }
                    }
                });
    }

    /**
     * Asks for all the permissions and reports both sides: the granted ones to
     * onRequestPermissionSuccess(List), the denied ones to onRequestPermissionFailure.
     */
    public static void requestPermissionNew(RequestPermission requestPermission, RxPermissions rxPermissions,
                                            RxErrorHandler errorHandler, String... permissions) {
        rxPermissions.request(permissions)
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        List<String> grantedList = new ArrayList<>();
                        List<String> deniedList = new ArrayList<>();
                        for (String permission : permissions) {
                            if (rxPermissions.isGranted(permission)) {
                                grantedList.add(permission);
                            } else {
                                deniedList.add(permission);
                            }
                        }
                        if (!grantedList.isEmpty()) {
                            requestPermission.onRequestPermissionSuccess(grantedList);
                        }
                        if (!deniedList.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(deniedList);
                        }
                    }
                });
    }

    private static List<String> denied(RxPermissions rxPermissions, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
