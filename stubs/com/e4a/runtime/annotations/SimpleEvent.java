// Stand-in for the host runtime: marks what its tools read from a component.
package com.e4a.runtime.annotations;

public @interface SimpleEvent {
}
