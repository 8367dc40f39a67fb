/*
 * Annotation-described row model for a key task table. SmartTable annotations title the table and
 * map fields to columns 1 to 5: column 1 is bound to the self-referencing instance field, and the
 * others to nested task target, key work, owner and key work target objects. The key work target
 * carries two array-child lists, sub-projects and operations, whose item classes each expose their
 * own self-reference as a further column. Every class implements ITableColumn, returning its name
 * and id.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;
import com.galtevel.okrmanagement.ITableColumn;

import java.util.ArrayList;
import java.util.List;

@SmartTable(name = "关键任务表")
public class DecodeTaskBean implements ITableColumn {
    /**
     * The column sits on instance rather than mName, so the cell is taken from this object itself;
     * mName and mId carry no column annotation.
     */
    @SmartColumn(id = 1,name = "中长期关键任务")
    private DecodeTaskBean instance = this;
    private String mName;
    private String mId;
    @SmartColumn(id = 2,name = "关键任务第一年目标")
    private TaskTarget mTaskTarget;
    @SmartColumn(id = 3,name = "重点工作")
    private ImportJob mImportJob;
    @SmartColumn(id = 4,name = "责任人")
    private Responsible mResponsible;
    /**
     * Public unlike the other column fields; the constructor stores all four nested objects as
     * passed.
     */
    @SmartColumn(id = 5,name = "重点工作目标")
    public ImportJobTaget mImportJobTaget;

    public DecodeTaskBean(String mId,String mName, TaskTarget mTaskTarget, ImportJob mImportJob, Responsible mResponsible, ImportJobTaget mImportJobTaget) {
        this.mName = mName;
        this.mId = mId;
        this.mTaskTarget = mTaskTarget;
        this.mImportJob = mImportJob;
        this.mResponsible = mResponsible;
        this.mImportJobTaget = mImportJobTaget;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getId() {
        return mId;
    }


    /**
     * Cell object for the first-year target column. ImportJob and Responsible below have the same
     * shape for their own columns.
     */
    public static class TaskTarget implements ITableColumn{

        public TaskTarget instance = this;
        private String mName;
        private String mId;

        public TaskTarget(String mId, String mName) {
            this.mName = mName;
            this.mId = mId;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getId() {
            return mId;
        }
    }
    public static class ImportJob implements ITableColumn{

        public ImportJob instance = this;
        private String mName;
        private String mId;

        public ImportJob(String mId, String mName) {
            this.mName = mName;
            this.mId = mId;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getId() {
            return mId;
        }
    }
    public static class Responsible implements ITableColumn{

        public Responsible instance = this;
        private String mName;
        private String mId;

        public Responsible(String mId, String mName) {
            this.mName = mName;
            this.mId = mId;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getId() {
            return mId;
        }
    }
    public static class ImportJobTaget implements ITableColumn{

        public ImportJobTaget instance = this;
        private String mName;
        private String mId;
        @SmartColumn(type = ColumnType.ArrayChild)
        private List<SubProject> subProjectList;
        @SmartColumn(type = ColumnType.ArrayChild)
        public List<Operation> operationList;

        /**
         * A null or empty list is replaced by a new empty list, so subProjectList is never null.
         * operationList is not set here and stays null until assigned directly.
         */
        public ImportJobTaget(String mId, String mName,List<SubProject> list) {
            this.mName = mName;
            this.mId = mId;
            subProjectList = list;
            if (subProjectList == null || subProjectList.size() == 0) {
                subProjectList = new ArrayList<>();
            }
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getId() {
            return mId;
        }
    }
    public static class SubProject implements ITableColumn{

        /**
         * Column for sub-project cells, reached through the array-child subProjectList in
         * ImportJobTaget.
         */
        @SmartColumn(id = 6,name = "子项目(任务)")
        public SubProject instance = this;
        private String mName;
        private String mId;

        public SubProject(String mId, String mName) {
            this.mName = mName;
            this.mId = mId;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getId() {
            return mId;
        }
    }
    public static class Operation implements ITableColumn{

        /**
         * Column for operation cells, reached through operationList; it declares the same id 6 as
         * SubProject's column.
         */
        @SmartColumn(id = 6,name = "操作")
        public Operation instance = this;
        private String mName;
        private String mId;

        public Operation(String mId, String mName) {
            this.mName = mName;
            this.mId = mId;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getId() {
            return mId;
        }
    }

}
