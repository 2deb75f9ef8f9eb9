/*
 * Caches a row view's children in a SparseArray kept as the view's tag, so findViewById runs once
 * per id per row view.
 */
package com.e4a.runtime.components.impl.android.u7535u5f71u5217u8868u7c7bu5e93;

import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder {

    /**
     * 因为我们不知道返回的子View是几个类型（TextView?ImageView?等等），所以用泛型
     */
    public static <T extends View> T get(View convertView, int viewId) {

        // The tag must hold only this cache, or the cast fails.
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();

        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            convertView.setTag(viewHolder);
        }

        View childView = viewHolder.get(viewId);

        if (childView == null) {
            childView = convertView.findViewById(viewId);
            viewHolder.put(viewId, childView);
        }

        return (T) childView;
    }
}
