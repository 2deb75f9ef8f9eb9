// Stand-in for the host runtime: system functions.
package com.e4a.runtime;

import android.content.Context;

public class u7cfbu7edfu76f8u5173u7c7b {
    public static int 取资源索引(String 名称, String 类型) {
        Context context = u4e0au4e0bu6587u64cdu4f5c.取全局上下文();
        return context.getResources().getIdentifier(名称, 类型, context.getPackageName());
    }
}
