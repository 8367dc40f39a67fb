// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Registers screens with EventBus. EventBus refuses a class without any @Subscribe method, so
 * such a class is left out even when it asks to use EventBus.
 */
final class EventBusManager {

    private EventBusManager() {
    }

    static void register(Object subscriber) {
        if (hasSubscriberMethod(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean hasSubscriberMethod(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                return false;
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
