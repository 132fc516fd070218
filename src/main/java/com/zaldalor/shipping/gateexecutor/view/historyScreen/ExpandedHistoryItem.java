/*
 * Static helpers that fill an expanded history row from a container move. getViewModel builds the
 * ExpandedHistoryViewModel bound in the row, looking up the fleet manager name by the move's fleet
 * manager id. setData converts the move's photos with PhotoMapper.MapBack and puts them on the
 * row's photo control.
 */
package com.zaldalor.shipping.gateexecutor.view.historyScreen;

import android.content.res.Resources;
import android.view.View;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.confirmOperation.PhotoMapper;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.FleetManager;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.photologging.ArlPhotoLoggingControl;

/**
 * History Item mapper
 * Maps a container move, containing business-oriented data,
 * to the view model and resource controls displaying information
 * of each expanded history item
 */
public class ExpandedHistoryItem {

    public static ExpandedHistoryViewModel getViewModel(ContainerMove move, FleetManagerService fleetManagerService, Resources resources) {
        return new ExpandedHistoryViewModel(
                move,
                getFleetManagerNameById(move.getFleetManagerId(), fleetManagerService),
                resources);
    }

    public static void setData(ContainerMove move, View view) {
        arlPhotoLoggingControl(view).setPhotos(PhotoMapper.MapBack(move.getPhotos()));
    }

    private static ArlPhotoLoggingControl arlPhotoLoggingControl(View view) {
        // Looked up by id inside the given view, so callers pass the bound row root.
        return view.findViewById(R.id.photo_control_info_group);
    }

    private static String getFleetManagerNameById(String id, FleetManagerService fleetManagerService){
        FleetManager fleetManager = fleetManagerService.getFirstOrDefaultById(id);
        // A fleet manager that cannot be found shows as "Unknown" rather than failing.
        return fleetManager == null ? "Unknown" : fleetManager.getName();
    }
}
