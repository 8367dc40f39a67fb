/*
 * One shared map for handing objects between screens: putData stores a value under a key and
 * getData removes it as it returns it. A second read, like a read of a key never stored, gives
 * null.
 */
package com.galtevel.okrmanagement.common;

import android.util.ArrayMap;

import java.util.Map;

/**
 * 暂存页面间传递的数据，取出后即移除
 */
public class IntentDataHoldUtils {
    private Map<String,Object> map =new ArrayMap<>();
    public static class SingleHolder{
        private static final IntentDataHoldUtils INSTANCE = new IntentDataHoldUtils();
    }

    public static IntentDataHoldUtils getInstance() {
        return SingleHolder.INSTANCE;
    }


    public <T> void putData(String key,T data) {
        map.put(key, data);
    }
    public <T> T getData(String key) {
        if (map.containsKey(key)) {

            try {
                return (T) map.remove(key);

            } catch (ClassCastException e) {
                return null;
            }
        }
        return null;
    }

}
