/*
 * Declares storage for depot processes and their fields. The process lists are split by type, by
 * Group, by grounded versus non-grounded, and by arrive versus non-arrive, and several are ordered
 * by enabled state. addOrUpdate writes a batch of ProcessDTOs for one depot, and getVersion gives
 * that depot's version.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.DTO.ProcessDTO;
import com.zaldalor.shipping.ge.domain.models.Field;
import com.zaldalor.shipping.ge.domain.models.Process;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;

import java.util.List;

/**
 * Process queries are keyed by depot id, and most also by Group.
 */
public interface IProcessRepository extends IRepository<Process> {

    /**
     * Takes a depot id and a Group, like most of the process list queries below.
     */
    List<Process> getLoadDischargeGroundedProcesses(String depotId, Group group) throws Exception;

    List<Process> getProcesses(String depotId, ProcessType processType) throws Exception;

    List<Process> getProcessesOrderedByEnabled(String depotId, Group group) throws Exception;

    /**
     * Returns the Groups rather than processes, which makes it useful for choosing which Group to
     * pass to the other queries.
     */
    List<Group> getEnabledGroups(String depotId) throws Exception;

    Process getById(String processId) throws Exception;

    /**
     * Overloads the inherited single-entity addOrUpdate with a DTO batch and a depot id, and
     * returns a boolean result.
     */
    boolean addOrUpdate(List<ProcessDTO> processes, String depotId) throws Exception;

    /**
     * The field queries take a process id rather than a depot id.
     */
    List<Field> getOrderedInUseFields(String processId) throws Exception;

    List<Process> getNonGroundedProcesses(String depotId, Group group) throws Exception;

    Process getShiftGroundedProcess(String depotId, Group group) throws Exception;

    List<Process> getArriveProcessesOrderedByEnabled(String depotId, Group group) throws Exception;

    List<Process> getNotArriveProcessesOrderedByEnabled(String depotId, Group group) throws Exception;

    /**
     * Unlike the other field queries, this one declares no checked exception.
     */
    List<Field> getOrderedNonKeepValuesFields(String processId);

    List<Field> getStickyFields(String processId) throws Exception;

    String getVersion(String depotId) throws Exception;
}
