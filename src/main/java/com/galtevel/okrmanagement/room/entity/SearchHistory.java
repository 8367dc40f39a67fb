/*
 * Room entity mapping each saved search to one row of the SearchHistory table.
 */
package com.galtevel.okrmanagement.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 搜索记录
 */
@Entity(tableName = "SearchHistory")
public class SearchHistory {
    /**
     * Left at 0 on insert so Room assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long userId;
    public String content;
    public String title;
    public int moduleId;
    public long lastSearchTime;// 最近一次搜索时间
}
