package com.galtevel.okrmanagement.constant;

/**
 * Reads the permission level the server puts on each item: 0 full (may also delete), 1 edit,
 * 2 and 3 view only, anything else (4, unset) no access.
 */
public class AuthConstantUtils {

    /**
     * @return whether the item may be opened
     */
    public static boolean checkEnable(Integer permission) {
        return permission != null && permission >= 0 && permission <= 3;
    }

    /**
     * @return whether the item may be edited
     */
    public static boolean editEnable(Integer permission) {
        return permission != null && (permission == 0 || permission == 1);
    }

    /**
     * @return whether the item may be deleted
     */
    public static boolean removeEnable(Integer permission) {
        return permission != null && permission == 0;
    }
}
