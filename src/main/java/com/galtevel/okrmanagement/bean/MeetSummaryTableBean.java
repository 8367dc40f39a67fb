/*
 * Builds a four-level nested row model for SmartTable annotations: a top-level item holds a list
 * of IssueVerdict, and each IssueVerdict holds lists of Assign and Responsible. Each level exposes
 * itself as a column through an annotated instance field, and lists annotated ArrayChild hold the
 * nested levels. Constructors replace a null or empty list with a single placeholder entry named
 * "-", so every level always has at least one child.
 */
package com.galtevel.okrmanagement.bean;

import android.text.TextUtils;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;
import com.galtevel.okrmanagement.ITableColumn;

import java.util.ArrayList;
import java.util.List;

@SmartTable(name = "会议纪要表")
public class MeetSummaryTableBean implements ITableColumn {
    /**
     * The column value is this object itself rather than a String field; column ids 1 to 4 run
     * across the four levels in nesting order.
     */
    @SmartColumn(name = "议题", id = 1)
    private MeetSummaryTableBean instance = this;
    private String mName;
    private String mId;
    @SmartColumn(type = ColumnType.ArrayChild)
    private List<IssueVerdict> issueVerdicts;

    public MeetSummaryTableBean(String id, String name, List<IssueVerdict> issueVerdicts) {
        this.mName = name;
        mId = id;
        // Example: new MeetSummaryTableBean("7", "A", null) stores one IssueVerdict("", "-", null,
        // null), and that constructor then adds one Assign and one Responsible placeholder. A
        // non-empty list is kept by reference, so later changes the caller makes to it show
        // through.
        if (issueVerdicts == null || issueVerdicts.size() == 0) {
            this.issueVerdicts = new ArrayList<>();
            this.issueVerdicts.add(new IssueVerdict("","-", null, null));
        } else {
            this.issueVerdicts = issueVerdicts;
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

    public static class IssueVerdict implements ITableColumn {
        @SmartColumn(name = "议题结论", id = 2)
        private IssueVerdict instance = this;
        private String mName;
        private String mId;
        @SmartColumn(type = ColumnType.ArrayChild)
        private List<Assign> assigns;
        @SmartColumn(type = ColumnType.ArrayChild)
        private List<Responsible> responsibles;

        public IssueVerdict(String id, String name, List<Assign> assigns, List<Responsible> responsibles) {
            this.mName = name;
            this.mId = id;

            // Each list is checked on its own, so one can hold the placeholder while the other
            // holds real entries.
            if (assigns == null || assigns.size() == 0) {
                this.assigns = new ArrayList<>();
                this.assigns.add(new Assign("", "-"));
            } else {
                this.assigns = assigns;
            }

            if (responsibles == null || responsibles.size() == 0) {
                this.responsibles = new ArrayList<>();
                this.responsibles.add(new Responsible("", "-"));
            } else {
                this.responsibles = responsibles;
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

    public static class Assign implements ITableColumn {
        @SmartColumn(name = "交办", id = 3)
        private Assign instance = this;
        private String mName;
        private String mId;

        public Assign(String id, String name) {
            this.mName = name;
            this.mId = id;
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

    public static class Responsible implements ITableColumn {
        @SmartColumn(name = "责任人", id = 4)
        private Responsible instance = this;
        private String mName;
        private String mId;

        public Responsible(String id, String name) {
            this.mName = name;
            this.mId = id;
        }

        @Override
        public String getName() {
            // TextUtils.isEmpty is true for both null and "", so either case yields "-"; the other
            // getName methods return mName unchanged, even when it is null.
            return TextUtils.isEmpty(mName) ? "-" : mName;
        }

        @Override
        public String getId() {
            return mId;
        }
    }
}
