package com.cjj;

/** Stand-in for the refresh library's listener, which no registry serves: what a pull asks for. */
public interface MaterialRefreshListener {
    void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout);
}
