/*
 * Backs a grid component: createView builds the GridView and an Adapter that shares one item list,
 * and every method that changes the list then calls notifyDataSetChanged to redraw. createView
 * must run before the other methods, since it creates gridView, dataList and adapter. 初始化列表 sets
 * the column count and the pixel size copied into each item by 添加项目, so it belongs before adding
 * items. Item clicks, long presses and a bottom-of-list check are forwarded as named events
 * through EventDispatcher.
 */
package com.e4a.runtime.components.impl.android.u7535u5f71u5217u8868u7c7bu5e93;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u4e0au4e0bu6587u64cdu4f5c;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 组件名：电影列表
// 类名：com.e4a.runtime.components.impl.android.u7535u5f71u5217u8868u7c7bu5e93.u7535u5f71u5217u8868Impl


public class u7535u5f71u5217u8868Impl extends ViewComponent implements u7535u5f71u5217u8868, AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener {

	private GridView gridView;
	private List<Map<String,Object>>dataList;
	private Adapter adapter;
	private boolean isLastRow = false;


	private int width; //图片宽
	private int height;//图片高
	private int clumns=3; //列数，默认三列

	/**
	 * Remembers the last visible position at which the bottom event fired, so the next idle stop
	 * there does not raise it again.
	 */
	private int lastVisiblePosition=0;
    private int lastVisiblePositionY=0;

	public u7535u5f71u5217u8868Impl(ComponentContainer parent) {
		super( parent );
	}

	// 创建GridView作为组件视图
	protected View createView() {

		gridView=new GridView(u4e0au4e0bu6587u64cdu4f5c.取全局上下文());
		gridView.setSelector(u7cfbu7edfu76f8u5173u7c7b.取资源索引("bgselect_ffffff","drawable"));
		gridView.setVerticalScrollBarEnabled(false); //可选：关闭GridView的滚轮

		dataList=new ArrayList<Map<String,Object>>();
		adapter=new Adapter(u4e0au4e0bu6587u64cdu4f5c.取全局上下文(),dataList);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(this);
		gridView.setOnItemLongClickListener(this);

		gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if(scrollState==SCROLL_STATE_IDLE){
					// Checked only when scrolling stops; for example, with 30 items and position
					// 29 visible, the event fires if 29 differs from the remembered position, then
					// 29 is kept and the method returns before the reset below.
					if(view.getLastVisiblePosition()==view.getCount()-1){
						//滚动到底部
						View viewTmp=view.getChildAt((view.getChildCount()-1));
						int[] location=new int[2];
						viewTmp.getLocationOnScreen(location);  //获取在整个屏幕内的绝对坐标，这是个数组
						int y=location[1];
						if(view.getLastVisiblePosition()!= lastVisiblePosition
								&&lastVisiblePositionY!=y){
								lastVisiblePosition = view.getLastVisiblePosition();
								滚动到底部();
								return;
						}

					}
					// Every other idle stop clears the memory, so a later stop at the bottom fires
					// again.
					lastVisiblePosition = 0;
					lastVisiblePositionY = 0;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
								 int totalItemCount) {
				if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
					isLastRow = true;
				}
			}
		});

		return gridView;
	}


	@Override
	public void 初始化列表(int image_width, int image_height ,int image_clumns) {
		width=image_width;
		height=image_height;
		clumns=image_clumns;
		gridView.setNumColumns(clumns);

	}

	@Override
	public void 添加项目(String image_url, String text, String text2, String corner, String updateinfo ,String text_id) {

		Map<String,Object> maps=new HashMap<String,Object>();
		maps.put("img",image_url);
		maps.put("text", text);
		maps.put("text2", text2);
		maps.put("text", text);
		maps.put("rightcorner", corner);
		maps.put("updateinfo", updateinfo);
		maps.put("id", text_id);
		// Size is copied now, so later 初始化列表 calls leave added items unchanged, and items added
		// before it get 0.
		maps.put("width", Integer.toString(width));
		maps.put("height", Integer.toString(height));
		dataList.add(maps);

		adapter.notifyDataSetChanged();//更新适配器
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		表项被单击(i);

	}
	@Override
	public void 表项被单击(int arg0) {
		EventDispatcher.dispatchEvent(this, "表项被单击",new Object[]{arg0});
	}
	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
		表项被长按(i);
		// Returning true consumes the long press, so no click follows it.
		return true;
	}
	@Override
	public void 表项被长按(int arg0) {
		EventDispatcher.dispatchEvent(this, "表项被长按",new Object[]{arg0});
	}
	@Override
	public void 滚动到底部() {
		EventDispatcher.dispatchEvent(this, "滚动到底部",new Object[0]);
	}

	@Override
	public void 清空项目() {
		dataList.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	public String 取项目链接(int arg0) {
		// Returns the id value, not the image URI; an index out of range throws from the list.
		return dataList.get(arg0).get("id").toString();
	}

	@Override
	public int 取项目总数() {
		return dataList.size();
	}

}
