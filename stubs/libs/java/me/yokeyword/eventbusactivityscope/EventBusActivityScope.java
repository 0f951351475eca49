// Stand-in for the EventBusActivityScope library, written from the project's callers.
package me.yokeyword.eventbusactivityscope;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One EventBus per activity. A destroyed activity keeps its bus (so fragments can still unregister
 * in onDestroyView) until the next call for another activity drops it.
 */
public final class EventBusActivityScope {
    private static final Map<Activity, EventBus> BUSES = new WeakHashMap<>();

    private EventBusActivityScope() {
    }

    public static synchronized EventBus getDefault(Activity activity) {
        if (activity == null) return EventBus.getDefault();
        BUSES.keySet().removeIf(a -> a != activity && a.isDestroyed());
        EventBus bus = BUSES.get(activity);
        if (bus == null) {
            bus = new EventBus();
            BUSES.put(activity, bus);
        }
        return bus;
    }
}
