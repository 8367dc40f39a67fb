/*
 * Pairs an analyst, stored as a ReplayListBean.Creator, with a nested ReplayAnalysisM that holds
 * text and two timestamps. Nothing here assigns the fields, so they stay null unless filled by
 * reflection.
 */
package com.galtevel.okrmanagement.bean;

public class ReplayAnalysisBean {
    private ReplayListBean.Creator analyst;
    private ReplayAnalysisM replayAnalysisM;

    public ReplayListBean.Creator getAnalyst() {
        return analyst;
    }

    public ReplayAnalysisM getReplayAnalysisM() {
        return replayAnalysisM;
    }

    public static class ReplayAnalysisM {
        private String analysis;
        /**
         * Both timestamps are boxed Long, so either may be null, and unboxing a null into a long
         * throws NullPointerException.
         */
        private Long createDate;
        private Long lastUpdateDate;

        public String getAnalysis() {
            return analysis;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public Long getLastUpdateDate() {
            return lastUpdateDate;
        }
    }
}
