package net.alvinor.base.control;

import org.greenrobot.eventbus.EventBus;

public class EventBusControl {

    public static EventBus eventBus;

    public static void register(EventBus eventBus, Object obj){
        if (eventBus == null) {
            EventBusControl.eventBus = EventBus.a();
            if (!EventBus.a().b(obj)) {//注册成订阅者
                EventBus.a().a(obj);
            }
        }else {
            EventBusControl.eventBus = eventBus;
            if (!eventBus.b(obj)) {//注册成订阅者
                eventBus.a(obj);
            }
        }

    }
    public static void register(Object obj){
        register(eventBus,obj);
    }

    public static void post(EventBus eventBus, Object obj){
        if (eventBus==null) {
            EventBus.a().d(obj);
        }else {
            eventBus.d(obj);
        }

    }
    public static void post(Object obj){
        post(eventBus,obj);
    }

    public static void unregister(EventBus eventBus, Object obj){
        if (eventBus == null) {
            if (EventBus.a().b(obj)) {//取消注册成订阅者
                EventBus.a().c(obj);
            }
        }else {
            if (eventBus.b(obj)) {//取消注册成订阅者
                eventBus.c(obj);
            }
        }

    }
    public static void unregister(Object obj){
        unregister(eventBus != null ? eventBus : EventBus.a(), obj);
    }
}
