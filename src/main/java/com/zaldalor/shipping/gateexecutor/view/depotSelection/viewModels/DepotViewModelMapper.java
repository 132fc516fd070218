/*
 * Turns domain Depot objects into DepotViewModel rows, flagging as active each depot whose id
 * equals activeDepotId, keeping the input order; a null list gives null. With ids [a, b, c] and b
 * active, only the second row is active.
 */
package com.zaldalor.shipping.gateexecutor.view.depotSelection.viewModels;

import com.zaldalor.shipping.ge.domain.models.Depot;

import java.util.ArrayList;
import java.util.List;

public class DepotViewModelMapper
{
    public static List<DepotViewModel> map(List<Depot> depots, String activeDepotId) {

        if (depots == null)
            return null;

        List<DepotViewModel> viewModels = new ArrayList<>(depots.size());
        for (Depot depot : depots) {
            if (depot.getId().equals(activeDepotId))
                viewModels.add(map(depot, true));
            else
                viewModels.add(map(depot, false));
        }

        return viewModels;
    }

    private static DepotViewModel map(Depot depot, boolean isActive) {

        return new DepotViewModel(depot.getId(), depot.getName(), isActive);
    }
}
