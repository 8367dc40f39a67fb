/*
 * Bundles one PosMarketingPBCM header with its list of PerformanceAppraisal rows. The header is
 * read through getters, and check is its only field that can be changed. Each row has getters and
 * setters for every field except finalScore, which can only be read. Only the row class implements
 * Serializable; being static, it can be serialized on its own, while the outer DTO and the header
 * cannot.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class PosMarketingPBCDTO {
    private PosMarketingPBCM posMarketingPBCM;
    private List<PerformanceAppraisal> listPosPerformanceAppraisalM;

    public PosMarketingPBCM getPosMarketingPBCM() {
        return posMarketingPBCM;
    }

    public List<PerformanceAppraisal> getListPosPerformanceAppraisalM() {
        return listPosPerformanceAppraisalM;
    }

    public static class PosMarketingPBCM {
        private String id;
        private String title;
        /**
         * The status is held as a String rather than a number, so comparing it against a status
         * value needs equals, not ==.
         */
        private String status;
        private String assessor;
        private String assessorName;
        private String assessorPost;
        private String auditor;
        /**
         * The start and end dates are boxed Longs, so either may be null. Comparing or subtracting
         * them as long values unboxes them and throws NullPointerException when one is missing.
         */
        private Long startDate;
        private int permission;
        /**
         * The header's only writable field, defaulting to false. Equals is not overridden, so
         * changing it never affects how headers compare.
         */
        private boolean check;
        private String auditorName;
        private Long endDate;
        private String productLineId;
        private String productLineName;
        private String departmentId;
        private String departmentName;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getAssessor() {
            return assessor;
        }

        public String getAssessorName() {
            return assessorName;
        }

        public String getAssessorPost() {
            return assessorPost;
        }

        public String getAuditor() {
            return auditor;
        }

        public Long getStartDate() {
            return startDate;
        }

        public int getPermission() {
            return permission;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getAuditorName() {
            return auditorName;
        }

        public Long getEndDate() {
            return endDate;
        }

        public String getProductLineId() {
            return productLineId;
        }

        public String getProductLineName() {
            return productLineName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }
    }

    /**
     * Being a static nested class, a row keeps no reference to an outer instance, so serializing
     * it writes only the row's own fields.
     */
    public static class PerformanceAppraisal implements Serializable {
        private int assessmentType;
        private String assessmentItems;
        /**
         * The weight and every score field are boxed Doubles, so null can mark a missing value.
         * Arithmetic such as weight * finalScore unboxes both and throws NullPointerException if
         * either is null.
         */
        private Double weight;
        private String indexRequirements;
        private String gradingScale;
        /**
         * Three score levels sit side by side, and nothing here checks their order, so challenge
         * need not exceed normal or minimal.
         */
        private Double challenge;
        private Double normal;
        private Double minimal;
        private Double selfRating;
        private Double superiorScore;
        /**
         * Has a getter but no setter, unlike the self and superior scores, so nothing in this
         * class writes or computes the final score.
         */
        private Double finalScore;
        /**
         * A primitive int that defaults to 0; unlike the boxed scores, it can never be null.
         */
        private int rowHeight;

        public int getAssessmentType() {
            return assessmentType;
        }

        public void setAssessmentType(int assessmentType) {
            this.assessmentType = assessmentType;
        }

        public String getAssessmentItems() {
            return assessmentItems;
        }

        public void setAssessmentItems(String assessmentItems) {
            this.assessmentItems = assessmentItems;
        }

        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public String getIndexRequirements() {
            return indexRequirements;
        }

        public void setIndexRequirements(String indexRequirements) {
            this.indexRequirements = indexRequirements;
        }

        public String getGradingScale() {
            return gradingScale;
        }

        public void setGradingScale(String gradingScale) {
            this.gradingScale = gradingScale;
        }

        public Double getChallenge() {
            return challenge;
        }

        public void setChallenge(Double challenge) {
            this.challenge = challenge;
        }

        public Double getNormal() {
            return normal;
        }

        public void setNormal(Double normal) {
            this.normal = normal;
        }

        public Double getMinimal() {
            return minimal;
        }

        public void setMinimal(Double minimal) {
            this.minimal = minimal;
        }

        public Double getSelfRating() {
            return selfRating;
        }

        public void setSelfRating(Double selfRating) {
            this.selfRating = selfRating;
        }

        public Double getSuperiorScore() {
            return superiorScore;
        }

        public void setSuperiorScore(Double superiorScore) {
            this.superiorScore = superiorScore;
        }

        public Double getFinalScore() {
            return finalScore;
        }

        public int getRowHeight() {
            return rowHeight;
        }

        public void setRowHeight(int rowHeight) {
            this.rowHeight = rowHeight;
        }
    }
}
