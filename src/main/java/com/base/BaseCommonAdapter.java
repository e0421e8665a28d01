/*
 * Adapts a list to RecyclerView rows inflated from one layout id. onCreateViewHolder makes a bare
 * holder, and onBindViewHolder has the subclass fill it through convert, then attaches click and
 * long-click listeners that report the row's current position. refresh swaps the whole list and
 * redraws. The list reference is kept as given, so later changes the caller makes to that same
 * list show on the next bind.
 */
package com.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over a list, one row layout per item. Subclasses fill a row in convert.
 * A row's click and long click go to the OnItemClickLitener with the row's position.
 */
public abstract class BaseCommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> list;
    private int layoutId;
    /**
     * May stay null; the row listeners then ignore clicks.
     */
    private OnItemClickLitener onItemClickLitener=null;

    public interface OnItemClickLitener{
        void onItemClick(View view,int position);
        void onItemLongClick(View view,int position);
    }

    public BaseCommonAdapter(Context context,List<T> list,int layoutId){
        this.context=context;
        this.list=list;
        this.layoutId=layoutId;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener){
        this.onItemClickLitener=onItemClickLitener;
    }

    /**
     * Replaces the reference rather than merging, then redraws every row; a caller that appends a
     * page must pass the combined list.
     */
    public void refresh(List<T> list){
        this.list=list;
        notifyDataSetChanged();
    }

    protected abstract void convert(RecyclerView.ViewHolder holder,T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // attachToRoot is false since RecyclerView adds the view itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId,parent,false)){};
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,int position) {
        convert(holder,list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickLitener!=null){
                    // The position is read at click time, not captured at bind time, so a row that
                    // has moved since binding reports where it is now; it can be NO_POSITION (-1)
                    // while a change is pending.
                    onItemClickLitener.onItemClick(v,holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(onItemClickLitener!=null){
                    onItemClickLitener.onItemLongClick(v,holder.getAdapterPosition());
                }
                // Consuming the long click even with no listener means no plain click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, from the constructor or refresh, throws here.
        return list.size();
    }
}
