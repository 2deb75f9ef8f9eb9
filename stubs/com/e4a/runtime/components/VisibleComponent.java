// Stand-in for the host runtime: a component that shows on a form.
package com.e4a.runtime.components;

public interface VisibleComponent {
}
