/*
 * Syncs a depot's process configuration from a web API into a repository, and serves process and
 * field lists back out of that repository, with the chassis and Delete process types forced to
 * disabled on the way. For a sync, getVersion reads the stored version, the API request runs
 * synchronously, a non-empty result is saved through addOrUpdate, and only then does the callback
 * hear of new data. The current container move lives in the ApplicationContext singleton:
 * initializeCurrentContainerMoveWithSticky reads it, and updateCurrentContainerMoveWithSticky
 * replaces it after sticky field values have been copied across. Two static methods decide from a
 * container's state whether a process type is recommended, one of them also weighing site pooling.
 * Most readers log a failure and return an empty list or null, while addOrUpdate,
 * getFirstOrDefault and the group getters pass exceptions on to the caller.
 */
package com.zaldalor.shipping.ge.domain.service;

import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.DTO.ProcessDTO;
import com.zaldalor.shipping.ge.domain.models.Field;
import com.zaldalor.shipping.ge.domain.models.Process;
import com.zaldalor.shipping.ge.domain.models.mapping.FieldsToContainerMoveMapper;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncCallback;
import com.zaldalor.shipping.ge.domain.models.search.SearchSource;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;
import com.zaldalor.shipping.ge.domain.repository.IProcessRepository;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class ProcessService
{
    private static final Logger logger = LoggerFactory.getLogger(ProcessService.class);

    /**
     * Single source for processes, fields, enabled groups and the stored version; the constructor
     * supplies it and nothing else assigns it.
     */
    private IProcessRepository repository;

    public ProcessService(IProcessRepository repository)
    {
        this.repository = repository;
    }

    /**
     * Blocks the caller's thread, because Call.execute performs the request synchronously. A null
     * response, or a null or empty body (which Retrofit gives for a non-success HTTP status),
     * returns without calling the callback at all. onNewDataReceived is called only after the
     * processes have been saved.
     */
    public void receiveConfigurationsOfProcesses(IGateExecutorWebApi api, final String depotId, final ISyncCallback callback)
    {
        try
        {
            // getVersion never returns null, so the request always carries a version string, and
            // that string is empty when nothing is stored or the lookup fails.
            String version = getVersion(depotId);

            Call<List<ProcessDTO>> call = api.getProcesses(version, depotId);

            Response<List<ProcessDTO>> response = call.execute();

            if (response == null)
                return;

            List<ProcessDTO> processes = response.body();

            if (processes == null || processes.isEmpty())
                return;

            // addOrUpdate rethrows a repository failure, so the flow drops into the generic
            // handler below and onNewDataReceived is skipped.
            addOrUpdate(processes, depotId);

            callback.onNewDataReceived();
        }
        catch (NetworkException nex)
        {
            callback.onNetworkException(nex);
        }
        catch (Exception ex)
        {
            callback.onFailure(ex);

            logger.error(String.format("Error in void receivePortCalls(final String authToken, String depotId, final ISyncCallback callback). depotId %s", depotId), ex);
        }
    }

    /**
     * Returns the repository's order unchanged. A failure yields an empty list, which callers
     * cannot tell apart from a process that has no fields.
     */
    public List<Field> getOrderedInUseFields(final String processId)
    {
        try
        {
            return repository.getOrderedInUseFields(processId);
        }
        catch (Exception ex)
        {
            logger.error(String.format("Error in void getOrderedInUseFields(String processId). processId %s", processId), ex);

            return new ArrayList<>();
        }
    }

    /**
     * Builds a field of type MoveDateTime with a fixed id and a timestamp ten years before now,
     * then puts it ahead of the process's stored fields.
     */
    public List<Field> getOrderedInUseFieldsWithMoveDate(final String processId)
    {
        try
        {
            // Synthetic move date field placed before the configured fields
            Field moveDateField = new Field(
                    "6426683c-b6cd-43da-8943-491a042c05ee",
                    processId,
                    "#D37EAF",
                    FieldType.MoveDateTime.getValue(),
                    false,
                    true,
                    false,
                    false,
                    false,
                    false,
                    0,
                    DateTime.now().minusYears(10).toString());

            // The list must accept add. If it does not, the exception is caught below and an empty
            // list comes back, without the move-date field either.
            List<Field> fields = repository.getOrderedInUseFields(processId);

            // Inserting at index 0 shifts the stored fields one place along, so stored fields [A,
            // B] become [moveDate, A, B].
            fields.add(0, moveDateField);

            return fields;
        }
        catch (Exception ex)
        {
            logger.error(String.format("Error in void getOrderedInUseFieldsWithMoveDate(String processId). processId %s", processId), ex);

            return new ArrayList<>();
        }
    }

    /**
     * applyKeepValues uses this list to decide which move properties to clear. A failure yields an
     * empty list, and then nothing is cleared.
     */
    public List<Field> getOrderedNonKeepValuesFields(final String processId)
    {
        try
        {
            return repository.getOrderedNonKeepValuesFields(processId);
        }
        catch (Exception ex)
        {
            logger.error(String.format("Error in void getOrderedNonKeepValuesFields(String processId). processId %s", processId), ex);

            return new ArrayList<>();
        }
    }

    /**
     * Feeds applyStickyValues only. A failure yields an empty list, which means no values are
     * carried over.
     */
    private List<Field> getStickyFields(final String processId)
    {
        try
        {
            return repository.getStickyFields(processId);
        }
        catch (Exception ex)
        {
            logger.error(String.format("Error in void getStickyFields(String processId). processId %s", processId), ex);

            return new ArrayList<>();
        }
    }

    /**
     * Builds a fresh move for the given process and hands it, together with the move that is
     * current now, to updateCurrentContainerMoveWithSticky, which makes the fresh move current.
     */
    public void initializeCurrentContainerMoveWithSticky(final com.zaldalor.shipping.ge.domain.models.Process process)
    {
        ContainerMove currentMove = ApplicationContext.getInstance().getCurrentContainerMove();
        ContainerMove newMove = ContainerMove.newInstance(process);

        updateCurrentContainerMoveWithSticky(newMove, currentMove, process);
    }

    /**
     * Sticky values are copied before the context is updated, while currentMove still refers to
     * the old move. newMove becomes current even when no values were copied.
     */
    public void updateCurrentContainerMoveWithSticky(final ContainerMove newMove, final ContainerMove currentMove, final com.zaldalor.shipping.ge.domain.models.Process process)
    {
        applyStickyValues(newMove, currentMove, process);

        ApplicationContext.getInstance().setCurrentContainerMove(newMove);
    }

    /**
     * Copies sticky field values from currentMove into newMove, one field type at a time, through
     * FieldsToContainerMoveMapper. Nothing is copied when there is no current move, or when the
     * current move's process has a different group or type. For example, a Quay Load move followed
     * by a Quay Load process keeps its sticky values, but a following Yard process starts blank.
     */
    private void applyStickyValues(final ContainerMove newMove, final ContainerMove currentMove, final com.zaldalor.shipping.ge.domain.models.Process process)
    {
        if (currentMove == null || isProcessChanged(currentMove, process.getType(), process.getGroup()))
            return;

        List<Field> stickyFields = getStickyFields(process.getId());

        for (Field field : stickyFields)
        {
            FieldType fieldType = field.getFieldType();

            // FleetManager is never carried into a move whose type is LOAD, DISCHARGE or SHIFT;
            // every other sticky field type is copied.
            if (isQTMoveType(newMove) && fieldType == FieldType.FleetManager)
                continue;
            else
                FieldsToContainerMoveMapper.copyFieldValueIntoMove(fieldType, newMove, currentMove);
        }
    }

    /**
     * True for LOAD, DISCHARGE and SHIFT, and false for every other move type. A null move type
     * makes the switch throw NullPointerException, and applyStickyValues does not catch it.
     */
    private boolean isQTMoveType(final ContainerMove move)
    {
        ContainerMoveType moveType = move.getMoveType();

        switch (moveType)
        {
            case LOAD:
            case DISCHARGE:
            case SHIFT:
            {
                return true;
            }
            default:
            {
                return false;
            }
        }
    }
    
    /**
     * Treats a move with no process id or no Process object as changed. Otherwise it compares only
     * group and type, so two different processes that share a group and a type count as unchanged.
     */
    private boolean isProcessChanged(final ContainerMove move, final ProcessType processType, final Group group)
    {
        String processId = move.getProcessId();

        if (processId == null)
            return true;

        com.zaldalor.shipping.ge.domain.models.Process move_process = move.getProcess();

        if (move_process == null)
            return true;

        // Identity comparison is enough here because Group and ProcessType are enums.
        boolean isGroupChanged = move_process.getGroup() != group;
        boolean isProcessTypeChanged = move_process.getType() != processType;

        return isGroupChanged || isProcessTypeChanged;
    }

    /**
     * Logs and rethrows, so receiveConfigurationsOfProcesses reports the failure through
     * onFailure.
     */
    private void addOrUpdate(final List<ProcessDTO> processes, final String depotId) throws Exception
    {
        try
        {
            repository.addOrUpdate(processes, depotId);
        }
        catch (Exception ex)
        {
            logger.error("Error in void addOrUpdate(List<Process> processes)", ex);

            throw ex;
        }
    }

    /**
     * Picks an ordering by group: Truck, Rail and Barge share the gate ordering, and Quay and Yard
     * have their own. Any other group returns null, not an empty list, and a null group makes the
     * switch throw NullPointerException. Repository exceptions propagate to the caller.
     */
    public List<com.zaldalor.shipping.ge.domain.models.Process> getProcessesOrderedByEnabled(final String depotId, final Group group) throws Exception
    {
        switch (group)
        {
            case Truck:
            case Rail:
            case Barge:
            {
                return getGateProcesses(depotId, group);
            }
            case Quay:
            {
                return getQuayProcesses(depotId, group);
            }
            case Yard:
            {
                return getYardProcesses(depotId, group);
            }
            default:
            {
                return null;
            }
        }
    }

    /**
     * Places the arrive processes either before or after the not-arrive processes. For example,
     * arrive [A disabled, B enabled] with not-arrive [C] gives [A, B, C]; if both A and B are
     * disabled the result is [C, A, B].
     */
    private List<com.zaldalor.shipping.ge.domain.models.Process> getGateProcesses(final String depotId, final Group group) throws Exception
    {
        List<com.zaldalor.shipping.ge.domain.models.Process> processes = new ArrayList<>();

        List<com.zaldalor.shipping.ge.domain.models.Process> notArriveProcesses = repository.getNotArriveProcessesOrderedByEnabled(depotId, group);
        List<com.zaldalor.shipping.ge.domain.models.Process> arriveProcesses = repository.getArriveProcessesOrderedByEnabled(depotId, group);

        if (arriveProcesses.size() != 0)
        {
            // When the first arrive process is disabled, the second is read as well, so the arrive
            // list must then hold at least two entries or get(1) throws IndexOutOfBoundsException
            // to the caller.
            if (arriveProcesses.get(0).getIsEnabled() || arriveProcesses.get(1).getIsEnabled())
            {
                processes.addAll(arriveProcesses);
                processes.addAll(notArriveProcesses);
            }
            else
            {
                processes.addAll(notArriveProcesses);
                processes.addAll(arriveProcesses);
            }
        }
        else
        {
            processes.addAll(notArriveProcesses);
        }

        // Forced disabling runs after the ordering, so the order was decided from the repository's
        // own enabled flags. An arrive chassis process that is stored as enabled still moves the
        // arrive block to the front, and is then disabled.
        disableChassisAndDeleteProcesses(processes);

        return processes;
    }

    /**
     * Concatenates the grounded load and discharge processes, then the non-grounded processes,
     * then the single grounded shift process. No forced disabling is applied here, and a null
     * shift process is added to the list as a null element.
     */
    private List<com.zaldalor.shipping.ge.domain.models.Process> getQuayProcesses(final String depotId, final Group group) throws Exception
    {
        List<com.zaldalor.shipping.ge.domain.models.Process> processes = new ArrayList<>();

        List<Process> loadDischargeGroundedProcesses = repository.getLoadDischargeGroundedProcesses(depotId, group);
        List<Process> nonGroundedProcesses = repository.getNonGroundedProcesses(depotId, group);
        Process shiftGroundedProcess = repository.getShiftGroundedProcess(depotId, group);

        processes.addAll(loadDischargeGroundedProcesses);
        processes.addAll(nonGroundedProcesses);
        processes.add(shiftGroundedProcess);

        return processes;
    }

    /**
     * Keeps the repository's order and then applies the same forced disabling as the gate
     * ordering.
     */
    public List<Process> getYardProcesses(final String depotId, final Group group) throws Exception
    {
        List<Process> processes = repository.getProcessesOrderedByEnabled(depotId, group);
        disableChassisAndDeleteProcesses(processes);
        return processes;
    }

    /**
     * Returns the first stored process of the given type, or null when there is none. Disabling
     * does not filter the list, so a disabled Delete process is still returned. Failures are
     * logged and rethrown.
     */
    public Process getFirstOrDefault(final String depotId, final ProcessType type) throws Exception
    {
        try
        {
            List<Process> processes = repository.getProcesses(depotId, type);
            disableChassisAndDeleteProcesses(processes);
            return processes.isEmpty() ? null : processes.get(0);
        }
        catch (Exception ex)
        {
            logger.error(String.format("List<Process> getFirstOrDefault(String depotId, ProcessType type). depotId %s type %s", depotId, type.name()), ex);

            throw ex;
        }
    }

    /**
     * True when at least one Update or Delete process is stored for the depot, whether or not it
     * is enabled. The Delete lookup runs only when no Update process is found.
     */
    public boolean areEmbeddedProcessesExist(final String depotId) throws Exception
    {
        return getFirstOrDefault(depotId, ProcessType.Update) != null || getFirstOrDefault(depotId, ProcessType.Delete) != null;
    }

    /**
     * Recommends a process type from the container's state and where it was found. A null isFull
     * is neither empty nor full, so it gets no gate, Strip or Stuff process. A null repair, weight
     * or clean flag counts as false.
     */
    public static boolean isProcessRecommendedToUse(final ProcessType type, final Boolean isFull, final Boolean isRepairNeeded, final Boolean isWeightNeeded, final Boolean isCleanNeeded,
                                                    final SearchSource source, final ContainerMoveType moveType, final StockStatus status)
    {
        switch (type)
        {
            case GateInEmpty:
            case GateInEmptyInternal:
            {
                if (isFull != null && !isFull)
                {
                    // A container found in Stock that has gated out, or an announcement of a
                    // GATE_IN, fits a gate-in. For example, an empty container from Stock with
                    // status GatedOut gives true for GateInEmpty and false for GateOutEmpty.
                    if ((source == SearchSource.Stock && status == StockStatus.GatedOut) ||
                            (source == SearchSource.Announcements && moveType == ContainerMoveType.GATE_IN))
                        return true;
                    else
                        return false;
                }
                else
                    return false;
            }
            case GateOutEmpty:
            case GateOutEmptyInternal:
            {
                if (isFull != null && !isFull)
                {
                    // Any Stock status other than GatedOut, a null status included, counts as on
                    // site and so fits a gate-out.
                    if ((source == SearchSource.Stock && status != StockStatus.GatedOut) ||
                            (source == SearchSource.Announcements && moveType == ContainerMoveType.GATE_OUT))
                        return true;
                    else
                        return false;
                }
                else
                    return false;
            }
            case GateInFull:
            case GateInFullInternal:
            {
                if (isFull != null && isFull)
                {
                    if ((source == SearchSource.Stock && status == StockStatus.GatedOut) ||
                            (source == SearchSource.Announcements && moveType == ContainerMoveType.GATE_IN))
                        return true;
                    else
                        return false;
                }
                else
                    return false;
            }
            case GateOutFull:
            case GateOutFullInternal:
            {
                if (isFull != null && isFull)
                {
                    if ((source == SearchSource.Stock && status != StockStatus.GatedOut) ||
                            (source == SearchSource.Announcements && moveType == ContainerMoveType.GATE_OUT))
                        return true;
                    else
                        return false;
                }
                else
                    return false;
            }
            // isFull is ignored. A planned LOAD move, or a Stock container in the Yard, fits Load.
            case Load:
            {
                if ((moveType == ContainerMoveType.LOAD && source == SearchSource.PlannedMoves) || (source == SearchSource.Stock && status == StockStatus.Yard))
                    return true;
                else
                    return false;
            }
            case LoadNonGrounded:
            case LoadNonGroundedInternal:
            {
                // A LOAD move from any source other than Stock (PlannedMoves, Announcements or a
                // null source), or a Stock container that has gated out, fits a non-grounded load.
                if ((moveType == ContainerMoveType.LOAD && source != SearchSource.Stock) || (source == SearchSource.Stock && status == StockStatus.GatedOut))
                    return true;
                else
                    return false;
            }
            case Discharge:
            case DischargeNonGrounded:
            case DischargeNonGroundedInternal:
            {
                // All three discharge types share this one rule: a planned DISCHARGE move, or a
                // Stock container on the Vessel.
                if ((moveType == ContainerMoveType.DISCHARGE && source == SearchSource.PlannedMoves) || (source == SearchSource.Stock && status == StockStatus.Vessel))
                    return true;
                else
                    return false;
            }
            case Shift:
            {
                // Shift needs all three conditions together: a SHIFT move, a Stock source and
                // Vessel status.
                if (moveType == ContainerMoveType.SHIFT && source == SearchSource.Stock && status == StockStatus.Vessel)
                    return true;
                else
                    return false;
            }
            case Strip:
            {
                if (isFull != null && isFull && source == SearchSource.Stock)
                    return true;
                else
                    return false;
            }
            case Stuff:
            {
                if (isFull != null && !isFull && source == SearchSource.Stock)
                    return true;
                else
                    return false;
            }
            case Repair:
            {
                if (isRepairNeeded != null && isRepairNeeded && source == SearchSource.Stock)
                    return true;
                else
                    return false;
            }
            case Weight:
            {
                // Weight and Clean are recommended from Stock when their flag is false or null,
                // while Repair is recommended when its flag is true.
                if (!(isWeightNeeded != null && isWeightNeeded) && source == SearchSource.Stock)
                    return true;
                else
                    return false;
            }
            case Clean:
            {
                if (!(isCleanNeeded != null && isCleanNeeded) && source == SearchSource.Stock)
                    return true;
                else
                    return false;
            }
            // Types without a case here, such as Update, Delete and the chassis types, are never
            // recommended.
            default:
            {
                return false;
            }
        }
    }


    /**
     * Same as isProcessRecommendedToUse, except that a Stock container in the Yard is routed by
     * site pooling. With pooling on it fits GateOut and Load, and with pooling off it fits GateIn
     * and LoadNonGrounded. For example, an empty Stock container in the Yard gives true for
     * GateOutEmpty when pooling is on, and true for GateInEmpty when it is off. isSitePooling is
     * unboxed wherever it is reached, so a null value there throws NullPointerException.
     */
    public static boolean isProcessRecommendedToUseWithSitePooling(ProcessType type, Boolean isFull, Boolean isRepairNeeded, Boolean isWeightNeeded, Boolean isCleanNeeded, SearchSource source, ContainerMoveType moveType, StockStatus status, Boolean isSitePooling)
    {
        switch (type)
        {
            case GateInEmpty:
            case GateInEmptyInternal:
            {
                if (isFull != null && !isFull)
                {
                    // The third way in: a Stock container in the Yard gates in when site pooling
                    // is off.
                    if ((source == SearchSource.Stock && status == StockStatus.GatedOut) ||
                            (source == SearchSource.Stock && status == StockStatus.Yard && !isSitePooling) ||
                            (source == SearchSource.Announcements && moveType == ContainerMoveType.GATE_IN))
                        return true;
                    else
                        return false;
                }
                else
                    return false;
            }
            case GateOutEmpty:
            case GateOutEmptyInternal:
            {
                if (isFull != null && !isFull)
                {
                    // A Stock container gates out only from the Yard with pooling on. Other Stock
                    // statuses that isProcessRecommendedToUse accepts for a gate-out do not count
                    // here.
                    if ((source == SearchSource.Stock && status == StockStatus.Yard && isSitePooling) ||
                            (source == SearchSource.Announcements && moveType == ContainerMoveType.GATE_OUT))
                        return true;
                    else
                        return false;
                }
                else
                    return false;
            }
            case GateInFull:
            case GateInFullInternal:
            {
                if (isFull != null && isFull)
                {
                    if ((source == SearchSource.Stock && status == StockStatus.GatedOut) ||
                            (source == SearchSource.Stock && status == StockStatus.Yard && !isSitePooling) ||
                            (source == SearchSource.Announcements && moveType == ContainerMoveType.GATE_IN))
                        return true;
                    else
                        return false;
                }
                else
                    return false;
            }
            case GateOutFull:
            case GateOutFullInternal:
            {
                if (isFull != null && isFull)
                {
                    if ((source == SearchSource.Stock && status == StockStatus.Yard && isSitePooling) ||
                            (source == SearchSource.Announcements && moveType == ContainerMoveType.GATE_OUT))
                        return true;
                    else
                        return false;
                }
                else
                    return false;
            }
            case Load:
            {
                // A Load from Stock additionally requires pooling to be on.
                if ((moveType == ContainerMoveType.LOAD && source == SearchSource.PlannedMoves) ||
                        (source == SearchSource.Stock && status == StockStatus.Yard && isSitePooling))
                    return true;
                else
                    return false;
            }
            case LoadNonGrounded:
            case LoadNonGroundedInternal:
            {
                // A LOAD move now also needs a status other than Vessel, and a Stock container in
                // the Yard with pooling off fits a non-grounded load.
                if ((moveType == ContainerMoveType.LOAD && source != SearchSource.Stock && status != StockStatus.Vessel) ||
                        (source == SearchSource.Stock && status == StockStatus.GatedOut) ||
                        (source == SearchSource.Stock && status == StockStatus.Yard && !isSitePooling))
                    return true;
                else
                    return false;
            }
            // From here to the end of the switch the cases match isProcessRecommendedToUse; only
            // the gate and load cases read isSitePooling.
            case Discharge:
            case DischargeNonGrounded:
            case DischargeNonGroundedInternal:
            {
                if ((moveType == ContainerMoveType.DISCHARGE && source == SearchSource.PlannedMoves) || (source == SearchSource.Stock && status == StockStatus.Vessel))
                    return true;
                else
                    return false;
            }
            case Shift:
            {
                if (moveType == ContainerMoveType.SHIFT && source == SearchSource.Stock && status == StockStatus.Vessel)
                    return true;
                else
                    return false;
            }
            case Strip:
            {
                if (isFull != null && isFull && source == SearchSource.Stock)
                    return true;
                else
                    return false;
            }
            case Stuff:
            {
                if (isFull != null && !isFull && source == SearchSource.Stock)
                    return true;
                else
                    return false;
            }
            case Repair:
            {
                if (isRepairNeeded != null && isRepairNeeded && source == SearchSource.Stock)
                    return true;
                else
                    return false;
            }
            case Weight:
            {
                if (!(isWeightNeeded != null && isWeightNeeded) && source == SearchSource.Stock)
                    return true;
                else
                    return false;
            }
            case Clean:
            {
                if (!(isCleanNeeded != null && isCleanNeeded) && source == SearchSource.Stock)
                    return true;
                else
                    return false;
            }
            default:
            {
                return false;
            }
        }
    }

    /**
     * Works in place on the repository's Process objects. It sets enabled to false for
     * GateInChassis, GateOutChassis and Delete, never sets anything to true, and leaves every
     * entry in the list.
     */
    private void disableChassisAndDeleteProcesses(final List<com.zaldalor.shipping.ge.domain.models.Process> processes)
    {
        for (com.zaldalor.shipping.ge.domain.models.Process process : processes)
        {
            if (process.getType() == ProcessType.GateInChassis || process.getType() == ProcessType.GateOutChassis ||
                    process.getType() == ProcessType.Delete)
                process.setIsEnabled(false);
        }
    }

    /**
     * Returns null both when no process has the id and when the lookup fails.
     */
    public Process getById(final String id)
    {
        try
        {
            Process process = repository.getById(id);

            // Only the two chassis types are disabled here. A Delete process fetched by id keeps
            // its stored enabled flag, unlike the list readers.
            if (process != null && (process.getType() == ProcessType.GateOutChassis || process.getType() == ProcessType.GateInChassis))
                process.setIsEnabled(false);

            return process;
        }
        catch (Exception ex)
        {
            logger.error(String.format("Error in void Process getById(Long id). id %s", id), ex);

            return null;
        }
    }

    /**
     * A failure yields an empty list, the same result as a depot with no enabled groups.
     */
    public List<Group> getEnabledGroups(final String depotId)
    {
        try
        {
            return repository.getEnabledGroups(depotId);
        }
        catch (Exception ex)
        {
            logger.error("Error in List<Group> getEnabledGroups(String depotId)", ex);

            return new ArrayList<>();
        }
    }

    /**
     * Returns an empty string when no version is stored or the lookup fails, so the request always
     * gets a non-null value.
     */
    private String getVersion(String depotId)
    {
        try
        {
            String version = repository.getVersion(depotId);

            return version != null ? version : "";
        }
        catch (Exception ex)
        {
            logger.error(String.format("Error in: void getVersion(String depotId). depotId %s", depotId), ex);

            return "";
        }
    }

    /**
     * Clears, one field at a time, the move properties for fields returned by
     * getOrderedNonKeepValuesFields whose keep-value flag is false. The move is changed in place
     * and nothing is returned.
     */
    public void applyKeepValues(String processId, ContainerMove move)
    {
        List<Field> fields = getOrderedNonKeepValuesFields(processId);

        for (Field field : fields)
        {
            // valueOf requires the stored type to match the value of an enum constant. An unknown
            // value throws IllegalArgumentException, which is not caught here, and stops the
            // remaining clears.
            FieldType pt = FieldType.valueOf(field.getType());

            // The keep flag is checked for each field again, so a returned field that has its flag
            // set leaves its property untouched.
            if (!field.getIsKeepValue())
            {
                // There is no default branch, so field types not listed here, such as
                // MoveDateTime, leave the move unchanged.
                switch (pt)
                {
                    case FleetManager: move.setFleetManagerId(null); break;
                    case ContainerNumber: move.setContainerNumber(null); break;
                    case IsoCode: move.setIsoCode(null); break;
                    case Operator: move.setOperator(null); break;
                    case Chassis: move.setChassis(null); break;
                    case Grade: move.setContainerGrade(null); break;
                    case IsClean: move.setIsClean(null); break;
                    case Zone: move.setZone(null); break;
                    case Block: move.setBlock(null); break;
                    case TransportOrder: move.setOrderNumber(null); break;
                    case Customer: move.setCustomer(null); break;
                    case Vessel: move.setVessel(null); break;
                    case Voyage: move.setVoyage(null); break;
                    case DischargePort: move.setDischargePort(null); break;
                    case Carrier: move.setCarrier(null); break;
                    case TransportId: move.setTransportNumber(null); break;
                    case IsVgm: move.setVGM(null); break;
                    case Weight: move.setWeight(null); break;
                    case ShippingLineSeal: move.setShippingLineSeal(null); break;
                    case ShipperSeal: move.setShipperSeal(null); break;
                    case OtherSeal: move.setOtherSeal(null); break;
                    case TareWeight: move.setTareWeight(null); break;
                    case Payload: move.setPayload(null); break;
                    case ServiceOrder: move.setServiceOrder(null); break;
                    case ServiceProvider: move.setServiceProvider(null); break;
                    case Oog: move.setOOG(null); break;
                    case Imo: move.setIMO(null); break;
                    case TemperatureSet: move.setTemperatureSet(null); break;
                    case TemperatureRead: move.setTemperatureRead(null); break;
                    case TemperatureUOM: move.setTemperatureUOM(null); break;
                    case GensetFuelLevel: move.setGensetFuelLevel(null); break;
                    case WeightUOM: move.setWeightUOM(null); break;
                    case PreviousLocation: move.setPreviousLocation(null); break;
                    case NextLocation: move.setNextLocation(null); break;
                    case Slot: move.setSlot(null); break;
                    case DeliveryPort: move.setDeliveryPort(null); break;
                    case DriverName: move.setDriverName(null); break;
                    case PtiDateTime: move.setPtiDateTime(null); break;
                    // The IsFull field clears the move's internal full flag through
                    // setInternalIsFull.
                    case IsFull: move.setInternalIsFull(null); break;
                }
            }
        }
    }
}
