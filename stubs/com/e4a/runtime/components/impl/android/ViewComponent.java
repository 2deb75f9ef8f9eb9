// Stand-in for the host runtime: a component whose view is put on its form.
package com.e4a.runtime.components.impl.android;

import android.view.View;
import android.view.ViewGroup;

import com.e4a.runtime.components.ComponentContainer;

public abstract class ViewComponent {
    private final ComponentContainer container;

    protected ViewComponent(ComponentContainer container) {
        this.container = container;
        container.addContentView(createView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract View createView();

    public ComponentContainer getContainer() {
        return container;
    }
}
