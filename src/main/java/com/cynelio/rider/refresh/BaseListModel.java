package com.cynelio.rider.refresh;

import com.cynelio.rider.http.BaseJsonUtils;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list answer, e.g. {pageNum, pageSize, totalPages, total, list}; only
 * totalPages and list are read here. The rows are kept as JSON until getList is given their
 * class, so numbers such as long ids keep every digit.
 */
public class BaseListModel<T> {

    private int totalPages;
    private JsonArray list;

    /**
     * The rows parsed as cla; an empty list when there are none or a row does not parse.
     */
    public List<T> getList(Class<T> cla) {
        if (list == null) {
            return new ArrayList<>();
        }
        try {
            List<T> rows = BaseJsonUtils.jsonToList(list.toString(), cla);
            return rows == null ? new ArrayList<>() : rows;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * The number of pages (the "totalPages" key); 0 when the list is empty.
     */
    public int getTotalPage() {
        return totalPages;
    }
}
