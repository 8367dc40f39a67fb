/*
 * Holds a participant's id, name and avatar, and compares participants by id alone.
 */
package com.galtevel.okrmanagement.bean;

import java.util.Objects;

public class ParticipantBean {
    private String id;
    private String name;
    private String avatar;

    /**
     * Equality uses only id, so two beans with id "u1" but different names are equal, and two
     * beans with null ids are also equal. Objects.hashCode keeps hashCode consistent with this,
     * returning 0 for a null id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParticipantBean)) return false;
        return Objects.equals(id, ((ParticipantBean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
