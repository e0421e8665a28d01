/*
 * Fills each news search row by casting the row's root view to a TextView and setting the item's
 * title on it; BaseCommonAdapter inflates the rows, holds the list and routes clicks.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.NewsListEntity;

import java.util.List;

/** News search results: each row shows the item's title. */
public class NewsSearchAdapter extends BaseCommonAdapter<NewsListEntity.ListBean.NewslistBean> {
    public NewsSearchAdapter(Context context,List<NewsListEntity.ListBean.NewslistBean> list,int layoutId){
        super(context,list,layoutId);
    }

    /**
     * A row layout whose root is not a TextView makes this cast throw.
     */
    @Override
    protected void convert(RecyclerView.ViewHolder holder,NewsListEntity.ListBean.NewslistBean item) {
        ((TextView) holder.itemView).setText(item.title);
    }
}
