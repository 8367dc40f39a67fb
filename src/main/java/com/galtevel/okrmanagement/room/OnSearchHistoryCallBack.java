package com.galtevel.okrmanagement.room;

import com.galtevel.okrmanagement.room.entity.SearchHistory;

import java.util.List;

/**
 * Receives the search history that AppDataBase.querySearchHistory read.
 */
public interface OnSearchHistoryCallBack {
    void onSearchHistoryCallBack(List<SearchHistory> list);
}
