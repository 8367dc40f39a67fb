/*
 * Models a work attendance rule: rest-day and work-day strings, a tonicRule string, a StandardBean
 * with sign-in thresholds and time slots, and a TeamBean with the team's sign-in settings and
 * addresses. SignBean and SignAddressBean are the list elements inside StandardBean and TeamBean.
 * Every class here only stores what its setters receive. No method checks ranges, order or
 * consistency between fields, so the code that fills or reads these objects must do that.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable along with each nested class, so the whole rule, lists included, can be written
 * with Java serialization, provided every list element is itself serializable.
 */
public class WorkCheckRuleBean implements Serializable {
    /**
     * tonicRule, restDay and workDay are kept as raw strings; their formats are neither parsed nor
     * checked here.
     */
    private String tonicRule;
    private String restDay;
    private String workDay;
    /**
     * Both nested objects are null until their setters run, so callers should check them before
     * reading thresholds or addresses.
     */
    private StandardBean standard;
    private TeamBean team;

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public StandardBean getStandard() {
        return standard;
    }

    public void setStandard(StandardBean standard) {
        this.standard = standard;
    }

    public String getTonicRule() {
        return tonicRule;
    }

    public void setTonicRule(String tonicRule) {
        this.tonicRule = tonicRule;
    }

    public String getRestDay() {
        return restDay;
    }

    public void setRestDay(String restDay) {
        this.restDay = restDay;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    /**
     * Holds the late and early thresholds, the earliest time, a flexible flag, a name and id, and
     * the sign time slots. The sample gives 30, 60 and 90 for signLateTime, seriousLateTime and
     * absenteeismLateTime, rising in that order, but nothing here enforces that order.
     */
    public static class StandardBean implements Serializable {
        /**
         * signLateTime : 30
         * seriousLateTime : 60
         * absenteeismLateTime : 90
         * signLate : [{"in":28800,"out":1800},{"in":44100,"out":80400}]
         * signEarlyTime : 30
         * earliestTime : 0
         * isFlexible : 1
         * name : 中国标准时间
         * signTime : [{"in":28800,"out":43200},{"in":46800,"out":64800}]
         * id : temp
         */

        private int signLateTime;
        /**
         * The int thresholds default to 0 when not set, which cannot be told apart from a real
         * value of 0.
         */
        private int seriousLateTime;
        private int absenteeismLateTime;
        private int signEarlyTime;
        /**
         * A boxed Long, unlike the int thresholds, so it stays null when absent; the sample gives
         * 0.
         */
        private Long earliestTime;
        /**
         * An int flag. The sample uses 1, and the bean gives no meaning to any other value.
         */
        private int isFlexible;
        private String name;
        private String id;
        /**
         * A typed list of SignBean, each entry an in and out pair as in the sample.
         */
        private List<SignBean> signTime;
        /**
         * A raw List, although the sample shows the same in and out shape as signTime. Its
         * elements are untyped, so readers must cast each one, and a mismatched element fails only
         * at that cast.
         */
        private List signLate;

        public int getSignEarlyTime() {
            return signEarlyTime;
        }

        public void setSignEarlyTime(int signEarlyTime) {
            this.signEarlyTime = signEarlyTime;
        }

        public int getAbsenteeismLateTime() {
            return absenteeismLateTime;
        }

        public void setAbsenteeismLateTime(int absenteeismLateTime) {
            this.absenteeismLateTime = absenteeismLateTime;
        }

        public int getIsFlexible() {
            return isFlexible;
        }

        public void setIsFlexible(int isFlexible) {
            this.isFlexible = isFlexible;
        }

        public List<SignBean> getSignTime() {
            return signTime;
        }

        public void setSignTime(List<SignBean> signTime) {
            this.signTime = signTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Long getEarliestTime() {
            return earliestTime;
        }

        public void setEarliestTime(Long earliestTime) {
            this.earliestTime = earliestTime;
        }

        public int getSeriousLateTime() {
            return seriousLateTime;
        }

        public void setSeriousLateTime(int seriousLateTime) {
            this.seriousLateTime = seriousLateTime;
        }

        /**
         * Returns the raw list as stored, with no check on its element type.
         */
        public List getSignLate() {
            return signLate;
        }

        public void setSignLate(List signLate) {
            this.signLate = signLate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSignLateTime() {
            return signLateTime;
        }

        public void setSignLateTime(int signLateTime) {
            this.signLateTime = signLateTime;
        }
    }

    /**
     * One in and out pair of a time slot. Both values are boxed Longs, so either may be null, and
     * nothing checks that in comes before out.
     */
    public static class SignBean implements Serializable {
        private Long in;
        private Long out;

        public Long getIn() {
            return in;
        }

        public void setIn(Long in) {
            this.in = in;
        }

        public Long getOut() {
            return out;
        }

        public void setOut(Long out) {
            this.out = out;
        }
    }

    /**
     * Holds a team's sign-in configuration: identity and owner, shift and schedule data, sign and
     * no-sign dates, field and overtime options, and the allowed sign addresses.
     */
    public static class TeamBean implements Serializable {
        private String id;
        private String name;
        private String domainId;
        private String type;
        /**
         * The is-prefixed settings are split between types. isDelete, isFieldedCheck, isSelf,
         * isSign, isPhoto and isHide are Strings that are null when absent. isRestCheck,
         * isDefaultRest, isFielded, isFieldedRemark, isFieldedPhoto, isOverRemark and isOverPhoto
         * are ints that default to 0.
         */
        private String isDelete;
        /**
         * Typed as Object, like signDateMap, noSignDateMap, remark and schedule, so their
         * structure is not fixed here and readers must check the runtime type.
         */
        private Object weekShift;
        private int isRestCheck;
        private int isDefaultRest;
        /**
         * signDate and noSignDate are plain strings kept beside the Object-typed signDateMap and
         * noSignDateMap. The bean does not keep the string and map forms in step.
         */
        private String signDate;
        private Object signDateMap;
        private String noSignDate;
        private Object noSignDateMap;
        /**
         * waitTime and userNum are Strings, not numbers, so any arithmetic on them needs parsing
         * first.
         */
        private String waitTime;
        /**
         * Null until set. Each SignAddressBean carries coordinates, a limit and an address text.
         */
        private List<SignAddressBean> signAddress;
        private int isFielded;
        private String isFieldedCheck;
        private int isFieldedRemark;
        private int isFieldedPhoto;
        private int isOverRemark;
        private int isOverPhoto;
        /**
         * overWorkId, defaultStandard, createId and owner are stored as plain strings, and nothing
         * here resolves them to other objects.
         */
        private String overWorkId;
        private String defaultStandard;
        private Object remark;
        private String shiftSchedule;
        private String isSelf;
        private String isSign;
        private Object schedule;
        private String userNum;
        private String createId;
        private String isPhoto;
        private String isHide;
        private String owner;
        private String ownerName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDomainId() {
            return domainId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public Object getWeekShift() {
            return weekShift;
        }

        public void setWeekShift(Object weekShift) {
            this.weekShift = weekShift;
        }

        public int getIsRestCheck() {
            return isRestCheck;
        }

        public void setIsRestCheck(int isRestCheck) {
            this.isRestCheck = isRestCheck;
        }

        public int getIsDefaultRest() {
            return isDefaultRest;
        }

        public void setIsDefaultRest(int isDefaultRest) {
            this.isDefaultRest = isDefaultRest;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public Object getSignDateMap() {
            return signDateMap;
        }

        public void setSignDateMap(Object signDateMap) {
            this.signDateMap = signDateMap;
        }

        public String getNoSignDate() {
            return noSignDate;
        }

        public void setNoSignDate(String noSignDate) {
            this.noSignDate = noSignDate;
        }

        public Object getNoSignDateMap() {
            return noSignDateMap;
        }

        public void setNoSignDateMap(Object noSignDateMap) {
            this.noSignDateMap = noSignDateMap;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this TeamBean.
         */
        public List<SignAddressBean> getSignAddress() {
            return signAddress;
        }

        public void setSignAddress(List<SignAddressBean> signAddress) {
            this.signAddress = signAddress;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(String waitTime) {
            this.waitTime = waitTime;
        }

        public int getIsFielded() {
            return isFielded;
        }

        public void setIsFielded(int isFielded) {
            this.isFielded = isFielded;
        }

        public String getIsFieldedCheck() {
            return isFieldedCheck;
        }

        public void setIsFieldedCheck(String isFieldedCheck) {
            this.isFieldedCheck = isFieldedCheck;
        }

        public int getIsFieldedRemark() {
            return isFieldedRemark;
        }

        public void setIsFieldedRemark(int isFieldedRemark) {
            this.isFieldedRemark = isFieldedRemark;
        }

        public int getIsFieldedPhoto() {
            return isFieldedPhoto;
        }

        public void setIsFieldedPhoto(int isFieldedPhoto) {
            this.isFieldedPhoto = isFieldedPhoto;
        }

        public int getIsOverRemark() {
            return isOverRemark;
        }

        public void setIsOverRemark(int isOverRemark) {
            this.isOverRemark = isOverRemark;
        }

        public int getIsOverPhoto() {
            return isOverPhoto;
        }

        public void setIsOverPhoto(int isOverPhoto) {
            this.isOverPhoto = isOverPhoto;
        }

        public String getOverWorkId() {
            return overWorkId;
        }

        public void setOverWorkId(String overWorkId) {
            this.overWorkId = overWorkId;
        }

        public String getDefaultStandard() {
            return defaultStandard;
        }

        public void setDefaultStandard(String defaultStandard) {
            this.defaultStandard = defaultStandard;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getShiftSchedule() {
            return shiftSchedule;
        }

        public void setShiftSchedule(String shiftSchedule) {
            this.shiftSchedule = shiftSchedule;
        }

        public String getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(String isSelf) {
            this.isSelf = isSelf;
        }

        public String getIsSign() {
            return isSign;
        }

        public void setIsSign(String isSign) {
            this.isSign = isSign;
        }

        public Object getSchedule() {
            return schedule;
        }

        public void setSchedule(Object schedule) {
            this.schedule = schedule;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getIsPhoto() {
            return isPhoto;
        }

        public void setIsPhoto(String isPhoto) {
            this.isPhoto = isPhoto;
        }

        public String getIsHide() {
            return isHide;
        }

        public void setIsHide(String isHide) {
            this.isHide = isHide;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }
    }

    /**
     * One allowed sign location. longitude, latitude and limit are boxed Doubles, so any of them
     * may be null, and the coordinates get no range check.
     */
    public static class SignAddressBean implements Serializable {
        private Double longitude;
        private Double latitude;
        /**
         * Stored exactly as given, with no check for negative or zero values.
         */
        private Double limit;
        private String address;

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLimit() {
            return limit;
        }

        public void setLimit(Double limit) {
            this.limit = limit;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
