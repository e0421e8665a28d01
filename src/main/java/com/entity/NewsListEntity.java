package com.entity;

import java.util.List;

/** A page of news search results, as fastjson reads it from the server's JSON. */
public class NewsListEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<NewslistBean> newslist;

        public List<NewslistBean> getNewslist() {
            return newslist;
        }

        public static class NewslistBean {
            public String id;
            public String title;

            public String getId() {
                return id;
            }
        }
    }
}
