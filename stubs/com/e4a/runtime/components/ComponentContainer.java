// Stand-in for the host runtime: the form (an Activity) that a component lives on.
package com.e4a.runtime.components;

import android.view.View;
import android.view.ViewGroup;

import com.e4a.runtime.components.impl.android.ViewComponent;

public interface ComponentContainer {
    void addContentView(View view, ViewGroup.LayoutParams params);

    void handleEvent(ViewComponent component, String eventName, Object[] args);
}
