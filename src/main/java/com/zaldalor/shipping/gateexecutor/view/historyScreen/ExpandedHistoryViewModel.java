/*
 * Turns one ContainerMove into a fixed set of display strings for the expanded history panel,
 * converting every value once in the constructor so the getters only return stored text. Plain
 * text fields are copied as they are, while booleans, enums and grades go through the
 * resource-backed formatters. Numbers become their String.valueOf text, with null kept as null
 * rather than turned into the text "null". The fleet manager comes from the caller, not from the
 * move. The update time is shown as an elapsed duration measured against the shared
 * ArlTimeProvider clock at construction, so it does not advance while the object lives.
 */
package com.zaldalor.shipping.gateexecutor.view.historyScreen;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.ContainerGradeToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.GensetFuelLevelToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.ProcessTypeToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.TemperatureUOMToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.TransportToViewStringFormatter;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTime;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTimeProvider;
import com.zaldalor.shipping.general.tools.ArlDateTimeToStringFormatter;
import com.zaldalor.shipping.general.tools.BooleanToViewStringFormatter;
import com.zaldalor.shipping.general.tools.DateHelper;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExpandedHistoryViewModel {
	
	private CharSequence workplace;
	private CharSequence operationType;
	private CharSequence fleetManager;
	private CharSequence orderNumber;
	private CharSequence operator;
	private CharSequence customer;
	private CharSequence carrier;
	private CharSequence chassis;
	private CharSequence comment;
	private CharSequence isFull;
	private CharSequence containerGrade;
	private CharSequence isClean;
	private CharSequence driverName;
	private CharSequence transportNumber;
	private CharSequence vessel;
	private CharSequence voyage;
	private CharSequence dischargePort;
	private CharSequence deliveryPort;
	private CharSequence shippingLineSeal;
	private CharSequence shipperSeal;
	private CharSequence otherSeal;
	private CharSequence VGM;
	private CharSequence weight;
	private CharSequence tareWeigh;
	private CharSequence payload;
	private CharSequence weightUOM;
	private CharSequence zone;
	private CharSequence block;
	private CharSequence slot;
	private CharSequence prevLocation;
	private CharSequence nextLocation;
	private CharSequence serviceOrder;
	private CharSequence serviceProvider;
	private CharSequence OOG;
	private CharSequence IMO;
	private CharSequence gensetFuelLevel;
	private CharSequence temperatureSet;
	private CharSequence temperatureRead;
	private CharSequence temperatureUOM;
	private CharSequence postMoveTime;
	private CharSequence ptiDateTime;
	private CharSequence updateTime;
	private CharSequence warnings;

	private static final Logger logger = LoggerFactory.getLogger(ExpandedHistoryItem.class);

	/**
	 * Package-private, so only classes in this package can build it. containerMove and its
	 * getProcess() must be non-null because both are dereferenced directly; resources is handed to
	 * each formatter and to convertUpdateTimeToDuration.
	 */
	ExpandedHistoryViewModel(ContainerMove containerMove, String fleetManager, Resources resources) {
		workplace = TransportToViewStringFormatter.format(containerMove.getTransport(),resources);
		operationType = ProcessTypeToViewStringFormatter.format(containerMove.getProcess().getType(), resources);
		this.fleetManager = fleetManager;
		orderNumber = containerMove.getOrderNumber();
		operator = containerMove.getOperator();
		customer = containerMove.getCustomer();
		carrier = containerMove.getCarrier();
		chassis = containerMove.getChassis();
		comment = containerMove.getComment();
		isFull = BooleanToViewStringFormatter.format(containerMove.isFull(), resources);
		containerGrade = ContainerGradeToViewStringFormatter.format(containerMove.getContainerGrade(), resources);
		isClean = BooleanToViewStringFormatter.format(containerMove.getIsClean(), resources);
		driverName = containerMove.getDriverName();
		transportNumber = containerMove.getTransportNumber();
		vessel = containerMove.getVessel();
		voyage = containerMove.getVoyage();
		dischargePort = containerMove.getDischargePort();
		deliveryPort = containerMove.getDeliveryPort();
		shippingLineSeal = containerMove.getShippingLineSeal();
		shipperSeal = containerMove.getShipperSeal();
		otherSeal = containerMove.getOtherSeal();
		VGM = BooleanToViewStringFormatter.format(containerMove.getVGM(), resources);
		// The null check matters because String.valueOf on a null object reference yields the text
		// "null". The same pattern guards tare weight, payload, weight unit and both temperatures
		// below.
		this.weight = containerMove.getWeight() == null ? null : String.valueOf(containerMove.getWeight());
		this.tareWeigh = containerMove.getTareWeight() == null ? null : String.valueOf(containerMove.getTareWeight());
		this.payload = containerMove.getPayload() == null ? null : String.valueOf(containerMove.getPayload());
		this.weightUOM = containerMove.getWeightUOM() == null ? null : String.valueOf(containerMove.getWeightUOM());
		zone = containerMove.getZone();
		block = containerMove.getBlock();
		// The slot object renders itself through its own convertToString(), which is called only
		// when a slot is present.
		slot = containerMove.getSlot() == null ? null : containerMove.getSlot().convertToString();
		prevLocation = containerMove.getPreviousLocation();
		nextLocation = containerMove.getNextLocation();
		serviceOrder = containerMove.getServiceOrder();
		serviceProvider = containerMove.getServiceProvider();
		OOG =  BooleanToViewStringFormatter.format(containerMove.getOOG(), resources);
		IMO = containerMove.getIMO();
		gensetFuelLevel = GensetFuelLevelToViewStringFormatter.format(containerMove.getGensetFuelLevel(), resources);
		this.temperatureSet = containerMove.getTemperatureSet() == null ? null : String.valueOf(containerMove.getTemperatureSet());
		this.temperatureRead = containerMove.getTemperatureRead() == null ? null : String.valueOf(containerMove.getTemperatureRead());
		temperatureUOM = TemperatureUOMToViewStringFormatter.format(containerMove.getTemperatureUOM(), resources);
		postMoveTime = ArlDateTimeToStringFormatter.format(containerMove.getMoveDateTime());
		ptiDateTime = ArlDateTimeToStringFormatter.format(containerMove.getPtiDateTime());
		// Computed once here, so the shown age is fixed at construction time. A move with no
		// updated time gets null here, through the NullPointerException caught inside the helper.
		updateTime = convertUpdateTimeToDuration(containerMove.getUpdatedTime(), resources);
		warnings = containerMove.getWarnings();
	}

	/**
	 * Formats the gap between updateTime and the current ArlTime as a short period followed by the
	 * past-duration postfix string. It uses the absolute difference, so a time in the future reads
	 * the same as one equally far in the past. Example: an update 90 minutes before now gives
	 * 5,400,000 ms and a Period of 1 hour 30 minutes. That period is passed through
	 * DateHelper.formatPeriodToShort, then a space and the postfix are appended.
	 */
	public static String convertUpdateTimeToDuration(DateTime updateTime, Resources resources) {
		try {
			ArlTime currentTime = ArlTimeProvider.getInstance().get();
			long interval = Math.abs(updateTime.getMillis() - currentTime.getTime().getMillis());
			// Period(long) fills only the precise time fields, so days are not split out: a 2-day
			// gap becomes a period of 48 hours before formatting.
			Period result = new Period(interval);
			String timeDurationResource = resources.getString(R.string.duration_past_postfix);
			// Locale.ROOT keeps the joining of the two parts independent of the device locale; the
			// locale-specific text comes from DateHelper and the string resource.
			return String.format(Locale.ROOT, "%s %s", DateHelper.formatPeriodToShort(result), timeDurationResource);
		} catch (NullPointerException e) {
			logger.info("Can not receive arl time. ConvertUpdateTimeToDuration procedure was skipped");
			return null;
		}
	}

	public CharSequence getWorkplace() {
		return workplace;
	}

	public CharSequence getOperationType() {
		return operationType;
	}

	public CharSequence getFleetManager() {
		return fleetManager;
	}

	public CharSequence getOrderNumber() {
		return orderNumber;
	}

	public CharSequence getOperator() {
		return operator;
	}

	public CharSequence getCustomer() {
		return customer;
	}

	public CharSequence getCarrier() {
		return carrier;
	}

	public CharSequence getChassis() {
		return chassis;
	}

	public CharSequence getContainerGrade() {
		return containerGrade;
	}

	public CharSequence getIsClean() {
		return isClean;
	}

	public CharSequence getDriverName() {
		return driverName;
	}

	public CharSequence getTransportNumber() {
		return transportNumber;
	}

	public CharSequence getComment() {
		return comment;
	}

	public CharSequence getVessel() {
		return vessel;
	}

	public CharSequence getVoyage() {
		return voyage;
	}

	public CharSequence getDischargePort() {
		return dischargePort;
	}

	public CharSequence getDeliveryPort() {
		return deliveryPort;
	}

	public CharSequence getShippingLineSeal() {
		return shippingLineSeal;
	}

	public CharSequence getShipperSeal() {
		return shipperSeal;
	}

	public CharSequence getOtherSeal() {
		return otherSeal;
	}

	public CharSequence getVGM() {
		return VGM;
	}

	public CharSequence getWeight() {
		return weight;
	}

	public CharSequence getTareWeigh() {
		return tareWeigh;
	}

	public CharSequence getPayload() {
		return payload;
	}

	public CharSequence getWeightUOM() {
		return weightUOM;
	}

	public CharSequence getZone() {
		return zone;
	}

	public CharSequence getBlock() {
		return block;
	}

	public CharSequence getSlot() {
		return slot;
	}

	public CharSequence getPrevLocation() {
		return prevLocation;
	}

	public CharSequence getNextLocation() {
		return nextLocation;
	}

	public CharSequence getServiceOrder() {
		return serviceOrder;
	}

	public CharSequence getServiceProvider() {
		return serviceProvider;
	}

	public CharSequence getOOG() {
		return OOG;
	}

	public CharSequence getIMO() {
		return IMO;
	}

	public CharSequence getGensetFuelLevel() {
		return gensetFuelLevel;
	}

	public CharSequence getTemperatureSet() {
		return temperatureSet;
	}

	public CharSequence getTemperatureRead() {
		return temperatureRead;
	}

	public CharSequence getIsFull() {
		return isFull;
	}

	public CharSequence getTemperatureUOM() {
		return temperatureUOM;
	}

	public CharSequence getPostMoveTime() {
		return postMoveTime;
	}

	public CharSequence getPtiDateTime() {
		return ptiDateTime;
	}

	public CharSequence getWarnings() { return warnings; }

	/**
	 * Returns the age text fixed at construction, or null when it could not be computed.
	 */
	public CharSequence getUpdateTime() {
		return updateTime;
	}
}
