// Stand-in for the host runtime: hands a component's event to the form that holds it.
package com.e4a.runtime.events;

import com.e4a.runtime.components.impl.android.ViewComponent;

public class EventDispatcher {
    public static void dispatchEvent(ViewComponent component, String eventName, Object[] args) {
        component.getContainer().handleEvent(component, eventName, args);
    }
}
