package com.galtevel.okrmanagement.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UUIDUtil {

    public static String getUUID(){
        return UUID.randomUUID().toString();
    }

    public static String getUUIDTwo(){
        // Gives 32 characters, with the hyphens stripped.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static List<String> getUUID(Integer size){
        List<String> uuids =  new ArrayList<>();
        // The check uses the value before the decrement, so this yields size ids: size 3 gives
        // 3, and size 0 or less gives none.
        while(size-- >0){
            uuids.add(getUUID());
        }
        return uuids;
    }
}
