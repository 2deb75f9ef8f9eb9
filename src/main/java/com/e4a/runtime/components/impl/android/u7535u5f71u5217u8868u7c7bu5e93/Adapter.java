/*
 * Feeds grid rows from a list of string maps, where each map holds an image URI, two captions, a
 * corner label, an update note, an id, and a pixel width and height stored as decimal strings.
 * getView reuses or inflates the grid_item layout and gets its children through BaseViewHolder's
 * per-row cache. It then sizes the item from the map, starts a Picasso load whose callback
 * switches the progress and error views, and fills or hides each text view. The list is held by
 * reference, so the owner's edits show after notifyDataSetChanged.
 */
package com.e4a.runtime.components.impl.android.u7535u5f71u5217u8868u7c7bu5e93;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.e4a.runtime.u4e0au4e0bu6587u64cdu4f5c;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

public class Adapter extends BaseAdapter{
    /**
     * Same list object the owning component mutates; every getView call reads it live.
     */
    private List<Map<String,Object>> dataList;
    private Context mContext;

    public Adapter(Context context, List<Map<String, Object>> datalist) {

        mContext=context;
        dataList=datalist;

    }

    //告知adapter控件的item有多少个
    @Override
    public int getCount() {
        return dataList.size();
    }

    //告知adapter item的数据模型
    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    //用于获取item的id，通过id找到item
    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift when earlier items go away.
        return position;
    }

    @Override
    //确定item的布局，指定list每项的布局id
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates only when no recycled row is offered; a recycled row keeps the cache tag set by
        // BaseViewHolder.
        if (convertView==null){
            convertView=LayoutInflater.from(u4e0au4e0bu6587u64cdu4f5c.取全局上下文()).inflate(u7cfbu7edfu76f8u5173u7c7b.取资源索引("grid_item", "layout"),parent,false);

        }
        FrameLayout imgAround =BaseViewHolder.get(convertView, u7cfbu7edfu76f8u5173u7c7b.取资源索引("img_around", "id"));
        LinearLayout itemLayout =BaseViewHolder.get(convertView, u7cfbu7edfu76f8u5173u7c7b.取资源索引("gagaga", "id"));
        ImageView img=BaseViewHolder.get(convertView,u7cfbu7edfu76f8u5173u7c7b.取资源索引("img", "id"));
        ImageView error_img=BaseViewHolder.get(convertView,u7cfbu7edfu76f8u5173u7c7b.取资源索引("error_img", "id"));

        ProgressBar progress=BaseViewHolder.get(convertView,u7cfbu7edfu76f8u5173u7c7b.取资源索引("progress", "id"));

        TextView text =BaseViewHolder.get(convertView,u7cfbu7edfu76f8u5173u7c7b.取资源索引("text", "id"));
        TextView text2 =BaseViewHolder.get(convertView,u7cfbu7edfu76f8u5173u7c7b.取资源索引("text2", "id"));
        TextView updateInfo =BaseViewHolder.get(convertView,u7cfbu7edfu76f8u5173u7c7b.取资源索引("updateInfo", "id"));
        TextView rightCorner =BaseViewHolder.get(convertView,u7cfbu7edfu76f8u5173u7c7b.取资源索引("rightCorner", "id"));
        TextView id =BaseViewHolder.get(convertView,u7cfbu7edfu76f8u5173u7c7b.取资源索引("id", "id"));
        // The text, text2, rightcorner and updateinfo values must be non-null, since isEmpty is
        // called on each below.
        String imgstr=(String) dataList.get(position).get("img");
        String textstr=(String) dataList.get(position).get("text");
        String text2str=(String) dataList.get(position).get("text2");
        String rightcornerstr=(String) dataList.get(position).get("rightcorner");
        String updateinfostr=(String) dataList.get(position).get("updateinfo");
        // Stored as decimal strings, so parseInt throws on a non-number; for example "300" gives a
        // 300-pixel item width.
        int image_width=Integer.parseInt((String)dataList.get(position).get("width"));
        int image_height=Integer.parseInt((String)dataList.get(position).get("height"));

        // Width sizes the whole cell and height only the image frame: a 300 by 420 setting gives a
        // 300-pixel-wide cell with a 420-pixel-tall image area.
        ViewGroup.LayoutParams params = itemLayout.getLayoutParams();
        params.width = image_width;
        params.height= FrameLayout.LayoutParams.WRAP_CONTENT;
        itemLayout.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = imgAround.getLayoutParams();
        params2.height = image_height;
        params2.width = FrameLayout.LayoutParams.MATCH_PARENT;
        imgAround.setLayoutParams(params2);
        img.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));



        // Reset on every bind because a recycled row may still show its previous image's state.
        progress.setVisibility(View.VISIBLE); // 显示加载提示
        // Picasso calls back once loading ends, and only onError shows the error image.
        Picasso.with(u4e0au4e0bu6587u64cdu4f5c.取全局上下文()).load(Uri.parse(imgstr)).into(img, new Callback() {
            @Override
            public void onSuccess() {
                progress.setVisibility(View.GONE); // 取消加载提示
                error_img.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                progress.setVisibility(View.GONE); // 取消加载提示
                error_img.setVisibility(View.VISIBLE);
            }
        });

        // An empty caption collapses the view to zero height rather than hiding it, and setHeight
        // also caps max height, which is why a recycled row that gets text again lifts that cap.
        if(textstr.isEmpty()==false) {
            text.setText(textstr);
            text.setMaxHeight(Integer.MAX_VALUE); // 恢复被折叠的高度
        } else {
            text.setHeight(0);
        }

        if(text2str.isEmpty()==false) {
            text2.setText(text2str);
            text2.setMaxHeight(Integer.MAX_VALUE); // 恢复被折叠的高度
        } else {
            text2.setHeight(0);
        }
        // The corner and update labels use visibility instead, taking no space when empty.
        if(rightcornerstr.isEmpty()==false) {
            rightCorner.setText(rightcornerstr);
            rightCorner.setVisibility(View.VISIBLE);
        } else {
            rightCorner.setVisibility(View.GONE);
        }
        if(updateinfostr.isEmpty()==false) {
            updateInfo.setText(updateinfostr);
            updateInfo.setVisibility(View.VISIBLE);
        } else {
            updateInfo.setVisibility(View.GONE);
        }

        // 取项目链接 reads this same id key back.
        id.setText((String) dataList.get(position).get("id"));

        return convertView;
    }
}
