/*
 * Stores process definitions and their field configurations per depot, and answers the queries
 * that choose processes by depot, group and process type. Synced ProcessDTOs come in through
 * addOrUpdate(List, String), which turns each into a Process tagged with the depot and then
 * upserts its FieldDTOs as Field rows linked to that process id. Each method opens its own builder
 * to get a session. Most list queries sort enabled processes first and then by internal type.
 * getVersion merges the highest process version and the highest field version for a depot into one
 * string by keeping the larger of the two.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.DTO.FieldDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.ProcessDTO;
import com.zaldalor.shipping.ge.domain.models.DaoSession;
import com.zaldalor.shipping.ge.domain.models.Field;
import com.zaldalor.shipping.ge.domain.models.FieldDao;
import com.zaldalor.shipping.ge.domain.models.Process;
import com.zaldalor.shipping.ge.domain.models.ProcessDao;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.ge.domain.repository.IProcessRepository;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.WhereCondition;

public class ProcessDBRepository implements IProcessRepository {
    //region Process
    @Override
    public boolean addOrUpdate(List<ProcessDTO> processesDTO, String depotId) throws Exception {
        // Each process is stored before its fields, and the fields are linked by the DTO's id. The
        // loop runs through the builder, and its result, true whenever no exception escapes, is
        // returned.
        DaoCallableBuilder<Boolean> builder = new DaoCallableBuilder<>();
        builder.setCallable(() -> {
            for (ProcessDTO process : processesDTO) {
                addOrUpdate(new Process(process, depotId));
                addOrUpdateFieldConfigurations(process.getFields(), process.getId());
            }
            return true;
        });
        return builder.execute();
    }

    /**
     * Called from inside the outer callable, so this builder is nested in that work; each FieldDTO
     * becomes a Field carrying processId and is upserted by id.
     */
    private void addOrUpdateFieldConfigurations(List<FieldDTO> fields, String processId) throws Exception {
        DaoCallableBuilder<Boolean> builder = new DaoCallableBuilder<>();
        builder.setCallable(() -> {
            for (FieldDTO field : fields) {
                addOrUpdateFieldConfiguration(new Field(field, processId));
            }
            return true;
        });
        builder.execute();
    }

    /**
     * greenDAO ANDs the two where() calls. Both arrive types are excluded. Descending IsEnabled
     * puts enabled rows (stored as 1) before disabled ones (0), and InternalType ascending orders
     * rows within each.
     */
    @Override
    public List<Process> getNotArriveProcessesOrderedByEnabled(String depotId, Group group) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getProcessDao().queryBuilder()
                .where(ProcessDao.Properties.DepotId.eq(depotId),
                        ProcessDao.Properties.InternalGroup.eq(group.getValue()))
                .where(ProcessDao.Properties.InternalType.notIn(
                        ProcessType.ArriveForEmpty.getValue(),
                        ProcessType.ArriveForFull.getValue()))
                .orderDesc(ProcessDao.Properties.IsEnabled)
                .orderAsc(ProcessDao.Properties.InternalType)
                .list();
    }

    /**
     * Returns only the two arrive types, ordered by type value alone with no enabled-first sort.
     */
    @Override
    public List<Process> getArriveProcessesOrderedByEnabled(String depotId, Group group) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getProcessDao().queryBuilder()
                .where(ProcessDao.Properties.DepotId.eq(depotId),
                        ProcessDao.Properties.InternalGroup.eq(group.getValue()))
                .where(ProcessDao.Properties.InternalType.in(
                        ProcessType.ArriveForEmpty.getValue(),
                        ProcessType.ArriveForFull.getValue()))
                .orderAsc(ProcessDao.Properties.InternalType)
                .list();
    }

    /**
     * Same filters and ordering as the other group queries, but limited to the Load and Discharge
     * types.
     */
    @Override
    public List<Process> getLoadDischargeGroundedProcesses(String depotId, Group group) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getProcessDao().queryBuilder()
                .where(
                        ProcessDao.Properties.DepotId.eq(depotId),
                        ProcessDao.Properties.InternalGroup.eq(group.getValue()))
                .where(ProcessDao.Properties.InternalType.in(
                        ProcessType.Load.getValue(),
                        ProcessType.Discharge.getValue()))
                .orderDesc(ProcessDao.Properties.IsEnabled)
                .orderAsc(ProcessDao.Properties.InternalType)
                .list();
    }

    /**
     * Excludes Load, Discharge and Shift, so this result never overlaps
     * getLoadDischargeGroundedProcesses or getShiftGroundedProcess.
     */
    @Override
    public List<Process> getNonGroundedProcesses(String depotId, Group group) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getProcessDao().queryBuilder()
                .where(
                        ProcessDao.Properties.DepotId.eq(depotId),
                        ProcessDao.Properties.InternalGroup.eq(group.getValue()))
                .where(ProcessDao.Properties.InternalType.notIn(
                        ProcessType.Load.getValue(),
                        ProcessType.Discharge.getValue(),
                        ProcessType.Shift.getValue()))
                .orderDesc(ProcessDao.Properties.IsEnabled)
                .orderAsc(ProcessDao.Properties.InternalType)
                .list();
    }

    /**
     * in() with a single value acts like eq(); limit(1) returns the first Shift process when
     * several exist, or null when there is none.
     */
    @Override
    public Process getShiftGroundedProcess(String depotId, Group group) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getProcessDao().queryBuilder()
                .where(ProcessDao.Properties.DepotId.eq(depotId),
                        ProcessDao.Properties.InternalGroup.eq(group.getValue()))
                .where(ProcessDao.Properties.InternalType.in(ProcessType.Shift.getValue()))
                .limit(1)
                .unique();
    }

    /**
     * Every process of the depot and group, with enabled ones first and then ordered by internal
     * type.
     */
    @Override
    public List<Process> getProcessesOrderedByEnabled(String depotId, Group group) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getProcessDao().queryBuilder()
                .where(ProcessDao.Properties.DepotId.eq(depotId),
                        ProcessDao.Properties.InternalGroup.eq(group.getValue()))
                .orderDesc(ProcessDao.Properties.IsEnabled)
                .orderAsc(ProcessDao.Properties.InternalType)
                .list();
    }

    /**
     * Filters by type across all groups, with no ordering.
     */
    @Override
    public List<Process> getProcesses(String depotId, ProcessType type) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getProcessDao().queryBuilder()
                .where(ProcessDao.Properties.DepotId.eq(depotId),
                        ProcessDao.Properties.InternalType.eq(type.getValue()))
                .list();
    }

    /**
     * Returns null when no process has this id; limit(1) keeps unique() from throwing.
     */
    @Override
    public Process getById(String id) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getProcessDao().queryBuilder()
                .where(ProcessDao.Properties.Id.eq(id))
                .limit(1)
                .unique();
    }

    @Override
    public String getVersion(String depotId) throws Exception {
        String maxProcessVersion = null;
        String maxFieldVersion = null;
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        DaoSession session = builder.getSession();
        // Raw SQL condition: matches a process whose Version equals the largest Version among this
        // depot's processes, and depotId binds to the ? placeholder. The table name Processes is
        // written as literal text, so it has to match the entity's table name.
        WhereCondition.StringCondition conditionProcess = new WhereCondition.StringCondition(
                ProcessDao.Properties.Version.columnName + "=(SELECT MAX(" + ProcessDao.Properties.Version.columnName + ") FROM Processes" +
                        " WHERE " + ProcessDao.Properties.DepotId.columnName + "=?)", depotId);
        Process maxVersionProcess = session.getProcessDao().queryBuilder()
                .where(conditionProcess)
                .limit(1)
                .unique();
        // Qualified with the table name because the subquery joins Fields and Processes, which
        // both have an id column.
        String select = "Processes." + ProcessDao.Properties.Id.columnName;
        // The %s slots are filled in order: field version column, Fields, field process-id column,
        // qualified process id, Fields, Processes, the two join columns, and the process depot
        // column.
        String sql = "(SELECT MAX (%s) FROM %s WHERE %s IN ( SELECT DISTINCT %s FROM %s JOIN %s ON %s = %s WHERE %s = ?))";
        // Expands to FieldVersion = (SELECT MAX(FieldVersion) FROM Fields WHERE ProcessId IN
        // (SELECT DISTINCT Processes.Id FROM Fields JOIN Processes ON Fields.ProcessId =
        // Processes.Id WHERE Processes.DepotId = ?)), using the real column names, which gives the
        // highest version among fields of this depot's processes.
        WhereCondition.StringCondition conditionField = new WhereCondition.StringCondition(
                FieldDao.Properties.Version.columnName + "=" + String.format(Locale.ROOT, sql,
                        FieldDao.Properties.Version.columnName,
                        "Fields", FieldDao.Properties.ProcessId.columnName,
                        select,
                        "Fields", "Processes",
                        "Fields." + FieldDao.Properties.ProcessId.columnName, select,
                        "Processes." + ProcessDao.Properties.DepotId.columnName),
                depotId);
        Field maxVersionField = session.getFieldDao().queryBuilder()
                .where(conditionField)
                .limit(1)
                .unique();
        // Either lookup gives null when the depot has no matching rows, and getLatestVersion
        // handles a null on either side.
        maxFieldVersion = maxVersionField == null ? null : maxVersionField.getVersion();
        maxProcessVersion = maxVersionProcess == null ? null : maxVersionProcess.getVersion();
        return getLatestVersion(maxFieldVersion, maxProcessVersion);
    }

    /**
     * Returns whichever argument is non-null; when both are set, String.compareTo picks the
     * larger. Worked case: "9" against "10" yields "9", because the comparison is character by
     * character and '9' > '1'. When the two are equal, v2 is returned, which is the same text.
     */
    private String getLatestVersion(String v1, String v2) {
        if (v1 == null && v2 == null) return null;
        if (v2 != null && v1 == null) return v2;
        if (v2 == null) return v1;
        return v1.compareTo(v2) <= 0 ? v2 : v1;
    }

    /**
     * The flag is compared with 1 because greenDAO stores booleans as integers; results follow the
     * field's Order value, ascending.
     */
    @Override
    public List<Field> getOrderedInUseFields(String processId) {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getFieldDao().queryBuilder()
                .where(FieldDao.Properties.ProcessId.eq(processId),
                        FieldDao.Properties.IsInUse.eq(1))
                .orderAsc(FieldDao.Properties.Order)
                .list();
    }

    /**
     * IsKeepValue equal to 0 selects the fields that do not keep their value, in Order sequence.
     */
    @Override
    public List<Field> getOrderedNonKeepValuesFields(String processId) {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getFieldDao().queryBuilder()
                .where(FieldDao.Properties.ProcessId.eq(processId),
                        FieldDao.Properties.IsKeepValue.eq(0))
                .orderAsc(FieldDao.Properties.Order)
                .list();
    }

    /**
     * Sticky fields of the process, in no set order.
     */
    @Override
    public List<Field> getStickyFields(String processId) {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getFieldDao().queryBuilder()
                .where(FieldDao.Properties.ProcessId.eq(processId),
                        FieldDao.Properties.IsSticky.eq(1))
                .list();
    }

    /**
     * The text condition adds an always-true 1 after the ANDed filters and appends GROUP BY on the
     * group column, so SQLite returns one enabled process row per group.
     */
    @Override
    public List<Group> getEnabledGroups(String depotId) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        List<Process> processes = builder.getSession().getProcessDao().queryBuilder()
                .where(ProcessDao.Properties.DepotId.eq(depotId),
                        ProcessDao.Properties.IsEnabled.eq(true),
                        new WhereCondition.StringCondition("1 GROUP BY " + ProcessDao.Properties.InternalGroup.columnName))
                .list();

        // Each grouped row gives exactly one Group, so the list size equals the row count.
        List<Group> groups = new ArrayList<>(processes.size());
        for (Process p : processes)
            groups.add(p.getGroup());

        return groups;
    }

    /**
     * Inserts without checking for an existing id; addOrUpdate does that check.
     */
    @Override
    public void add(Process process) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.getSession().getProcessDao().insert(process);
    }

    @Override
    public void delete(Process process) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void update(Process process) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.getSession().getProcessDao().update(process);
    }

    /**
     * Same upsert pattern as the field version: a lookup by id decides between insert and update,
     * and the copied id equals the one that was searched for.
     */
    @Override
    public void addOrUpdate(Process process) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        Process persistedProcess = builder.getSession().getProcessDao().queryBuilder()
                .where(ProcessDao.Properties.Id.eq(process.getId()))
                .limit(1)
                .unique();
        if (persistedProcess == null)
            add(process);
        else {
            process.setId(persistedProcess.getId());
            update(process);
        }
    }

    /**
     * Only Process rows are removed here; Field rows are left in place.
     */
    @Override
    public void deleteAll() throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.getSession().getProcessDao().deleteAll();
    }

    @Override
    public List<Process> get(ISpecification specification) throws Exception {
        throw new NoSuchMethodException();
    }
//endregion

    //region Field Configuration
    private void addOrUpdateFieldConfiguration(Field field) throws Exception {
        // Inserts the field when no row has its id; otherwise writes the field's values over the
        // stored row.
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        FieldDao dao = builder.getSession().getFieldDao();
        Field persistedField = dao.queryBuilder()
                .where(FieldDao.Properties.Id.eq(field.getId()))
                .limit(1)
                .unique();
        if (persistedField == null)
            dao.insert(field);
        else {
            dao.update(field);
            dao.update(field);
        }
    }
//endregion
}
