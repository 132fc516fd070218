package com.zaldalor.shipping.gateexecutor.presenter.selectOperation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Bindable info line that shows the depot name on the left and the place of work on the right.
 */
public class WorkplaceInfoLineViewModel extends BaseObservable {
    private CharSequence depotName;
    private CharSequence placeOfWork;

    public WorkplaceInfoLineViewModel(CharSequence depotName, CharSequence placeOfWork){
        this.depotName = depotName;
        this.placeOfWork = placeOfWork;
    }

    /**
     * The numeric id must equal the generated binding id for leftInfo, or the view will not
     * refresh when the value changes.
     */
    public void setDepotName(CharSequence depotName) {
        this.depotName = depotName;
        // binding id of leftInfo
        notifyPropertyChanged(24);
    }

    @Bindable
    public CharSequence getLeftInfo(){
        return depotName;
    }

    public void setPlaceOfWork(CharSequence placeOfWork) {
        this.placeOfWork = placeOfWork;
        // binding id of rightInfo
        notifyPropertyChanged(35);
    }

    @Bindable
    public CharSequence getRightInfo(){
        return placeOfWork;
    }
}
