/*
 * Declares the grid component's functions and events for the runtime, marked as a visible
 * component that needs internet access.
 */
package com.e4a.runtime.components.impl.android.u7535u5f71u5217u8868u7c7bu5e93;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.VisibleComponent;

// 组件名：电影列表
// 类名：com.e4a.runtime.components.impl.android.u7535u5f71u5217u8868u7c7bu5e93.u7535u5f71u5217u8868Impl
@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames ="android.permission.INTERNET")
public interface u7535u5f71u5217u8868 extends VisibleComponent {

	@SimpleFunction
	public void 清空项目();

	@SimpleFunction
	public String 取项目链接(int arg0);

	@SimpleFunction
	public int 取项目总数();

	/**
	 * Arguments are item width and height in pixels, then the column count.
	 */
	@SimpleFunction
	public void 初始化列表(int arg0,int arg1,int arg2);

	/**
	 * Arguments in order: image URI, first text, second text, corner label, update note, item id.
	 */
	@SimpleFunction
	public void 添加项目(String arg0,String arg1,String arg2,String arg3,String arg4,String arg5);

	@SimpleEvent
	public void 表项被单击(int arg0);

	@SimpleEvent
	public void 表项被长按(int arg0);

	@SimpleEvent
	public void 滚动到底部();

}
