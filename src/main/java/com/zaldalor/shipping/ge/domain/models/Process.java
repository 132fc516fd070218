package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.DTO.ProcessDTO;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * A process (operation) of a depot. internalType and internalGroup hold the ProcessType and Group
 * values; getType and getGroup turn them back into the enums. The fields are loaded lazily.
 */
public class Process {

    private String id;
    private String depotId;
    private Integer internalType;
    private Integer internalGroup;
    private boolean isEnabled;
    private String version;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private List<Field> fields;

    public Process(ProcessDTO processDTO, String depotId) {
        this.id = processDTO.getId();
        this.depotId = depotId;
        this.internalType = processDTO.getType();
        this.internalGroup = processDTO.getGroup();
        this.isEnabled = Boolean.TRUE.equals(processDTO.getEnabled());
        this.version = processDTO.getVersion();
    }

    public Process(String id, String depotId, Integer internalType, Integer internalGroup, boolean isEnabled,
                   String version) {
        this.id = id;
        this.depotId = depotId;
        this.internalType = internalType;
        this.internalGroup = internalGroup;
        this.isEnabled = isEnabled;
        this.version = version;
    }

    /** Null when the stored value matches no ProcessType. */
    public ProcessType getType() {
        if (internalType != null) {
            for (ProcessType type : ProcessType.values()) {
                if (internalType.equals(type.getValue())) {
                    return type;
                }
            }
        }
        return null;
    }

    /** Null when the stored value matches no Group. */
    public Group getGroup() {
        if (internalGroup != null) {
            for (Group group : Group.values()) {
                if (internalGroup.equals(group.getValue())) {
                    return group;
                }
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public Integer getInternalType() {
        return internalType;
    }

    public void setInternalType(Integer internalType) {
        this.internalType = internalType;
    }

    public Integer getInternalGroup() {
        return internalGroup;
    }

    public void setInternalGroup(Integer internalGroup) {
        this.internalGroup = internalGroup;
    }

    public boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Field> getFields() {
        if (fields == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<Field> fieldsNew = daoSession.getFieldDao()._queryProcess_Fields(id);
            synchronized (this) {
                if (fields == null) {
                    fields = fieldsNew;
                }
            }
        }
        return fields;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

}
