/*
 * Carries one meeting's details: id and creator, location and name, status, host, secretary and
 * participants, start and end times, task counts, agenda items, a permission code and a checked
 * flag. Most fields have only getters, so this class never changes them. Only the secretary,
 * participant and checked fields have setters. Implementing Serializable lets an instance go
 * through Java serialization, which also requires each agenda element in the list at that moment
 * to be serializable.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingDetailBean implements Serializable {
    private long id;
    private long creatorId;
    private String location;
    private String meetingName;
    private int status;
    private long hostId;
    private String hostName;
    /**
     * The host is identified by a long, but the secretary and participant ids are Strings, so they
     * compare as text rather than as numbers.
     */
    private String secretaryId;
    private String secretaryName;
    private String participantId;
    private String participantName;
    private long startTime;
    private long endTime;
    /**
     * Stored apart from taskCount, and nothing here keeps finishedTaskCount at or below it. A
     * ratio such as 3 of 5 gives 0.6, but an integer division by a taskCount of 0 throws
     * ArithmeticException.
     */
    private int finishedTaskCount;
    private int taskCount;
    private List<AgendaBean> agendumList;
    private int permission;
    /**
     * Defaults to false. The class keeps Object's identity-based equals, so toggling this flag
     * never changes how instances compare.
     */
    private boolean checked;

    public long getId() {
        return id;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public String getLocation() {
        return location;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public int getStatus() {
        return status;
    }

    public long getHostId() {
        return hostId;
    }

    public String getHostName() {
        return hostName;
    }

    public String getSecretaryId() {
        return secretaryId;
    }

    public void setSecretaryId(String secretaryId) {
        this.secretaryId = secretaryId;
    }

    public String getSecretaryName() {
        return secretaryName;
    }

    public void setSecretaryName(String secretaryName) {
        this.secretaryName = secretaryName;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFinishedTaskCount() {
        return finishedTaskCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public List<AgendaBean> getAgendumList() {
        return agendumList;
    }

    public int getPermission() {
        return permission;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
