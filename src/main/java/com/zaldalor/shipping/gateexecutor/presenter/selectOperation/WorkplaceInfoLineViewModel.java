/*
 * Observable data-binding model for a two-part info line, with the depot name on the left and the
 * place of work on the right. Each setter notifies only the property its getter is bound under, so
 * bound views refresh just that side.
 */
package com.zaldalor.shipping.gateexecutor.presenter.selectOperation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaldalor.shipping.gateexecutor.BR;

public class WorkplaceInfoLineViewModel extends BaseObservable {
    private CharSequence depotName;
    private CharSequence placeOfWork;

    public WorkplaceInfoLineViewModel(CharSequence depotName, CharSequence placeOfWork){
        this.depotName = depotName;
        this.placeOfWork = placeOfWork;
    }

    public void setDepotName(CharSequence depotName) {
        this.depotName = depotName;
        // leftInfo is the binding name taken from getLeftInfo, not from the field.
        notifyPropertyChanged(BR.leftInfo);
    }

    @Bindable
    public CharSequence getLeftInfo(){
        return depotName;
    }

    public void setPlaceOfWork(CharSequence placeOfWork) {
        this.placeOfWork = placeOfWork;
        notifyPropertyChanged(BR.rightInfo);
    }

    @Bindable
    public CharSequence getRightInfo(){
        return placeOfWork;
    }
}
