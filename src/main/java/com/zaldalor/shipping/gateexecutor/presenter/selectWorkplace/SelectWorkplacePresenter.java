/*
 * Lets the user pick a workplace group for the current depot. It lists every Group value, marks
 * which ones the process service enables for that depot, and passes the chosen group to the view's
 * navigation. On resume, if the depot has exactly one enabled group, it navigates there directly.
 * initServices must run before resume or getWorkplaces, because both services are null until it
 * does.
 */
package com.zaldalor.shipping.gateexecutor.presenter.selectWorkplace;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.utils.WorkplaceHelper;
import com.zaldalor.shipping.gateexecutor.view.interfaces.ISelectWorkplaceView;
import com.zaldalor.shipping.gateexecutor.view.selectWorkplace.WorkplaceViewModel;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.ProcessService;

import java.util.ArrayList;
import java.util.List;

public class SelectWorkplacePresenter extends BasePresenter<ISelectWorkplaceView> {

    private DepotService depotService;
    private ProcessService processService;

    /**
     * Creates the depot and process services that every other method reads.
     */
    @Override
    public void initServices() {
        depotService = new DepotService(new DepotDBRepository(), new PairingDBRepository());
        processService = new ProcessService(new ProcessDBRepository());
    }

    @Override
    public void resume() {
        checkSingleWorkplaceEnabled();
    }

    /**
     * Only a count of exactly one navigates. With zero or two or more enabled groups, the screen
     * stays open for a manual choice.
     */
    private void checkSingleWorkplaceEnabled() {
        List<Group> enabledGroups = processService.getEnabledGroups(depotService.getCurrentDepot().getId());
        if (enabledGroups.size() == 1) {
            getView().navigateToNextSelectActivity(enabledGroups.get(0));
        }
    }

    public List<WorkplaceViewModel> getWorkplaces(Resources resources) {
        Group[] groups = Group.values();
        Depot currentDepot = depotService.getCurrentDepot();

        List<Group> enabledGroups = processService.getEnabledGroups(currentDepot.getId());

        // Disabled groups are still listed, so the list holds one model per Group value.
        List<WorkplaceViewModel> models = new ArrayList<>(groups.length);
        for (Group group : groups) {
            if (group == null)
                continue;

            // The final flag comes from the enabled list. For example, if only one group is
            // enabled, every other model gets false.
            models.add(new WorkplaceViewModel(group,
                    WorkplaceHelper.getName(group, resources),
                WorkplaceHelper.getImageResource(group),
                WorkplaceHelper.getBackgroundResource(group),
                    enabledGroups.contains(group)
            ));
        }

        return models;
    }

    public void selectWorkplace(Group group) {
        getView().navigateToNextSelectActivity(group);
    }

    public Depot getCurrentDepot() {
        return depotService.getCurrentDepot();
    }
}
