package com.entity;

import java.util.List;

/** A page of company search results, as fastjson reads it from the server's JSON. */
public class CompanyListEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<CompanyListBean> company_list;

        public List<CompanyListBean> getCompany_list() {
            return company_list;
        }

        public static class CompanyListBean {
            public String company_id;
            public String company_name;

            public String getCompany_id() {
                return company_id;
            }
        }
    }
}
