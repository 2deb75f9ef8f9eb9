// Stand-in for the host runtime: context operations.
package com.e4a.runtime;

import android.app.ActivityThread;
import android.content.Context;

public class u4e0au4e0bu6587u64cdu4f5c {
    public static Context 取全局上下文() {
        return ActivityThread.currentApplication();
    }
}
