/*
 * Fills each circle search row by casting the row's root view to a TextView and setting the item's
 * content on it; BaseCommonAdapter inflates the rows, holds the list and routes clicks.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.CircleListEntity;

import java.util.List;

/** Circle search results: each row shows the item's content. */
public class CircleSearchAdapter extends BaseCommonAdapter<CircleListEntity.ListBean> {
    public CircleSearchAdapter(Context context,List<CircleListEntity.ListBean> list,int layoutId){
        super(context,list,layoutId);
    }

    /**
     * A row layout whose root is not a TextView makes this cast throw.
     */
    @Override
    protected void convert(RecyclerView.ViewHolder holder,CircleListEntity.ListBean item) {
        ((TextView) holder.itemView).setText(item.content);
    }
}
