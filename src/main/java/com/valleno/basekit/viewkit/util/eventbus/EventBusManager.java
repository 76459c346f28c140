/*
 * Routes register, unregister and post straight to EventBus.getDefault(), so every caller shares
 * one bus.
 */
package com.valleno.basekit.viewkit.util.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Thin wrapper over the default EventBus (callers check EventBus.getDefault().isRegistered).
 */
public class EventBusManager {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Delivered to every registered subscriber method whose parameter type matches the event.
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
