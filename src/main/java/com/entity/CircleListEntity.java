package com.entity;

import java.util.List;

/** A page of circle search results, as fastjson reads it from the server's JSON. */
public class CircleListEntity {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String id;
        public String content;

        public String getId() {
            return id;
        }
    }
}
