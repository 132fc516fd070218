/*
 * Holds the headline data of the selected container as bindable display values. These are the move
 * type, the three parts of the container number, order, ISO code, full state, transport, carrier,
 * fleet manager, a source icon and the card's visibility. A bound instance is updated in place by
 * refresh, which copies all fields from another instance and then notifies observers once.
 */
package com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ContainerInfoViewModel extends BaseObservable {

    private CharSequence moveType;

    private CharSequence containerNumberOwner;

    private CharSequence containerNumberSerial;

    private CharSequence containerNumberCheckDigit;

    private CharSequence orderNumber;

    private CharSequence isoCode;

    private CharSequence full;

    private Drawable searchSourceIcon;

    private CharSequence transportId;

    private CharSequence carrier;

    private CharSequence fleetManager;

    /**
     * Starts as View.GONE, so an instance from the no-argument constructor keeps the card hidden
     * until a refresh copies a different value.
     */
    private int visibility = View.GONE;

    public ContainerInfoViewModel() {

    }

    /**
     * Copies every field, visibility included, so refreshing with a default instance hides the
     * card again. Two fields are read through getters and the rest directly, with the same effect.
     */
    public void refresh(ContainerInfoViewModel containerInfoViewModel) {
        searchSourceIcon = containerInfoViewModel.getSearchSourceIcon();
        moveType = containerInfoViewModel.getMoveType();
        containerNumberOwner = containerInfoViewModel.containerNumberOwner;
        containerNumberSerial = containerInfoViewModel.containerNumberSerial;
        containerNumberCheckDigit = containerInfoViewModel.containerNumberCheckDigit;
        orderNumber = containerInfoViewModel.orderNumber;
        isoCode = containerInfoViewModel.isoCode;
        full = containerInfoViewModel.full;
        transportId = containerInfoViewModel.transportId;
        carrier = containerInfoViewModel.carrier;
        fleetManager = containerInfoViewModel.fleetManager;
        visibility = containerInfoViewModel.visibility;
        notifyChange();
    }

    /**
     * Takes every display value ready-made; visibility is an int such as View.GONE, matching the
     * field's default.
     */
    public ContainerInfoViewModel(Drawable searchSourceIcon, CharSequence moveType, CharSequence containerNumberOwner, CharSequence containerNumberSerial,
                                  CharSequence containerNumberCheckDigit, CharSequence orderNumber, CharSequence isoCode, CharSequence full,
                                  CharSequence transportId, CharSequence carrier, CharSequence fleetManager, int visibility) {
        this.searchSourceIcon = searchSourceIcon;
        this.moveType = moveType;
        this.containerNumberOwner = containerNumberOwner;
        this.containerNumberSerial = containerNumberSerial;
        this.containerNumberCheckDigit = containerNumberCheckDigit;
        this.orderNumber = orderNumber;
        this.isoCode = isoCode;
        this.full = full;
        this.transportId = transportId;
        this.carrier = carrier;
        this.fleetManager = fleetManager;
        this.visibility = visibility;
    }

    @Bindable
    public CharSequence getMoveType() {
        return moveType;
    }

    @Bindable
    public CharSequence getContainerNumberOwner() {
        return containerNumberOwner;
    }

    @Bindable
    public CharSequence getContainerNumberSerial() {
        return containerNumberSerial;
    }

    @Bindable
    public CharSequence getContainerNumberCheckDigit() {
        return containerNumberCheckDigit;
    }

    @Bindable
    public CharSequence getIsoCode() {
        return isoCode;
    }

    /**
     * Returned as an int so it can drive a View's visibility.
     */
    @Bindable
    public int getVisibility() {
        return visibility;
    }

    @Bindable
    public CharSequence getOrderNumber() {
        return orderNumber;
    }

    @Bindable
    public CharSequence getFull() {
        return full;
    }

    @Bindable
    public Drawable getSearchSourceIcon() {
        return searchSourceIcon;
    }

    @Bindable
    public CharSequence getTransportId() {
        return transportId;
    }

    @Bindable
    public CharSequence getCarrier() {
        return carrier;
    }

    @Bindable
    public CharSequence getFleetManager() {
        return fleetManager;
    }
}
