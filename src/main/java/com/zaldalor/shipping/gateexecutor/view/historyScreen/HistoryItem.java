/*
 * Fills one history list row from a ContainerMove: an icon chosen by process type, the equipment
 * number, the ISO code, markers for warnings and for later updates, and the time elapsed since the
 * action. The row View and Resources are supplied at construction and kept. setData can be called
 * again to rebind the same row to another move, and each call looks up the child views by id
 * afresh. The elapsed time is read from the shared ArlTimeProvider clock at bind time.
 */
package com.zaldalor.shipping.gateexecutor.view.historyScreen;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTime;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTimeProvider;
import com.zaldalor.shipping.general.tools.DateHelper;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HistoryItem{

	/**
	 * The row layout. It must contain every id looked up below, or findViewById returns null and
	 * setData fails.
	 */
	private View view;
	private Resources resources;

	public View resultView(){
		return view;
	}
	
	public HistoryItem(View view, Resources resources){
		this.view = view;
		this.resources = resources;
	}

	private static final Logger logger = LoggerFactory.getLogger(HistoryItem.class);

	public void setBackgroundColor(int color){
		view.setBackgroundColor(color);
	}
	public void setData(ContainerMove data){
		// Falls back to the chassis when no container number is set
		String equipment = data.getContainerNumber() != null ? data.getContainerNumber() : data.getChassis();

		boolean isUpdated = data.getUpdatedTime() != null;
		boolean areThereWarnings = !(data.getWarnings() == null || data.getWarnings().isEmpty());
		confirmationImageView(view).setImageDrawable(getDrawableForImage(data.getProcess().getType()));
		equipmentView(view).setText(equipment);
		// GONE frees the triangle's space in the layout, while the updated marker below uses
		// INVISIBLE and keeps its space reserved.
		warningsTriangleView(view).setVisibility(areThereWarnings ? View.VISIBLE : View.GONE);
		updatedImageView(view).setVisibility(isUpdated ? View.VISIBLE : View.INVISIBLE);
		isoCodeView(view).setText(data.getIsoCode());
		actionTimeView(view).setText(convertActionTimeToDuration(data.getActionTime()));
	}

	private ImageView warningsTriangleView(View view){
		return view.findViewById(R.id.warnings_triangle_image);
	}

	private ImageView confirmationImageView(View view){
		return view.findViewById(R.id.confirmation_image);
	}

	private TextView equipmentView(View view){
		return view.findViewById(R.id.equipment_value);
	}

	private ImageView updatedImageView(View view){
		return view.findViewById(R.id.updated_image);
	}

	private TextView isoCodeView(View view){
		return view.findViewById(R.id.iso_code_value);
	}

	private TextView actionTimeView(View view){
		return view.findViewById(R.id.action_time_value);
	}

	/**
	 * Maps each process type to its history icon. Internal and non-grounded variants share the
	 * icon of their base type, and several types share one icon. A null type throws
	 * NullPointerException at the switch.
	 */
	private Drawable getDrawableForImage(ProcessType type) {

		switch (type) {
			case GateInEmpty:
			case GateInEmptyInternal:
				return resources.getDrawable(R.drawable.ic_history_gate_in_empty);

			case GateOutEmpty:
			case GateOutEmptyInternal:
				return resources.getDrawable(R.drawable.ic_history_gate_out_empty);

			case GateInFull:
			case GateInFullInternal:
				return resources.getDrawable(R.drawable.ic_history_gate_in_full);

			case GateOutFull:
			case GateOutFullInternal:
				return resources.getDrawable(R.drawable.ic_history_gate_out_full);

			case GateOutChassis:
				return resources.getDrawable(R.drawable.ic_history_chassis_out);

			case GateInChassis:
				return resources.getDrawable(R.drawable.ic_history_chassis_in);

			case ArriveForEmpty:
				return resources.getDrawable(R.drawable.ic_history_arrive_for_empty);

			case ArriveForFull:
				return resources.getDrawable(R.drawable.ic_history_arrive_for_full);

			case Repair:
				return resources.getDrawable(R.drawable.ic_history_repair);

			case Weight:
				return resources.getDrawable(R.drawable.ic_history_weigh);

			case Clean:
				return resources.getDrawable(R.drawable.ic_history_clean);

			case YardMove:
				return resources.getDrawable(R.drawable.ic_history_move);

			case Strip:
			case Stuff:
				return resources.getDrawable(R.drawable.ic_history_warehouse);

			case Delete:
			case Update:
			case Add:
				return resources.getDrawable(R.drawable.ic_history_yard);

			case Discharge:
			case DischargeNonGrounded:
			case DischargeNonGroundedInternal:
				return resources.getDrawable(R.drawable.ic_history_vessel_discharge);

			case Load:
			case LoadNonGrounded:
			case LoadNonGroundedInternal:
				return resources.getDrawable(R.drawable.ic_history_vessel_load);

			case Shift:
				return resources.getDrawable(R.drawable.ic_history_vessel_shift);
		}
		// Any type without a case falls through to a transparent color resource, so the image is
		// blanked rather than left showing a previous move's icon when a row is rebound.
		return resources.getDrawable(R.color.arl_transparent);
	}

	/**
	 * Uses the same elapsed-time formatting as
	 * ExpandedHistoryViewModel.convertUpdateTimeToDuration, with the absolute gap to the current
	 * ArlTime. On a NullPointerException it returns an empty string, so the TextView is cleared
	 * instead of receiving null.
	 */
	private String convertActionTimeToDuration(DateTime actionTime) {
		String timeDuration = "";
		try {
			ArlTime currentTime = ArlTimeProvider.getInstance().get();
			long interval = Math.abs(actionTime.getMillis() - currentTime.getTime().getMillis());
			// Only time fields are filled, so a 3-day-old action is formatted from 72 hours.
			Period result = new Period(interval);
			String timeDurationResource = resources.getString(R.string.duration_past_postfix);
			timeDuration = String.format(Locale.ROOT,"%s %s", DateHelper.formatPeriodToShort(result), timeDurationResource);
		} catch (NullPointerException e) {
			logger.info("Can not receive arl time. ConvertActionTimeToDuration procedure was skipped");
		}
		return timeDuration;
	}

}
