/*
 * Supplies the About screen with the current pairing and depot name. initServices builds a
 * PairService and a DepotService over database repositories, and both getters need it to have run
 * first. Missing data is replaced by empty values, so the view never receives null.
 */
package com.zaldalor.shipping.gateexecutor.presenter.about;

import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.view.interfaces.IAboutView;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.Pairing;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.PairService;

public class AboutPresenter extends BasePresenter<IAboutView> {
    private PairService pairService;
    private DepotService depotService;

    @Override
    public void initServices() {

        pairService = new PairService(
                new PairingDBRepository(),
                new DepotDBRepository(),
                new FleetManagerDBRepository(),
                new SystemServiceDBRepository(),
                new StockContainerDBRepository()
        );

        depotService = new DepotService(
                new DepotDBRepository()
        );
    }

    public Pairing getPairing() {
        Pairing pairing = pairService.getCurrentPairing();
        // With no stored pairing, a Pairing of three empty strings is returned instead of null.
        if (pairing == null) return new Pairing("", "", "");
        return pairing;
    }

    public String getDepotName() {
        Depot depot = depotService.getCurrentDepot();
        // No current depot gives an empty name rather than null.
        if (depot != null) return depot.getName();
        else return "";
    }
}
