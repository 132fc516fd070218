/*
 * Holds the secondary details of one container as display text for a data-bound card. The text is
 * built from one of three sources: an announcement, a stock container or a planned move. Each
 * constructor fills only the fields its source provides and leaves the rest null. Numbers are
 * turned into strings, while flags, grade, fuel level and temperature unit go through formatters
 * that need the app Resources. A bound instance is kept and updated in place by refresh, which
 * copies every field from a freshly built instance and then notifies observers so the layout
 * re-reads all getters.
 */
package com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard;

import android.content.res.Resources;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.ContainerGradeToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.GensetFuelLevelToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.TemperatureUOMToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.view.historyScreen.ExpandedHistoryItem;
import com.zaldalor.shipping.ge.domain.models.ContainerAnnouncement;
import com.zaldalor.shipping.ge.domain.models.PlannedMove;
import com.zaldalor.shipping.ge.domain.models.StockContainer;
import com.zaldalor.shipping.general.tools.ArlDateTimeToStringFormatter;
import com.zaldalor.shipping.general.tools.BooleanToViewStringFormatter;
import com.zaldalor.shipping.general.tools.domain.Slot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdditionalContainerInfoViewModel extends BaseObservable {

    private static final Logger logger = LoggerFactory.getLogger(ExpandedHistoryItem.class);

    private CharSequence operator;

    private CharSequence driverName;

    private CharSequence dischargePort;

    private CharSequence deliveryPort;

    /**
     * Text produced by BooleanToViewStringFormatter from the source's VGM flag, not the flag
     * itself.
     */
    private CharSequence VGM;

    /**
     * Numeric weight as text, or null when the source has none; its unit is held separately in
     * weightUOM.
     */
    private CharSequence weight;

    private CharSequence customer;

    private CharSequence vessel;

    private CharSequence voyage;

    private CharSequence shippingLineSeal;

    private CharSequence shipperSeal;

    private CharSequence otherSeal;

    private CharSequence weightUOM;

    /**
     * Text from Slot.convertToString over bay, stack and tier; only the stock and planned-move
     * constructors set it.
     */
    private CharSequence slot;

    /**
     * Like VGM, this is formatted text from a Boolean flag rather than the flag itself.
     */
    private CharSequence OOG;

    private CharSequence IMO;

    private CharSequence temperatureSet;

    private CharSequence temperatureUOM;
    
    /**
     * Set only by the stock constructor, and taken from its depot argument rather than from the
     * container.
     */
    private CharSequence depot;

    private CharSequence stockStatus;

    private CharSequence chassis;

    private CharSequence containerGrade;

    private CharSequence isClean;

    private CharSequence carrier;

    private CharSequence transportNumber;

    /**
     * Tare weight as text; the field and its getter both keep this spelling, so bindings must call
     * getTareWeigh.
     */
    private CharSequence tareWeigh;

    private CharSequence payload;

    private CharSequence zone;

    private CharSequence block;

    private CharSequence nextLocation;

    private CharSequence prevLocation;

    private CharSequence serviceOrder;

    private CharSequence serviceProvider;

    private CharSequence gensetFuelLevel;

    private CharSequence temperatureRead;

    /**
     * Formatted by ArlDateTimeToStringFormatter; only the stock constructor sets it.
     */
    private CharSequence ptiDateTime;

    /**
     * Leaves every field null, giving an empty card model that refresh can fill later.
     */
    public AdditionalContainerInfoViewModel() {

    }

    /**
     * Copies all 36 fields from the given instance, nulls included, so values from a previously
     * shown container never linger when the new source lacks them. notifyChange comes last so
     * observers see the complete new state in one pass. The argument must not be null, because its
     * fields are read directly.
     */
    public void refresh(AdditionalContainerInfoViewModel additionalContainerInfoViewModel) {
        depot = additionalContainerInfoViewModel.depot;
        stockStatus = additionalContainerInfoViewModel.stockStatus;
        operator = additionalContainerInfoViewModel.operator;
        customer = additionalContainerInfoViewModel.customer;
        chassis = additionalContainerInfoViewModel.chassis;
        containerGrade = additionalContainerInfoViewModel.containerGrade;
        isClean = additionalContainerInfoViewModel.isClean;
        carrier = additionalContainerInfoViewModel.carrier;
        driverName = additionalContainerInfoViewModel.driverName;
        transportNumber = additionalContainerInfoViewModel.transportNumber;
        vessel = additionalContainerInfoViewModel.vessel;
        voyage = additionalContainerInfoViewModel.voyage;
        dischargePort = additionalContainerInfoViewModel.dischargePort;
        deliveryPort = additionalContainerInfoViewModel.deliveryPort;
        shippingLineSeal = additionalContainerInfoViewModel.shippingLineSeal;
        shipperSeal = additionalContainerInfoViewModel.shipperSeal;
        otherSeal = additionalContainerInfoViewModel.otherSeal;
        VGM = additionalContainerInfoViewModel.VGM;
        weight = additionalContainerInfoViewModel.weight;
        tareWeigh = additionalContainerInfoViewModel.tareWeigh;
        payload = additionalContainerInfoViewModel.payload;
        weightUOM = additionalContainerInfoViewModel.weightUOM;
        slot = additionalContainerInfoViewModel.slot;
        zone = additionalContainerInfoViewModel.zone;
        block = additionalContainerInfoViewModel.block;
        prevLocation = additionalContainerInfoViewModel.prevLocation;
        nextLocation = additionalContainerInfoViewModel.nextLocation;
        serviceOrder = additionalContainerInfoViewModel.serviceOrder;
        serviceProvider = additionalContainerInfoViewModel.serviceProvider;
        OOG = additionalContainerInfoViewModel.OOG;
        IMO = additionalContainerInfoViewModel.IMO;
        gensetFuelLevel = additionalContainerInfoViewModel.gensetFuelLevel;
        temperatureSet = additionalContainerInfoViewModel.temperatureSet;
        temperatureRead = additionalContainerInfoViewModel.temperatureRead;
        temperatureUOM = additionalContainerInfoViewModel.temperatureUOM;
        ptiDateTime = additionalContainerInfoViewModel.ptiDateTime;
        notifyChange();
    }

    /**
     * Fills operator, driver, both ports, VGM, weight, customer, vessel, voyage and the three
     * seals. Slot, temperatures, depot, stock and location data stay null.
     */
    public AdditionalContainerInfoViewModel(ContainerAnnouncement containerAnnouncement, Resources resources) {
        this.operator = containerAnnouncement.getOperator();
        this.driverName = containerAnnouncement.getDriverName();
        this.dischargePort = containerAnnouncement.getDischarge();
        this.deliveryPort = containerAnnouncement.getDeliveryPort();
        this.VGM = BooleanToViewStringFormatter.format(containerAnnouncement.getIsVgm(), resources);
        // The null check keeps a missing weight null rather than letting String.valueOf turn a
        // null object into the text "null".
        this.weight = containerAnnouncement.getWeight() == null ? null : String.valueOf(containerAnnouncement.getWeight());
        // Customer, vessel and voyage come from the announcement's order, and stay null without
        // one.
        this.customer = containerAnnouncement.getOrder() == null ? null : containerAnnouncement.getOrder().getCustomer();
        this.vessel = containerAnnouncement.getOrder() == null ? null : containerAnnouncement.getOrder().getVessel();
        this.voyage = containerAnnouncement.getOrder() == null ? null : containerAnnouncement.getOrder().getVoyage();
        this.shippingLineSeal = containerAnnouncement.getShippingLineSeal();
        this.shipperSeal = containerAnnouncement.getShipperSeal();
        this.otherSeal = containerAnnouncement.getOtherSeal();
    }

    /**
     * The fullest source: it sets all 36 fields and takes depot from the caller. getStockStatus()
     * must be non-null here, since toString is called on it without a guard.
     */
    public AdditionalContainerInfoViewModel(StockContainer stockContainer, Resources resources, String depot) {
        this.depot = depot;
        this.stockStatus = stockContainer.getStockStatus().toString();
        this.operator = stockContainer.getOperator();
        this.customer = stockContainer.getCustomer();
        this.chassis = stockContainer.getChassis();
        this.containerGrade = ContainerGradeToViewStringFormatter.format(stockContainer.getContainerGrade(), resources);
        this.isClean = BooleanToViewStringFormatter.format(stockContainer.getIsClean(), resources);
        this.carrier = stockContainer.getCarrier();
        this.driverName = stockContainer.getDriverName();
        this.transportNumber = stockContainer.getTransportId();
        this.vessel = stockContainer.getVessel();
        this.voyage = stockContainer.getVoyage();
        this.dischargePort = stockContainer.getDischargePort();
        this.deliveryPort = stockContainer.getDeliveryPort();
        this.shippingLineSeal = stockContainer.getShippingLineSeal();
        this.shipperSeal = stockContainer.getShipperSeal();
        this.otherSeal = stockContainer.getOtherSeal();
        this.VGM = BooleanToViewStringFormatter.format(stockContainer.getIsVgm(), resources);
        // The same null guard as for weight applies to tare weight, payload, weight unit and the
        // set and read temperatures below.
        this.weight = stockContainer.getWeight() == null ? null : String.valueOf(stockContainer.getWeight());
        this.tareWeigh = stockContainer.getTareWeight() == null ? null : String.valueOf(stockContainer.getTareWeight());
        this.payload = stockContainer.getPayload() == null ? null : String.valueOf(stockContainer.getPayload());
        this.weightUOM = stockContainer.getWeightUOM() == null ? null : String.valueOf(stockContainer.getWeightUOM());
        // The slot text is composed by Slot from the container's bay, stack and tier.
        this.slot = new Slot(stockContainer.getBay(), stockContainer.getStack(), stockContainer.getTier()).convertToString();
        this.zone = stockContainer.getZone();
        this.block = stockContainer.getBlock();
        this.nextLocation = stockContainer.getNextLocation();
        this.prevLocation = stockContainer.getPreviousLocation();
        this.serviceOrder = stockContainer.getServiceOrder();
        this.serviceProvider = stockContainer.getServiceProvider();
        this.OOG = BooleanToViewStringFormatter.format(stockContainer.getOOG(), resources);
        this.IMO = stockContainer.getIMO();
        // Fuel level is rendered by its own formatter with Resources, like grade and temperature
        // unit.
        this.gensetFuelLevel = GensetFuelLevelToViewStringFormatter.format(stockContainer.getGensetFuelLevel(), resources);
        this.temperatureSet = stockContainer.getTemperatureSet() == null ? null : String.valueOf(stockContainer.getTemperatureSet());
        this.temperatureRead = stockContainer.getTemperatureRead() == null ? null : String.valueOf(stockContainer.getTemperatureRead());
        this.temperatureUOM = TemperatureUOMToViewStringFormatter.format(stockContainer.getTemperatureUOM(), resources);
        this.ptiDateTime = ArlDateTimeToStringFormatter.format(stockContainer.getPtiDateTime());
    }

    /**
     * Sets operator, both ports, VGM, weight and its unit, slot, OOG, IMO, and the set temperature
     * with its unit. Driver, customer, vessel, voyage, seals, stock and location data stay null.
     */
    public AdditionalContainerInfoViewModel(PlannedMove plannedMove, Resources resources) {
        this.operator = plannedMove.getOperator();
        this.dischargePort = plannedMove.getDischargePort();
        this.deliveryPort = plannedMove.getDeliveryPort();
        this.VGM = BooleanToViewStringFormatter.format(plannedMove.getIsVGM(), resources);
        this.weight = plannedMove.getWeight() == null ? null : String.valueOf(plannedMove.getWeight());
        this.weightUOM = plannedMove.getWeightUOM() == null ? null : String.valueOf(plannedMove.getWeightUOM());
        this.slot = new Slot(plannedMove.getBay(), plannedMove.getStack(), plannedMove.getTier()).convertToString();
        this.OOG = BooleanToViewStringFormatter.format(plannedMove.getOOG(), resources);
        this.IMO = plannedMove.getIMO();
        this.temperatureSet = plannedMove.getTemperatureSet() == null ? null : String.valueOf(plannedMove.getTemperatureSet());
        this.temperatureUOM = TemperatureUOMToViewStringFormatter.format(plannedMove.getTemperatureUOM(), resources);
    }

    @Bindable
    public CharSequence getDepot() {
        return depot;
    }

    @Bindable
    public CharSequence getStockStatus() {
        return stockStatus;
    }

    @Bindable
    public CharSequence getOperator() {
        return operator;
    }

    @Bindable
    public CharSequence getCustomer() {
        return customer;
    }

    @Bindable
    public CharSequence getChassis() {
        return chassis;
    }

    @Bindable
    public CharSequence getContainerGrade() {
        return containerGrade;
    }

    @Bindable
    public CharSequence getIsClean() {
        return isClean;
    }

    @Bindable
    public CharSequence getCarrier() {
        return carrier;
    }

    @Bindable
    public CharSequence getDriverName() {
        return driverName;
    }

    @Bindable
    public CharSequence getTransportNumber() {
        return transportNumber;
    }

    @Bindable
    public CharSequence getVessel() {
        return vessel;
    }

    @Bindable
    public CharSequence getVoyage() {
        return voyage;
    }

    @Bindable
    public CharSequence getDischargePort() {
        return dischargePort;
    }

    @Bindable
    public CharSequence getDeliveryPort() {
        return deliveryPort;
    }

    @Bindable
    public CharSequence getShippingLineSeal() {
        return shippingLineSeal;
    }

    @Bindable
    public CharSequence getShipperSeal() {
        return shipperSeal;
    }

    @Bindable
    public CharSequence getOtherSeal() {
        return otherSeal;
    }

    @Bindable
    public CharSequence getVGM() {
        return VGM;
    }

    @Bindable
    public CharSequence getWeight() {
        return weight;
    }

    @Bindable
    public CharSequence getTareWeigh() {
        return tareWeigh;
    }

    @Bindable
    public CharSequence getPayload() {
        return payload;
    }

    @Bindable
    public CharSequence getWeightUOM() {
        return weightUOM;
    }

    @Bindable
    public CharSequence getSlot() {
        return slot;
    }

    @Bindable
    public CharSequence getZone() {
        return zone;
    }

    @Bindable
    public CharSequence getBlock() {
        return block;
    }

    @Bindable
    public CharSequence getPrevLocation() {
        return prevLocation;
    }

    @Bindable
    public CharSequence getNextLocation() {
        return nextLocation;
    }

    @Bindable
    public CharSequence getServiceOrder() {
        return serviceOrder;
    }

    @Bindable
    public CharSequence getServiceProvider() {
        return serviceProvider;
    }

    @Bindable
    public CharSequence getOOG() {
        return OOG;
    }

    @Bindable
    public CharSequence getIMO() {
        return IMO;
    }

    @Bindable
    public CharSequence getGensetFuelLevel() {
        return gensetFuelLevel;
    }

    @Bindable
    public CharSequence getTemperatureSet() {
        return temperatureSet;
    }

    @Bindable
    public CharSequence getTemperatureRead() {
        return temperatureRead;
    }

    @Bindable
    public CharSequence getTemperatureUOM() {
        return temperatureUOM;
    }

    @Bindable
    public CharSequence getPtiDateTime() {
        return ptiDateTime;
    }
}
