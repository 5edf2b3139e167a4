/*
 * Wraps greenrobot EventBus so callers can pass a specific bus or null for the default one.
 * register stores the bus it used in the static eventBus, and the one-argument overloads reuse it.
 * isRegistered is checked first, so repeated register or unregister calls do nothing.
 */
package net.alvinor.base.control;

import org.greenrobot.eventbus.EventBus;

public class EventBusControl {

    public static EventBus eventBus;

    /**
     * Example: register(null, x) stores the default bus, after which post(y) also goes to it.
     */
    public static void register(EventBus eventBus, Object obj){
        if (eventBus == null) {
            EventBusControl.eventBus = EventBus.getDefault();
            if (!EventBus.getDefault().isRegistered(obj)) {//注册成订阅者
                EventBus.getDefault().register(obj);
            }
        }else {
            EventBusControl.eventBus = eventBus;
            if (!eventBus.isRegistered(obj)) {//注册成订阅者
                eventBus.register(obj);
            }
        }

    }
    public static void register(Object obj){
        register(eventBus,obj);
    }

    public static void post(EventBus eventBus, Object obj){
        if (eventBus==null) {
            EventBus.getDefault().post(obj);
        }else {
            eventBus.post(obj);
        }

    }
    public static void post(Object obj){
        post(eventBus,obj);
    }

    public static void unregister(EventBus eventBus, Object obj){
        if (eventBus == null) {
            if (EventBus.getDefault().isRegistered(obj)) {//取消注册成订阅者
                EventBus.getDefault().unregister(obj);
            }
        }else {
            if (eventBus.isRegistered(obj)) {//取消注册成订阅者
                eventBus.unregister(obj);
            }
        }

    }
    public static void unregister(Object obj){
        unregister(eventBus != null ? eventBus : EventBus.getDefault(), obj);
    }
}
