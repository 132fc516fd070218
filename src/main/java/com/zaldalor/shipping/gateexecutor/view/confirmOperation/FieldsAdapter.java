/*
 * Shows each FieldViewModel as an ArlField row and lets the user edit it through speed-dial
 * pickers or textual, slot and date-time dialogs. A click or long click picks a dialog from the
 * field's type and whether speed dials exist. Every dialog carries its row index as metaInfo text,
 * and each callback parses it back to find the model to update. After any update the adapter
 * redraws all rows from the shared configurators list. Edits the user types straight into an
 * ArlField are not stored here; they are forwarded to the ValueChangedListener along with the
 * field's type.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation;

import android.app.FragmentManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.ContainerGradeToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels.FieldViewModel;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels.FloatFieldViewModel;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels.IntegerFieldViewModel;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels.TextFieldViewModel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.service.ValidationService;
import com.zaldalor.shipping.general.ocr.EntityRecognizerEnum;
import com.zaldalor.shipping.general.tools.domain.Slot;
import com.zaldalor.shipping.ui.controls.ArlSpeedDialBuilder;
import com.zaldalor.shipping.ui.controls.BarcodeParameters;
import com.zaldalor.shipping.ui.controls.OcrParameters;
import com.zaldalor.shipping.ui.controls.arlField.ArlField;
import com.zaldalor.shipping.ui.controls.dialogs.ArlDateTimePickerDialogBuilder;
import com.zaldalor.shipping.ui.controls.dialogs.ArlSlotInputDialog;
import com.zaldalor.shipping.ui.controls.dialogs.ArlSlotInputDialogBuilder;
import com.zaldalor.shipping.ui.controls.dialogs.ArlTextualInputDialog;
import com.zaldalor.shipping.ui.controls.dialogs.ArlTextualInputDialogBuilder;
import com.zaldalor.shipping.ui.controls.dialogs.IOnValueEnteredListener;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class FieldsAdapter extends RecyclerView.Adapter<FieldsAdapter.ViewHolder>
        implements ArlTextualInputDialog.OnValueEnteredListener, ArlSlotInputDialog.OnValueEnteredListener, IOnValueEnteredListener {

    /**
     * Rows in display order. A row's index is also its view type and the metaInfo that ties each
     * dialog back to its model.
     */
    private List<FieldViewModel> configurators;
    private FragmentManager fragmentManager;
    private SpeedDialGetter speedDialGetter;
    private ValueChangedListener valueChangedListener;
    private Resources resources;

    @Override
    public void onValueEntered(String metaInfo, int year, int month) {

    }

    /**
     * Dialog callbacks parse metaInfo back into the row index it was written from. Text that is
     * not a number throws NumberFormatException, and an index past the end throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onValueEntered(String metaInfo, String value) {
        onValueEntered(configurators.get(Integer.parseInt(metaInfo)), value);
    }

    @Override
    public void onValueEntered(String metaInfo, Slot value) {
        onValueEntered(configurators.get(Integer.parseInt(metaInfo)), value);
    }

    @Override
    public void onValueEntered(String metaInfo, DateTime value) {
        onValueEntered(configurators.get(Integer.parseInt(metaInfo)), value);
    }

    /**
     * Keeps the given list itself rather than a copy; refreshWith replaces it later.
     */
    FieldsAdapter(List<FieldViewModel> configurators, FragmentManager fragmentManager,
                  SpeedDialGetter speedDialGetter, ValueChangedListener valueChangedListener,
                  Resources resources) {
        this.configurators = configurators;
        this.fragmentManager = fragmentManager;
        this.speedDialGetter = speedDialGetter;
        this.valueChangedListener = valueChangedListener;
        this.resources = resources;
    }

    public void refreshWith(List<FieldViewModel> configurators) {
        this.configurators = configurators;
        // Every row is redrawn, because the view types are positions and the whole list may have
        // changed.
        this.notifyDataSetChanged();
    }

    /**
     * Sets the first field of the given type and redraws. A field of that type must exist;
     * otherwise the loop stops at size() and get() throws IndexOutOfBoundsException. Text models
     * take the raw input, Float models a Float and every other model an Integer, so non-numeric
     * input throws NumberFormatException.
     */
    public void updateArlField(CharSequence inputValue, FieldType fieldType) {
        int fieldIndex = 0;
        while (fieldIndex < configurators.size() && configurators.get(fieldIndex).getFieldType() != fieldType) {
            fieldIndex++;
        }

        FieldViewModel viewModel = configurators.get(fieldIndex);

        if (viewModel instanceof TextFieldViewModel) {
            viewModel.setValue(inputValue);
        } else if (viewModel instanceof FloatFieldViewModel) {
            viewModel.setValue(inputValue == null ? null : Float.valueOf(inputValue.toString()));
        } else {
            viewModel.setValue(inputValue == null ? null : Integer.valueOf(inputValue.toString()));
        }

        notifyDataSetChanged();
    }

    @Override
    public FieldsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the position, so viewType is a row index here. It is used to
        // pick that row's own layout, which means holders are never shared between rows.
        FieldViewModel viewModel = this.configurators.get(viewType);

        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewModel.getLayoutId(), parent, false);
        return new FieldsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FieldsAdapter.ViewHolder holder, int position) {
        final FieldViewModel viewModel = this.configurators.get(position);
        holder.arlField.setLabel(viewModel.getLabel());
        holder.arlField.setEnabled(viewModel.isEnabled());
        holder.arlField.setMandatory(viewModel.isMandatory());
        // Both lambdas capture the viewModel and position from this bind. Every value update calls
        // notifyDataSetChanged, so the rows are rebound and these captures stay current.
        holder.arlField.setOnClickListener(
                view -> onFieldClick(
                        (ArlField) view,
                        viewModel,
                        position,
                        viewModel.isMoreFeaturesExpanderEnabled()));
        holder.arlField.setOnLongClickListener(
                view -> onFieldLongClick(
                        (ArlField) view,
                        position,
                        viewModel.getLabel(),
                        viewModel));
        // Color.parseColor throws IllegalArgumentException unless getColour returns a form it
        // accepts, such as "#RRGGBB".
        holder.arlField.setBackgroundColor(Color.parseColor(viewModel.getColour()));
        holder.arlField.setOnValueChangedListener(
                args -> onValueChanged(args, viewModel.getFieldType()));
        holder.arlField.setValue(viewModel.getValue());
    }

    /**
     * Wraps the field's current value with the type of the row it came from. One listener serves
     * all rows, so the type is how it tells them apart.
     */
    private void onValueChanged(ArlField.OnValueChangedListener.EventArgs args,
                                FieldType fieldType) {
        valueChangedListener.onValueChanged(new ValueChangedListener.EventArguments(
                args.getCurrent(),
                fieldType));
    }

    /**
     * On a select-only field a long click acts like a normal click. On other fields it skips the
     * speed dial and goes straight to free input.
     */
    private boolean onFieldLongClick(ArlField field, int position, CharSequence title,
                                     FieldViewModel viewModel) {

        if (viewModel.isSelectOnly()) {
            onFieldClick(field, viewModel, position, viewModel.isMoreFeaturesExpanderEnabled());
        } else {
            Object fieldValue = field.getValue();
            showLongClickInput(viewModel, position, title, fieldValue);
        }

        // Returning true consumes the long press, so Android does not also fire the ordinary
        // click.
        return true;
    }

    /**
     * Slot fields open the slot dialog, and MoveDateTime and PtiDateTime fields open the date-time
     * picker. Every other type opens the textual dialog, prefilled with the current value.
     */
    private void showInput(FieldViewModel viewModel, int position, CharSequence title, Object fieldValue) {
        switch (viewModel.getFieldType()) {
            case Slot:
                showSlotInput(viewModel.getFieldType(), position, fieldValue);
                break;
            case MoveDateTime:
            case PtiDateTime:
                showDateTimeInput(viewModel.getFieldType(), position);
                break;
            default:
                showTextualInput(viewModel, position, title, fieldValue);
                break;
        }
    }

    /**
     * Routes the same way as showInput, except that date-time fields open nothing.
     */
    private void showLongClickInput(FieldViewModel viewModel, int position, CharSequence title, Object fieldValue) {
        switch (viewModel.getFieldType()) {
            case Slot:
                showSlotInput(viewModel.getFieldType(), position, fieldValue);
                break;
            case MoveDateTime:
            case PtiDateTime:
                // Date/time fields have no long-click input
                break;
            default:
                showTextualInput(viewModel, position, title, fieldValue);
                break;
        }
    }

    /**
     * Builds the textual dialog from the model's settings. The title is used as given, and prefix
     * speed dials pass an empty title.
     */
    private void showTextualInput(FieldViewModel viewModel, int position, CharSequence title, Object fieldValue) {
        String fieldValueString = fieldValue == null ? null : fieldValue.toString();
        OcrParameters ocrParameters = new OcrParameters();
        ocrParameters.setEnableOcr(viewModel.isOcrEnabled());
        ocrParameters.setHideOcr(!viewModel.isOcrVisible());

        // Only ContainerNumber fields get automatic container-number recognition from OCR. Other
        // types get None.
        ocrParameters.setAutoEntityRecognizer(
                viewModel.getFieldType() == FieldType.ContainerNumber
                        ? EntityRecognizerEnum.ContainerNumber
                        : EntityRecognizerEnum.None);

        BarcodeParameters barcodeParameters = new BarcodeParameters();
        barcodeParameters.setEnableBarcode(viewModel.isBarcodeEnabled());
        barcodeParameters.setHideBarcode(!viewModel.isBarcodeVisible());

        // ValidationService decides, from the field type, whether input is restricted to letters
        // and digits and what the maximum length is. The result comes back through
        // onValueEntered(String, String).
        ArlTextualInputDialogBuilder builder =
                new ArlTextualInputDialogBuilder(
                        fieldValueString, title, fragmentManager)
                        .metaInfo(String.valueOf(position))
                        .listener(this)
                        .isInputLettersOrDigits(!ValidationService.doesInputAllowsNonAlphanumeric(viewModel.getFieldType()))
                        .maxLength(ValidationService.getMaxInputLength(viewModel.getFieldType()))
                        .inputType(viewModel.getInputType())
                        .useOCR(ocrParameters)
                        .useBarcode(barcodeParameters);

        builder.show();
    }

    private void showSlotInput(FieldType fieldType, int position, Object value) {
        // The field value must be a Slot or null, otherwise this cast throws ClassCastException.
        Slot slotValue = (Slot) value;
        ArlSlotInputDialogBuilder builder =
                new ArlSlotInputDialogBuilder(slotValue, fragmentManager)
                        .metaInfo(String.valueOf(position))
                        .listener(this);

        builder.listener(this);
        builder.show();
    }

    /**
     * The picker uses a 24-hour clock and opens at the current time. plusDays(0) sets the latest
     * date to today, and the time range covers the whole day, from 0:00 to 23:59.
     */
    private void showDateTimeInput(FieldType fieldType, int position) {
        DateTime value = DateTime.now();
        Integer minHour = 0;
        Integer minMinute = 0;
        Integer maxHour = 23;
        Integer maxMinute = 59;
        DateTime maxDate = value.plusDays(0);

        ArlDateTimePickerDialogBuilder builder = new ArlDateTimePickerDialogBuilder(fragmentManager)
                .value(value)
                .is24Hour(true)
                .metaInfo(String.valueOf(position))
                .maxDateValue(maxDate)
                .hoursMin(minHour)
                .minutesMin(minMinute)
                .hoursMax(maxHour)
                .minutesMax(maxMinute)
                .listener(this);

        builder.show();
    }

    /**
     * With speed dials for this type, for example a list of ports, a click shows the picker.
     * Without them, the click opens the type's input dialog.
     */
    private void onFieldClick(ArlField arlField, FieldViewModel viewModel, int position,
                              boolean isExpandedViewEnabled) {
        ArrayList<String> speedDials = this.speedDialGetter.getSpeedDials(viewModel.getFieldType());
        boolean isSpeedDialEmpty = speedDials == null || speedDials.isEmpty();

        // A select-only field always gets the speed dial, even when the list is null or empty, so
        // it never reaches free input here.
        if (viewModel.isSelectOnly() || !isSpeedDialEmpty) {
            showSpeedDial(viewModel.getFieldType(), speedDials, position, isExpandedViewEnabled);
        } else {
            Object fieldValue = arlField.getValue();
            showInput(viewModel, position, viewModel.getLabel(), fieldValue);
        }
    }

    private void showSpeedDial(
            FieldType fieldType,
            ArrayList<String> speedDials,
            int attachedFieldIndex,
            boolean isExpandedViewEnabled) {
        ArlSpeedDialBuilder builder = new ArlSpeedDialBuilder(speedDials, fragmentManager)
                .metaInfo(String.valueOf(attachedFieldIndex))
                .listener(this::onSpeedDialSelected)
                .isMoreFeaturesExpanderEnabled(isExpandedViewEnabled)
                .columnsNumber(getNumberOfColumnsForSpeedDial(fieldType));
        builder.show();
    }

    /**
     * Vessel and Voyage entries are shown one per row and every other type two per row. A Vessel
     * or Voyage entry holds a "vessel, voyage" pair.
     */
    private int getNumberOfColumnsForSpeedDial(FieldType fieldType) {
        return fieldType == FieldType.Vessel || fieldType == FieldType.Voyage
                ? 1
                : 2;
    }

    /**
     * The tag is the row index that showSpeedDial wrote as metaInfo.
     */
    private void onSpeedDialSelected(String tag, CharSequence selectedValue) {
        if (tag == null) {
            throw new IllegalArgumentException("Speed dial was incorrectly initialized");
        }

        FieldViewModel viewModel = configurators.get(Integer.parseInt(tag));

        // For a prefix type the picked entry does not become the value. Instead it opens the
        // textual dialog prefilled with that entry, so the user can finish the value.
        if (viewModel.getFieldType().isPrefixSpeedDialField()) {
            onPrefixSpeedDialSelected(viewModel, selectedValue);
        } else {
            switch (viewModel.getFieldType()) {
                case Vessel:
                case Voyage:
                    // Picking on either the Vessel or the Voyage field fills both of them.
                    onVesselVoyageSpeedDialSelected(viewModel, selectedValue);
                    break;
                case Grade:
                    // The picked text is parsed and then formatted again with resources, so the
                    // stored value is the formatter's output, not the raw entry.
                    onValueEntered(viewModel, ContainerGradeToViewStringFormatter.format(
                            ContainerGradeToViewStringFormatter.parse(String.valueOf(selectedValue), resources),
                            resources));
                    break;
                default:
                    onValueEntered(viewModel, selectedValue);
                    break;
            }
        }
    }

    /**
     * The value is converted to the model's own type: a Text model keeps it as is, while Float and
     * Integer models parse it. Text that does not parse throws NumberFormatException. A model of
     * any other class, or null, gets no value, but all rows are still redrawn.
     */
    private void onValueEntered(final FieldViewModel viewModel, CharSequence value) {
        if (viewModel instanceof TextFieldViewModel) {
            ((TextFieldViewModel) viewModel).setValue(value);
        }
        if (viewModel instanceof FloatFieldViewModel) {
            ((FloatFieldViewModel) viewModel).setValue(value == null ? null : Float.valueOf(value.toString()));

        }
        if (viewModel instanceof IntegerFieldViewModel) {
            ((IntegerFieldViewModel) viewModel).setValue(value == null ? null : Integer.valueOf(value.toString()));
        }
        notifyDataSetChanged();
    }

    private void onValueEntered(final FieldViewModel viewModel, Slot slot) {
        viewModel.setValue(slot);
        notifyDataSetChanged();
    }

    private void onValueEntered(final FieldViewModel viewModel, DateTime dateTime) {
        viewModel.setValue(dateTime);
        notifyDataSetChanged();
    }

    /**
     * For the entry "ALPHA, 12W", the Vessel row gets "ALPHA" and the Voyage row gets "12W". If
     * the entry is not exactly two parts separated by a comma, both rows are set to null.
     */
    private void onVesselVoyageSpeedDialSelected(final FieldViewModel viewModel,
                                                 CharSequence selectedValue) {
        String vessel = VesselVoyageFromSpeedDialExtractor.getVessel(selectedValue);
        String voyage = VesselVoyageFromSpeedDialExtractor.getVoyage(selectedValue);

        FieldViewModel vesselViewModel, voyageViewModel;

        switch (viewModel.getFieldType()) {
            case Vessel:
                vesselViewModel = viewModel;

                onValueEntered(vesselViewModel, vessel);

                // If no Voyage row exists this is null, so onValueEntered stores nothing and only
                // redraws. The Vessel branch below behaves the same way.
                voyageViewModel = getViewModelByType(FieldType.Voyage);
                onValueEntered(voyageViewModel, voyage);
                break;
            case Voyage:
                voyageViewModel = viewModel;

                onValueEntered(voyageViewModel, voyage);

                vesselViewModel = getViewModelByType(FieldType.Vessel);
                onValueEntered(vesselViewModel, vessel);
                break;
        }
    }

    /**
     * Returns the first row of the given type, or null if there is none.
     */
    private FieldViewModel getViewModelByType(FieldType fieldType) {
        for (FieldViewModel viewModel : configurators) {
            if (viewModel.getFieldType() == fieldType) {
                return viewModel;
            }
        }

        return null;
    }

    private void onPrefixSpeedDialSelected(final FieldViewModel viewModel,
                                           CharSequence speedDialValue) {
        // indexOf finds the first element equal to the model and uses that index as the dialog's
        // metaInfo, so the result comes back to that row.
        int index = configurators.indexOf(viewModel);
        showTextualInput(viewModel, index, "", speedDialValue);
    }

    @Override
    public int getItemCount() {
        return this.configurators.size();
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    public FieldViewModel getFieldAtPosition(int position) {
        if (position < 0 || position >= configurators.size()) {
            return null;
        }
        return configurators.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per row, which lets onCreateViewHolder choose each row's layout by index.
        return position;
    }

    /**
     * Every row layout must contain a view with id arl_field. Otherwise arlField is null and
     * binding fails.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ArlField arlField;

        ViewHolder(View view) {
            super(view);

            arlField = view.findViewById(R.id.arl_field);
        }
    }

    /**
     * Supplies the picker entries for a field type. Null or an empty list means there is no speed
     * dial.
     */
    public interface SpeedDialGetter {
        ArrayList<String> getSpeedDials(FieldType fieldType);
    }

    /**
     * Receives values the user edits directly in a row.
     */
    public interface ValueChangedListener {
        void onValueChanged(EventArguments args);

        /**
         * Holds the new value and the type of the field it came from.
         */
        class EventArguments {
            private Object value;
            private FieldType sourceType;

            EventArguments(Object value, FieldType sourceType) {
                this.value = value;
                this.sourceType = sourceType;
            }

            public Object getValue() {
                return value;
            }

            public FieldType getSourceType() {
                return sourceType;
            }
        }
    }
}
