package com.entity;

import java.util.List;

/** A page of product search results, as fastjson reads it from the server's JSON. */
public class ProductListEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class ProductListBean {
            public String product_id;
            public String product_name;

            public String getProduct_id() {
                return product_id;
            }
        }
    }
}
