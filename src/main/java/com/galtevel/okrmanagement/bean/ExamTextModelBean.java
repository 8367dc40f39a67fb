/*
 * Holds one exam topic and exposes it through IExamTopicBean as a title, a type, a submitted flag,
 * an option list and an answer list. The type reported by getItemType comes from textTypeId.
 * getOptionBeanList picks its option source from the submitted flag and that type, and
 * getAnswerBeanList wraps the answer records. Each of the two lists is cached in a field, refilled
 * in place when its source appears to have changed, and returned directly. The cached lists hold
 * the same option and answer objects as the source lists, so the type, totals and names written
 * onto them also show through the source lists.
 */
package com.galtevel.okrmanagement.bean;

import android.text.TextUtils;

import com.galtevel.okrmanagement.mvp.ui.meeting.IExamOptionBean;
import com.galtevel.okrmanagement.mvp.ui.meeting.IExamTopicBean;

import java.util.ArrayList;
import java.util.List;

public class ExamTextModelBean implements IExamTopicBean {
    //题型，0：单选、1：多选、2：是非、3：填空、4：材料、5：观点评述
    public static final int TOPIC_TYPE_SINGLE = 0;
    public static final int TOPIC_TYPE_MULTI = 1;
    public static final int TOPIC_TYPE_YES_NO = 2;
    public static final int TOPIC_TYPE_INPUT = 3;
    public static final int TOPIC_TYPE_FILE = 4;
    public static final int TOPIC_TYPE_OPINION = 5;
    /**
     * Value 6 is outside the 0–5 list above and gets no branch of its own in getOptionBeanList, so
     * before submission it reads from posExamOptionHistoryList like the single, multi and yes/no
     * types.
     */
    public static final int TOPIC_TYPE_GRADE = 6;

    private long id;
    private int domainid;
    private int creator;
    private Object creatorName;
    private long createTime;
    private long lastUpdateTime;
    private String title;
    private Object tips;
    private Object answer;
    private Object titleAnnexUrl;
    private Object answerAnnexUrl;
    private long textId;
    private Object diffculty;
    private int textTypeId;
    private long textModuleId;
    private String textModuleName;
    private long historyId;
    private long relationTextHistoryId;
    private long publishExamId;
    private long textGradeId;
    private long itemBankId;
    private int sequence;
    private Object score;
    /**
     * Option source before submission for every type except fill-in.
     */
    private List<ExamOptionBean> posExamOptionHistoryList;
    /**
     * Option source after submission, and the only one whose items get the names of the users who
     * answered.
     */
    private List<ExamOptionBean> posExamOptionTextGradeMList;
    /**
     * Answer records: their count becomes every option's total, their option text is matched to
     * find each option's users, and they are the items of getAnswerBeanList.
     */
    private List<ExamAnswerMBean> posExamAnswerMList;
    private boolean isChecked;
    private List<ExamTextModelBean> topicDataList;//分数点评时多道题集合
    /**
     * Written by setTopicType and also copied in by setTextTypeId, so it can drift from
     * textTypeId, which is what getItemType reports.
     */
    private int topicType;
    private boolean hasSubmited;//是否已填报

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDomainid() {
        return domainid;
    }

    public void setDomainid(int domainid) {
        this.domainid = domainid;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public Object getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(Object creatorName) {
        this.creatorName = creatorName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTips() {
        return tips;
    }

    public void setTips(Object tips) {
        this.tips = tips;
    }

    public Object getAnswer() {
        return answer;
    }

    public void setAnswer(Object answer) {
        this.answer = answer;
    }

    public Object getTitleAnnexUrl() {
        return titleAnnexUrl;
    }

    public void setTitleAnnexUrl(Object titleAnnexUrl) {
        this.titleAnnexUrl = titleAnnexUrl;
    }

    public Object getAnswerAnnexUrl() {
        return answerAnnexUrl;
    }

    public void setAnswerAnnexUrl(Object answerAnnexUrl) {
        this.answerAnnexUrl = answerAnnexUrl;
    }

    public long getRelationTextHistoryId() {
        return relationTextHistoryId;
    }

    public void setRelationTextHistoryId(long relationTextHistoryId) {
        this.relationTextHistoryId = relationTextHistoryId;
    }

    public long getTextId() {
        return textId;
    }

    public void setTextId(long textId) {
        this.textId = textId;
    }

    public Object getDiffculty() {
        return diffculty;
    }

    public void setDiffculty(Object diffculty) {
        this.diffculty = diffculty;
    }

    public int getTextTypeId() {
        return textTypeId;
    }

    public void setTextTypeId(int textTypeId) {
        this.textTypeId = textTypeId;
        // Keeps topicType equal to the type here; a later setTopicType changes topicType alone.
        topicType = textTypeId;
    }

    public long getTextModuleId() {
        return textModuleId;
    }

    public void setTextModuleId(long textModuleId) {
        this.textModuleId = textModuleId;
    }

    public String getTextModuleName() {
        return textModuleName;
    }

    public void setTextModuleName(String textModuleName) {
        this.textModuleName = textModuleName;
    }

    public long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
    }

    public long getPublishExamId() {
        return publishExamId;
    }

    public void setPublishExamId(long publishExamId) {
        this.publishExamId = publishExamId;
    }

    public long getTextGradeId() {
        return textGradeId;
    }

    public void setTextGradeId(long textGradeId) {
        this.textGradeId = textGradeId;
    }

    public long getItemBankId() {
        return itemBankId;
    }

    public void setItemBankId(long itemBankId) {
        this.itemBankId = itemBankId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public List<ExamOptionBean> getPosExamOptionHistoryList() {
        return posExamOptionHistoryList;
    }

    public void setPosExamOptionHistoryList(List<ExamOptionBean> posExamOptionHistoryList) {
        this.posExamOptionHistoryList = posExamOptionHistoryList;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<ExamTextModelBean> getTopicDataList() {
        return topicDataList;
    }

    public void setTopicDataList(List<ExamTextModelBean> topicDataList) {
        this.topicDataList = topicDataList;
    }

    @Override
    public int getItemType() {
        // The option and answer lists stamp this value, not topicType, onto their items.
        return textTypeId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public boolean isHasSubmited() {
        return hasSubmited;
    }

    public void setHasSubmited(boolean hasSubmited) {
        this.hasSubmited = hasSubmited;
    }

    public List<ExamOptionBean> getPosExamOptionTextGradeMList() {
        return posExamOptionTextGradeMList;
    }

    public void setPosExamOptionTextGradeMList(List<ExamOptionBean> posExamOptionTextGradeMList) {
        this.posExamOptionTextGradeMList = posExamOptionTextGradeMList;
    }

    public List<ExamAnswerMBean> getPosExamAnswerMList() {
        return posExamAnswerMList;
    }

    public void setPosExamAnswerMList(List<ExamAnswerMBean> posExamAnswerMList) {
        this.posExamAnswerMList = posExamAnswerMList;
    }

    @Override
    public long getTopicId() {
        return id;
    }

    @Override
    public String getTopicName() {
        return title;
    }

    @Override
    public boolean isSubmit() {
        return hasSubmited;
    }

    /**
     * This aliases hasSubmited. Flipping it switches the source list in getOptionBeanList; after
     * submission the cached list is rebuilt whenever it does not hold the graded options.
     */
    @Override
    public void setHasSubmit(boolean hasSubmit) {
        hasSubmited = hasSubmit;
    }

    /**
     * Package-private cache behind getOptionBeanList, created on first call and then cleared and
     * refilled rather than replaced, so a caller holding it sees later refills.
     */
    List<IExamOptionBean> examOptionBeanList;

    /**
     * After submission, options come from posExamOptionTextGradeMList with answer counts and the
     * names of those who answered. Before submission, a fill-in topic gets a single blank option,
     * and other types come from posExamOptionHistoryList. After submission the cache is rebuilt
     * whenever its contents differ from the graded list; before submission it is rebuilt only when
     * its size differs from the source, so a same-sized replacement list is not picked up.
     */
    @Override
    public List<IExamOptionBean> getOptionBeanList() {
        if (examOptionBeanList == null) {
            examOptionBeanList = new ArrayList<>();
        }
        if (isSubmit()) {
            // List.equals compares the items in order, and after a fill the cache holds the same
            // objects, so later calls skip the rebuild; totals and names are refreshed only when a
            // rebuild runs.
            if (posExamOptionTextGradeMList != null && !examOptionBeanList.equals(posExamOptionTextGradeMList)) {
                examOptionBeanList.clear();
                for (int i = 0, size = posExamOptionTextGradeMList.size(); i < size; i++) {
                    ExamOptionBean examOptionBean = posExamOptionTextGradeMList.get(i);
                    // Writes onto the shared object, so the same item in
                    // posExamOptionTextGradeMList carries the type too.
                    examOptionBean.setTopicType(getItemType());
                    if (posExamAnswerMList != null) {
                        // The total counts every answer record, not only those for this option: 5
                        // answers give 5 on each option.
                        examOptionBean.setTotalNum(posExamAnswerMList.size());
                        examOptionBean.setComplateUserName(getComplatedUserName(examOptionBean));
                    }
                    examOptionBeanList.add(examOptionBean);
                }
            }
        } else if (getItemType() == TOPIC_TYPE_INPUT) {
            // Only one blank option is ever added, and the same object is returned on each later
            // call.
            if (examOptionBeanList.isEmpty()) {
                ExamOptionBean examOptionBean = new ExamOptionBean();
                examOptionBeanList.add(examOptionBean);
            }
        } else {
            // The cache is checked by size only, so after leaving the submitted state, 3 graded
            // options still in the cache stay in place when the history list also has 3.
            if (posExamOptionHistoryList != null && examOptionBeanList.size() != posExamOptionHistoryList.size()) {
                examOptionBeanList.clear();
                for (int i = 0, size = posExamOptionHistoryList.size(); i < size; i++) {
                    ExamOptionBean examOptionBean = posExamOptionHistoryList.get(i);
                    examOptionBean.setTopicType(getItemType());
                    if (posExamAnswerMList != null) {
                        // Before submission an option gets only the total, without user names.
                        examOptionBean.setTotalNum(posExamAnswerMList.size());
                    }
                    examOptionBeanList.add(examOptionBean);
                }
            }
        }

        return examOptionBeanList;
    }

    /**
     * Joins with commas the user names of the answers whose option text equals this option's:
     * answers A/x, B/y, A/z give "x,z" for A, and "" when none match. It calls getOption() on the
     * option bean, which must therefore not be null.
     */
    private String getComplatedUserName(ExamOptionBean examOptionBean) {
        StringBuilder sbUsers = new StringBuilder();
        if (posExamAnswerMList != null) {
            for (int i = 0, size = posExamAnswerMList.size(); i < size; i++) {
                if (examOptionBean.getOption().equals(posExamAnswerMList.get(i).getOption())) {
                    //若存在字符串
                    if (!TextUtils.isEmpty(sbUsers.toString())) {
                        // A comma goes in only once the builder already holds text, so if the
                        // first name is empty the output is just "b" for names "" and "b".
                        sbUsers.append(",");
                    }
                    sbUsers.append(posExamAnswerMList.get(i).getUserName());
                }
            }
        }
        return sbUsers.toString();
    }

    /**
     * Joins the names of all answer records whatever their option; getComplateUserName uses it for
     * the whole topic.
     */
    private String getComplatedUserName() {
        StringBuilder sbUsers = new StringBuilder();
        if (posExamAnswerMList != null) {
            for (int i = 0, size = posExamAnswerMList.size(); i < size; i++) {
                //若存在字符串
                if (!TextUtils.isEmpty(sbUsers.toString())) {
                    sbUsers.append(",");
                }
                sbUsers.append(posExamAnswerMList.get(i).getUserName());
            }
        }
        return sbUsers.toString();
    }

    /**
     * The name is always derived from posExamAnswerMList, so the argument has no effect.
     */
    @Override
    public void setComplateUserName(String complateUserNam) {

    }

    @Override
    public String getComplateUserName() {
        return getComplatedUserName();
    }


    /**
     * Cache behind getAnswerBeanList, refilled in place like the option cache.
     */
    List<IExamOptionBean> examAnswerOptionBeanList;

    @Override
    public List<IExamOptionBean> getAnswerBeanList() {
        if (examAnswerOptionBeanList == null) {
            examAnswerOptionBeanList = new ArrayList<>();
        }
        // Rebuilds only when the count differs, so a replacement list of equal size leaves the old
        // records in the cache.
        if (posExamAnswerMList != null && examAnswerOptionBeanList.size() != posExamAnswerMList.size()) {
            examAnswerOptionBeanList.clear();
            for (int i = 0, size = posExamAnswerMList.size(); i < size; i++) {
                ExamAnswerMBean examAnswerMBean = posExamAnswerMList.get(i);
                // Stamps textTypeId onto the shared record, which is also an item of
                // posExamAnswerMList.
                examAnswerMBean.setItemType(getItemType());
                examAnswerOptionBeanList.add(examAnswerMBean);
            }
        }
        return examAnswerOptionBeanList;
    }
}
