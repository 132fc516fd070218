/*
 * Decides, for the current depot, how each process type appears in the operation menu and what
 * happens when one is picked, and holds the model for the depot and workplace info line.
 * initServices must run first, because every other method goes through the services it creates.
 * The group given to the constructor drives the menu rule, which shows entries only for the Yard
 * group. The group name fills the right-hand info text, which subclasses set.
 */
package com.zaldalor.shipping.gateexecutor.presenter.selectOperation;

import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ISelectOperationView;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PortCallDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.Process;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.PortCallService;
import com.zaldalor.shipping.ge.domain.service.ProcessService;

import java.util.List;

public abstract class BaseSelectOperationPresenter extends BasePresenter<ISelectOperationView> {
    protected PortCallService portCallService;
    /**
     * Stays null until initializeWorkplaceInfoLineViewModel runs, so
     * setWorkplaceInfoLineTextValues needs that call first.
     */
    protected WorkplaceInfoLineViewModel viewModel;

    private DepotService depotService;
    private ProcessService processService;
    private Group group;
    CharSequence groupName;

    public BaseSelectOperationPresenter(Group group, CharSequence groupName) {
        this.group = group;
        this.groupName = groupName;
    }
    public enum MenuAddStatus {Enabled, Disabled, Hidden}

    @Override
    public void initServices() {
        depotService = new DepotService(new DepotDBRepository(), new PairingDBRepository());
        processService = new ProcessService(new ProcessDBRepository());
        portCallService = new PortCallService(new PortCallDBRepository());
    }

    /**
     * Keeps the instance it returns, so later text updates reach that same object.
     */
    public WorkplaceInfoLineViewModel initializeWorkplaceInfoLineViewModel() {
        this.viewModel = new WorkplaceInfoLineViewModel(getCurrentDepotName(), groupName);
        return viewModel;
    }

    public abstract void setWorkplaceInfoLineTextValues();

    public MenuAddStatus selectMenuProcessStatus(ProcessType processType) throws Exception {
        Depot currentDepot = depotService.getCurrentDepot();
        Process process = processService.getFirstOrDefault(currentDepot.getId(), processType);
        // Hidden overrides the stored flag: outside the Yard group, or when no Yard process in the
        // depot is enabled, the entry is dropped. Example: group Yard, another Yard process
        // enabled, and the requested process found but disabled gives Disabled.
        if (isAllYardProcessesDisabled(currentDepot.getId()) || !group.equals(Group.Yard)){
            process = null;
        }
        return process == null ? MenuAddStatus.Hidden : process.getIsEnabled()? MenuAddStatus.Enabled : MenuAddStatus.Disabled;
    }

    /**
     * True when the list is null, empty or has no enabled process. A lookup failure is printed and
     * also counts as all disabled, which hides the entry.
     */
    private boolean isAllYardProcessesDisabled(String currentDepotId) {
        try {
            List<Process> processes = processService.getYardProcesses(currentDepotId, Group.Yard);
            if (processes != null)
                for (Process process : processes)
                    if (process.getIsEnabled()) return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void onOperationSelected(ProcessType processType) throws Exception {
        Depot currentDepot = depotService.getCurrentDepot();
        Process process = processService.getFirstOrDefault(currentDepot.getId(), processType);
        if(process == null || !process.getIsEnabled()) {
            getView().featureIsNotEnabled();
        } else {
            getView().onOperationSelected(process.getId());
        }
    }

    /**
     * True only when exactly one group has enabled processes in the current depot.
     */
    public boolean isSingleWorkplace(){
        Depot currentDepot = depotService.getCurrentDepot();
        return processService.getEnabledGroups(currentDepot.getId()).size() == 1;
    }

    public String getCurrentDepotName() {
        Depot currentDepot = depotService.getCurrentDepot();
        return currentDepot.getName();
    }
}
