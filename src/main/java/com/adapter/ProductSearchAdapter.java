/*
 * Fills each product search row by casting the row's root view to a TextView and setting the
 * item's product_name on it; BaseCommonAdapter inflates the rows, holds the list and routes
 * clicks.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.ProductListEntity;

import java.util.List;

/** Product search results: each row shows the item's product_name. */
public class ProductSearchAdapter extends BaseCommonAdapter<ProductListEntity.ListBean.ProductListBean> {
    public ProductSearchAdapter(Context context,List<ProductListEntity.ListBean.ProductListBean> list,int layoutId){
        super(context,list,layoutId);
    }

    /**
     * A row layout whose root is not a TextView makes this cast throw when the row is bound.
     */
    @Override
    protected void convert(RecyclerView.ViewHolder holder,ProductListEntity.ListBean.ProductListBean item) {
        ((TextView) holder.itemView).setText(item.product_name);
    }
}
