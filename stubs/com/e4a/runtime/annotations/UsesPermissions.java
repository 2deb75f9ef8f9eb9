// Stand-in for the host runtime: the permissions a component needs in the app's manifest.
package com.e4a.runtime.annotations;

public @interface UsesPermissions {
    String permissionNames();
}
