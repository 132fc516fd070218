package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.DTO.ProcessDTO;
import com.zaldalor.shipping.ge.domain.models.Field;
import com.zaldalor.shipping.ge.domain.models.Process;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;

import java.util.List;

/**
 * Process queries are keyed by direction, and most also by Group. getVersion here takes a
 * direction, not a depot id.
 */
public interface IProcessRepository extends IRepository<Process> {

    List<Process> getLoadDischargeGroundedProcesses(String direction, Group group) throws Exception;

    List<Process> getProcesses(String direction, ProcessType processType) throws Exception;

    List<Process> getProcessesOrderedByEnabled(String direction, Group group) throws Exception;

    List<Group> getEnabledGroups(String direction) throws Exception;

    Process getById(String processId) throws Exception;

    /**
     * Unlike IRepository.addOrUpdate, this takes a list of DTOs with a depot id and returns a
     * boolean.
     */
    boolean addOrUpdate(List<ProcessDTO> processes, String depotId) throws Exception;

    List<Field> getOrderedInUseFields(String direction) throws Exception;

    List<Process> getNonGroundedProcesses(String direction, Group group) throws Exception;

    Process getShiftGroundedProcess(String direction, Group group) throws Exception;

    List<Process> getArriveProcessesOrderedByEnabled(String direction, Group group) throws Exception;

    List<Process> getNotArriveProcessesOrderedByEnabled(String direction, Group group) throws Exception;

    /**
     * This is the only field query here that declares no checked exception.
     */
    List<Field> getOrderedNonKeepValuesFields(String direction);

    List<Field> getStickyFields(String direction) throws Exception;

    String getVersion(String direction) throws Exception;
}
