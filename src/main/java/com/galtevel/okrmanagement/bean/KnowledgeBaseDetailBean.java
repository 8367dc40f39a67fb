/*
 * A knowledge-base entry with its descriptive fields, publication and check flags, a list of
 * requirement texts and a list of steps. The whole graph is Serializable, including both nested
 * types, so an entry can be passed as one object with its requirements and steps. Each step
 * carries its own id, a pId, a level and an order, which let a caller arrange the steps as a tree
 * or a sequence. This class stores them as a flat list and does not sort or link them.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class KnowledgeBaseDetailBean implements Serializable {
    private String id;
    private String moduleId;
    private String name;
    private String description;
    private String creatorName;
    /**
     * Primitive long, so an absent date reads as 0.
     */
    private long createDate;
    private String snapshotPath;
    /**
     * Stored as a string and only read, since no setter exists for it.
     */
    private String ups;
    private boolean published;
    /**
     * Has its own setter next to published, and the two flags are independent here.
     */
    private boolean check;
    private List<RequirementsBean> requirements;
    private List<StepsBean> steps;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getUps() {
        return ups;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<RequirementsBean> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<RequirementsBean> requirements) {
        this.requirements = requirements;
    }

    public List<StepsBean> getSteps() {
        return steps;
    }

    public void setSteps(List<StepsBean> steps) {
        this.steps = steps;
    }

    public static class RequirementsBean implements Serializable {
        /**
         * Wraps one requirement string so that requirements can be held as a list of beans.
         */
        private String requirement;

        public String getRequirement() {
            return requirement;
        }

        public void setRequirement(String requirement) {
            this.requirement = requirement;
        }
    }

    public static class StepsBean implements Serializable {
        private String id;
        /**
         * Parent step id as a string; the class does not check that it matches another step's id.
         */
        private String pId;
        private String name;
        private String description;
        /**
         * level and order are primitive ints, so an unset value is 0 and cannot be told apart from
         * a real 0.
         */
        private int level;
        private int order;
        private String resourcePath;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getResourcePath() {
            return resourcePath;
        }

        public void setResourcePath(String resourcePath) {
            this.resourcePath = resourcePath;
        }

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }
    }
}
