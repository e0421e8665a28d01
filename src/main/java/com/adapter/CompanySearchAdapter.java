/*
 * Fills each company search row by casting the row's root view to a TextView and setting the
 * item's company_name on it; BaseCommonAdapter inflates the rows, holds the list and routes
 * clicks.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.CompanyListEntity;

import java.util.List;

/** Company search results: each row shows the item's company_name. */
public class CompanySearchAdapter extends BaseCommonAdapter<CompanyListEntity.ListBean.CompanyListBean> {
    public CompanySearchAdapter(Context context,List<CompanyListEntity.ListBean.CompanyListBean> list,int layoutId){
        super(context,list,layoutId);
    }

    /**
     * A row layout whose root is not a TextView makes this cast throw when the row is bound.
     */
    @Override
    protected void convert(RecyclerView.ViewHolder holder,CompanyListEntity.ListBean.CompanyListBean item) {
        ((TextView) holder.itemView).setText(item.company_name);
    }
}
