/*
 * Models one exported strategy table for the SmartTable annotation library as a tree of rows: CSF,
 * then key results, then targets and target owners, then each owner's focus work and responsible
 * people. At each level, an id-annotated field points at the object itself, which makes the object
 * that column's cell value. ArrayChild lists supply the nested rows. Constructors replace null or
 * empty child lists with a "-" placeholder, so each branch renders at least one row.
 */
package com.galtevel.okrmanagement;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格实体类
 */
@SmartTable(name = "战略导出表")
public class TestBean implements ITableColumn {
    //指向当前对象，作为CSF列的数据
    @SmartColumn(id = 1, name = "CSF")
    private TestBean instance = this;

    //标签
    private String csfName;

    //列表属性添加注解
    @SmartColumn(type = ColumnType.ArrayChild)
    private List<KeyResult> keyResultList;

    private String mId;

    /**
     * For example, new TestBean("A", null) gets one "-" KeyResult. That KeyResult adds a "-"
     * Target and a "-" TargetPerson, and the TargetPerson adds a "-" FocusWork and a "-"
     * Responsible. The result is a single dash-filled row under CSF "A".
     */
    public TestBean(String name, List<KeyResult> keyResultList) {
        this.csfName = name;
        this.keyResultList = keyResultList;
        if (keyResultList == null || keyResultList.size() == 0) {
            // A new list is allocated only for null. An empty list that is not null is reused, so
            // the placeholder goes into the caller's own list.
            if (this.keyResultList == null) {
                this.keyResultList = new ArrayList<>();
            }
            this.keyResultList.add(new KeyResult("-"));
        }
    }

    @Override
    public String getName() {
        return csfName;
    }

    @Override
    public String getId() {
        return mId;
    }

    /**
     * Key result level: its self reference is the column-2 cell, and targetList and
     * targetPersonList give the sub-rows under it.
     */
    public static class KeyResult implements ITableColumn {
        @SmartColumn(id = 2, name = "中长期关键任务")
        private KeyResult instance = this;

        private String result;

        @SmartColumn(type = ColumnType.ArrayChild)
        private List<Target> targetList;
        @SmartColumn(type = ColumnType.ArrayChild)
        private List<TargetPerson> targetPersonList;

        private String mId;


        /**
         * Placeholder form: a key result with no id, one "-" target and one "-" target owner, so
         * the row still reaches the deeper columns.
         */
        public KeyResult(String result) {
            this.result = result;
            targetList = new ArrayList<>();
            targetList.add(new Target("", "-"));
            targetPersonList = new ArrayList<>();
            targetPersonList.add(new TargetPerson("-"));
        }

        /**
         * Each null or empty child list is replaced by a new list holding one placeholder. The
         * caller's empty lists are left untouched, unlike in the CSF constructor.
         */
        public KeyResult(String mId, String result, List<Target> targetList, List<TargetPerson> targetPersonList) {
            this.mId = mId;
            this.result = result;
            this.targetList = targetList;
            if (targetList == null || targetList.size() == 0) {
                this.targetList = new ArrayList<>();
                this.targetList.add(new Target("", "-"));
            }
            this.targetPersonList = targetPersonList;
            if (targetPersonList == null || targetPersonList.size() == 0) {
                this.targetPersonList = new ArrayList<>();
                this.targetPersonList.add(new TargetPerson("-"));
            }
        }

        @Override
        public String getName() {
            return result;
        }

        @Override
        public String getId() {
            return mId;
        }

    }

    /**
     * Leaf cell for the target column; it has no child lists.
     */
    public static class Target implements ITableColumn {
        private String target;
        @SmartColumn(id = 3, name = "目标")
        private Target instance;

        private String mId;

        public Target(String id, String target) {
            this.mId = id;
            this.target = target;
            instance = this;
        }

        @Override
        public String getName() {
            return target;
        }

        @Override
        public String getId() {
            return mId;
        }

    }

    /**
     * Target owner level: its cell is column 4, and it branches into focus work and
     * responsible-person sub-rows.
     */
    public static class TargetPerson implements ITableColumn {
        @SmartColumn(id = 4, name = "目标负责人")
        private TargetPerson instance = this;

        private String targetPerson;

        @SmartColumn(type = ColumnType.ArrayChild)
        private List<FocusWork> focusWorkList;
        @SmartColumn(type = ColumnType.ArrayChild)
        private List<Responsible> responsibleList;

        private String mId;

        /**
         * Placeholder form with no id and one "-" entry in each child list.
         */
        public TargetPerson(String targetPerson) {
            this.targetPerson = targetPerson;
            focusWorkList = new ArrayList<>();
            focusWorkList.add(new FocusWork("", "-"));
            responsibleList = new ArrayList<>();
            responsibleList.add(new Responsible("", "-"));
        }

        /**
         * A null or empty list becomes a new single-placeholder list, so the owner always spans at
         * least one row of each kind.
         */
        public TargetPerson(String id, String targetPerson, List<FocusWork> focusWorkList, List<Responsible> responsibleList) {
            this.mId = id;
            this.targetPerson = targetPerson;
            this.focusWorkList = focusWorkList;
            if (focusWorkList == null || focusWorkList.size() == 0) {
                this.focusWorkList = new ArrayList<>();
                this.focusWorkList.add(new FocusWork("", "-"));
            }
            this.responsibleList = responsibleList;
            if (responsibleList == null || responsibleList.size() == 0) {
                this.responsibleList = new ArrayList<>();
                this.responsibleList.add(new Responsible("", "-"));
            }
        }

        @Override
        public String getName() {
            return targetPerson;
        }

        @Override
        public String getId() {
            return mId;
        }


    }

    /**
     * Leaf cell for the focus work column; as in Target, its self reference is set in the
     * constructor.
     */
    public static class FocusWork implements ITableColumn {
        private String focusWork;
        @SmartColumn(id = 5, name = "重点工作")
        private FocusWork instance;

        private String mId;


        public FocusWork(String id, String focusWork) {
            this.focusWork = focusWork;
            this.mId = id;
            instance = this;
        }

        @Override
        public String getName() {
            return focusWork;
        }

        @Override
        public String getId() {
            return mId;
        }

    }

    /**
     * Leaf cell for the responsible person column; parent constructors create it with id "" and
     * text "-" as the placeholder.
     */
    public static class Responsible implements ITableColumn {
        private String responsible;
        @SmartColumn(id = 6, name = "责任人")
        private Responsible instance;
        private String mId;

        public Responsible(String id, String responsible) {
            this.responsible = responsible;
            this.mId = id;
            instance = this;
        }

        @Override
        public String getName() {
            return responsible;
        }

        @Override
        public String getId() {
            return mId;
        }

    }


}
