/*
 * Assembles one replay's details from four parts. A Replay holds the ReplayListBean record, its
 * creator and its members. A list of Evaluate entries pairs a progress-history node with its
 * analyses. Two ReplayAnalysisBean lists hold overall and conclusion. Every getter returns exactly
 * what its setter received, or null if the setter was never called.
 */
package com.galtevel.okrmanagement.bean;

import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayNodeAdapter;

import java.util.List;

public class ReplayDetailBean {


    private Replay replay;
    private List<Evaluate> evaluate;
    /**
     * overall and conclusion share the element type ReplayAnalysisBean, so only the field a list
     * sits in tells them apart.
     */
    private List<ReplayAnalysisBean> overall;
    private List<ReplayAnalysisBean> conclusion;

    public Replay getReplay() {
        return replay;
    }

    public void setReplay(Replay replay) {
        this.replay = replay;
    }

    public List<Evaluate> getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(List<Evaluate> evaluate) {
        this.evaluate = evaluate;
    }



    public List<ReplayAnalysisBean> getOverall() {
        return overall;
    }

    public void setOverall(List<ReplayAnalysisBean> overall) {
        this.overall = overall;
    }

    public List<ReplayAnalysisBean> getConclusion() {
        return conclusion;
    }

    public void setConclusion(List<ReplayAnalysisBean> conclusion) {
        this.conclusion = conclusion;
    }

    /**
     * Pairs a ReplayNodeAdapter.NodeBean with its analyses. This model depends on that adapter's
     * nested class, so changing NodeBean changes this type too.
     */
    public static class Evaluate{
        private ReplayNodeAdapter.NodeBean progressHistory;
        private List<ReplayAnalysisBean> replayAnalysis;
        public ReplayNodeAdapter.NodeBean getProgressHistory() {
            return progressHistory;
        }

        public void setProgressHistory(ReplayNodeAdapter.NodeBean progressHistory) {
            this.progressHistory = progressHistory;
        }

        public List<ReplayAnalysisBean> getReplayAnalysis() {
            return replayAnalysis;
        }

        public void setReplayAnalysis(List<ReplayAnalysisBean> replayAnalysis) {
            this.replayAnalysis = replayAnalysis;
        }
    }

    public static class Replay{
        private ReplayListBean.ReplayM replayM;
        private ReplayListBean.Creator creator;
        /**
         * Members reuse ReplayListBean.Creator, the same type as the creator field.
         */
        private List<ReplayListBean.Creator> members;

        public ReplayListBean.ReplayM getReplayM() {
            return replayM;
        }

        public void setReplayM(ReplayListBean.ReplayM replayM) {
            this.replayM = replayM;
        }

        public ReplayListBean.Creator getCreator() {
            return creator;
        }

        public void setCreator(ReplayListBean.Creator creator) {
            this.creator = creator;
        }

        public List<ReplayListBean.Creator> getMembers() {
            return members;
        }

        public void setMembers(List<ReplayListBean.Creator> members) {
            this.members = members;
        }
    }

}
