/*
 * Wraps the views of the item_additional_container_info layout so code can reach them as typed
 * fields and attach an AdditionalContainerInfoViewModel to them. The static inflate overloads
 * create the layout, and the bind overloads wrap one that is already inflated. Both send the
 * layout id into ViewDataBinding, which builds the concrete subclass. That subclass passes each
 * found view into the protected constructor, which stores it in a final field, so the view fields
 * are set once and never change. The view model goes the other way: the abstract setter, which the
 * subclass implements, fills the @Bindable field that the getter returns.
 */
package com.zaldalor.shipping.gateexecutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.AdditionalContainerInfoViewModel;

public abstract class ItemAdditionalContainerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView additionalContainerInfoItem;

  /**
   * From here most fields come in groups of three sharing a prefix: a LinearLayout named ...Row, a
   * TextView named ...Title and a TextView named ...Value. Holding the Row lets a caller act on
   * the whole line at once, for example its visibility, while Title and Value can be set
   * separately.
   */
  @NonNull
  public final LinearLayout blockRow;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final TextView blockValue;

  @NonNull
  public final LinearLayout carrierRow;

  @NonNull
  public final TextView carrierTitle;

  @NonNull
  public final TextView carrierValue;

  @NonNull
  public final LinearLayout chassisRow;

  @NonNull
  public final TextView chassisTitle;

  @NonNull
  public final TextView chassisValue;

  @NonNull
  public final LinearLayout containerGradeRow;

  @NonNull
  public final TextView containerGradeTitle;

  @NonNull
  public final TextView containerGradeValue;

  @NonNull
  public final LinearLayout customerRow;

  @NonNull
  public final TextView customerTitle;

  @NonNull
  public final TextView customerValue;

  @NonNull
  public final LinearLayout deliveryPortRow;

  @NonNull
  public final TextView deliveryPortTitle;

  @NonNull
  public final TextView deliveryPortValue;

  @NonNull
  public final LinearLayout depotRow;

  @NonNull
  public final TextView depotTitle;

  @NonNull
  public final TextView depotValue;

  @NonNull
  public final LinearLayout dischargePortRow;

  @NonNull
  public final TextView dischargePortTitle;

  @NonNull
  public final TextView dischargePortValue;

  @NonNull
  public final LinearLayout driverNameRow;

  @NonNull
  public final TextView driverNameTitle;

  @NonNull
  public final TextView driverNameValue;

  @NonNull
  public final LinearLayout gensetFuelLevelRow;

  @NonNull
  public final TextView gensetFuelLevelTitle;

  @NonNull
  public final TextView gensetFuelLevelValue;

  @NonNull
  public final LinearLayout imoRow;

  @NonNull
  public final TextView imoTitle;

  @NonNull
  public final TextView imoValue;

  @NonNull
  public final LinearLayout isCleanRow;

  @NonNull
  public final TextView isCleanTitle;

  @NonNull
  public final TextView isCleanValue;

  @NonNull
  public final LinearLayout nextLocationRow;

  @NonNull
  public final TextView nextLocationTitle;

  @NonNull
  public final TextView nextLocationValue;

  @NonNull
  public final LinearLayout oogRow;

  @NonNull
  public final TextView oogTitle;

  @NonNull
  public final TextView oogValue;

  @NonNull
  public final LinearLayout operatorRow;

  @NonNull
  public final TextView operatorTitle;

  @NonNull
  public final TextView operatorValue;

  @NonNull
  public final LinearLayout otherSealRow;

  @NonNull
  public final TextView otherSealTitle;

  @NonNull
  public final TextView otherSealValue;

  @NonNull
  public final LinearLayout payloadRow;

  @NonNull
  public final TextView payloadTitle;

  @NonNull
  public final TextView payloadValue;

  @NonNull
  public final LinearLayout prevLocationRow;

  @NonNull
  public final TextView prevLocationTitle;

  @NonNull
  public final TextView prevLocationValue;

  @NonNull
  public final LinearLayout ptiDateTimeRow;

  @NonNull
  public final TextView ptiDateTimeTitle;

  @NonNull
  public final TextView ptiDateTimeValue;

  @NonNull
  public final LinearLayout serviceOrderRow;

  @NonNull
  public final TextView serviceOrderTitle;

  @NonNull
  public final TextView serviceOrderValue;

  @NonNull
  public final LinearLayout serviceProviderRow;

  @NonNull
  public final TextView serviceProviderTitle;

  @NonNull
  public final TextView serviceProviderValue;

  @NonNull
  public final LinearLayout shipperSealRow;

  @NonNull
  public final TextView shipperSealTitle;

  @NonNull
  public final TextView shipperSealValue;

  @NonNull
  public final LinearLayout shippingLineSealRow;

  @NonNull
  public final TextView shippingLineSealTitle;

  @NonNull
  public final TextView shippingLineSealValue;

  @NonNull
  public final LinearLayout slotRow;

  @NonNull
  public final TextView slotTitle;

  @NonNull
  public final TextView slotValue;

  @NonNull
  public final LinearLayout stockStatusRow;

  @NonNull
  public final TextView stockStatusTitle;

  @NonNull
  public final TextView stockStatusValue;

  @NonNull
  public final LinearLayout tareWeightRow;

  @NonNull
  public final TextView tareWeightTitle;

  @NonNull
  public final TextView tareWeightValue;

  @NonNull
  public final LinearLayout temperatureReadRow;

  @NonNull
  public final TextView temperatureReadTitle;

  @NonNull
  public final TextView temperatureReadValue;

  @NonNull
  public final LinearLayout temperatureSetRow;

  @NonNull
  public final TextView temperatureSetTitle;

  @NonNull
  public final TextView temperatureSetValue;

  @NonNull
  public final LinearLayout temperatureUomRow;

  @NonNull
  public final TextView temperatureUomTitle;

  @NonNull
  public final TextView temperatureUomValue;

  /**
   * transportIdValue breaks the three-field pattern: there is no transportIdRow or
   * transportIdTitle. The transportNumber prefix that follows has a Row and a Title but no Value
   * field, so a change that treats every prefix as a full triple must handle these two separately.
   */
  @NonNull
  public final TextView transportIdValue;

  @NonNull
  public final LinearLayout transportNumberRow;

  @NonNull
  public final TextView transportNumberTitle;

  @NonNull
  public final LinearLayout vesselRow;

  @NonNull
  public final TextView vesselTitle;

  @NonNull
  public final TextView vesselValue;

  @NonNull
  public final LinearLayout vgmRow;

  @NonNull
  public final TextView vgmTitle;

  @NonNull
  public final TextView vgmValue;

  @NonNull
  public final LinearLayout voyageRow;

  @NonNull
  public final TextView voyageTitle;

  @NonNull
  public final TextView voyageValue;

  @NonNull
  public final LinearLayout weightRow;

  @NonNull
  public final TextView weightTitle;

  @NonNull
  public final LinearLayout weightUomRow;

  @NonNull
  public final TextView weightUomTitle;

  @NonNull
  public final TextView weightUomValue;

  /**
   * Declarations are sorted by full field name rather than grouped by prefix, which is why
   * weightValue comes after the three weightUom fields instead of next to weightTitle.
   */
  @NonNull
  public final TextView weightValue;

  @NonNull
  public final LinearLayout zoneRow;

  @NonNull
  public final TextView zoneTitle;

  @NonNull
  public final TextView zoneValue;

  @Bindable
  protected AdditionalContainerInfoViewModel mAdditionalContainerInfoViewModel;

  /**
   * Takes the binding component, the root view and the local field count for the base class, then
   * one argument per view field in the same order as the declarations. Many neighbouring
   * parameters share a type, so swapping two of them still compiles but would put, say, a title
   * TextView into a value field; the call site must match this order exactly.
   */
  protected ItemAdditionalContainerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView additionalContainerInfoItem, LinearLayout blockRow,
      TextView blockTitle, TextView blockValue, LinearLayout carrierRow, TextView carrierTitle,
      TextView carrierValue, LinearLayout chassisRow, TextView chassisTitle, TextView chassisValue,
      LinearLayout containerGradeRow, TextView containerGradeTitle, TextView containerGradeValue,
      LinearLayout customerRow, TextView customerTitle, TextView customerValue,
      LinearLayout deliveryPortRow, TextView deliveryPortTitle, TextView deliveryPortValue,
      LinearLayout depotRow, TextView depotTitle, TextView depotValue,
      LinearLayout dischargePortRow, TextView dischargePortTitle, TextView dischargePortValue,
      LinearLayout driverNameRow, TextView driverNameTitle, TextView driverNameValue,
      LinearLayout gensetFuelLevelRow, TextView gensetFuelLevelTitle,
      TextView gensetFuelLevelValue, LinearLayout imoRow, TextView imoTitle, TextView imoValue,
      LinearLayout isCleanRow, TextView isCleanTitle, TextView isCleanValue,
      LinearLayout nextLocationRow, TextView nextLocationTitle, TextView nextLocationValue,
      LinearLayout oogRow, TextView oogTitle, TextView oogValue, LinearLayout operatorRow,
      TextView operatorTitle, TextView operatorValue, LinearLayout otherSealRow,
      TextView otherSealTitle, TextView otherSealValue, LinearLayout payloadRow,
      TextView payloadTitle, TextView payloadValue, LinearLayout prevLocationRow,
      TextView prevLocationTitle, TextView prevLocationValue, LinearLayout ptiDateTimeRow,
      TextView ptiDateTimeTitle, TextView ptiDateTimeValue, LinearLayout serviceOrderRow,
      TextView serviceOrderTitle, TextView serviceOrderValue, LinearLayout serviceProviderRow,
      TextView serviceProviderTitle, TextView serviceProviderValue, LinearLayout shipperSealRow,
      TextView shipperSealTitle, TextView shipperSealValue, LinearLayout shippingLineSealRow,
      TextView shippingLineSealTitle, TextView shippingLineSealValue, LinearLayout slotRow,
      TextView slotTitle, TextView slotValue, LinearLayout stockStatusRow,
      TextView stockStatusTitle, TextView stockStatusValue, LinearLayout tareWeightRow,
      TextView tareWeightTitle, TextView tareWeightValue, LinearLayout temperatureReadRow,
      TextView temperatureReadTitle, TextView temperatureReadValue, LinearLayout temperatureSetRow,
      TextView temperatureSetTitle, TextView temperatureSetValue, LinearLayout temperatureUomRow,
      TextView temperatureUomTitle, TextView temperatureUomValue, TextView transportIdValue,
      LinearLayout transportNumberRow, TextView transportNumberTitle, LinearLayout vesselRow,
      TextView vesselTitle, TextView vesselValue, LinearLayout vgmRow, TextView vgmTitle,
      TextView vgmValue, LinearLayout voyageRow, TextView voyageTitle, TextView voyageValue,
      LinearLayout weightRow, TextView weightTitle, LinearLayout weightUomRow,
      TextView weightUomTitle, TextView weightUomValue, TextView weightValue,
      LinearLayout zoneRow, TextView zoneTitle, TextView zoneValue) {
    // Java requires the superclass call first. The base class keeps the root view and the
    // component, and uses _localFieldCount as the number of observable fields it tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference exactly as passed, with no lookup or null check, so the
    // views must already have been found by the caller.
    this.additionalContainerInfoItem = additionalContainerInfoItem;
    this.blockRow = blockRow;
    this.blockTitle = blockTitle;
    this.blockValue = blockValue;
    this.carrierRow = carrierRow;
    this.carrierTitle = carrierTitle;
    this.carrierValue = carrierValue;
    this.chassisRow = chassisRow;
    this.chassisTitle = chassisTitle;
    this.chassisValue = chassisValue;
    this.containerGradeRow = containerGradeRow;
    this.containerGradeTitle = containerGradeTitle;
    this.containerGradeValue = containerGradeValue;
    this.customerRow = customerRow;
    this.customerTitle = customerTitle;
    this.customerValue = customerValue;
    this.deliveryPortRow = deliveryPortRow;
    this.deliveryPortTitle = deliveryPortTitle;
    this.deliveryPortValue = deliveryPortValue;
    this.depotRow = depotRow;
    this.depotTitle = depotTitle;
    this.depotValue = depotValue;
    this.dischargePortRow = dischargePortRow;
    this.dischargePortTitle = dischargePortTitle;
    this.dischargePortValue = dischargePortValue;
    this.driverNameRow = driverNameRow;
    this.driverNameTitle = driverNameTitle;
    this.driverNameValue = driverNameValue;
    this.gensetFuelLevelRow = gensetFuelLevelRow;
    this.gensetFuelLevelTitle = gensetFuelLevelTitle;
    this.gensetFuelLevelValue = gensetFuelLevelValue;
    this.imoRow = imoRow;
    this.imoTitle = imoTitle;
    this.imoValue = imoValue;
    this.isCleanRow = isCleanRow;
    this.isCleanTitle = isCleanTitle;
    this.isCleanValue = isCleanValue;
    this.nextLocationRow = nextLocationRow;
    this.nextLocationTitle = nextLocationTitle;
    this.nextLocationValue = nextLocationValue;
    this.oogRow = oogRow;
    this.oogTitle = oogTitle;
    this.oogValue = oogValue;
    this.operatorRow = operatorRow;
    this.operatorTitle = operatorTitle;
    this.operatorValue = operatorValue;
    this.otherSealRow = otherSealRow;
    this.otherSealTitle = otherSealTitle;
    this.otherSealValue = otherSealValue;
    this.payloadRow = payloadRow;
    this.payloadTitle = payloadTitle;
    this.payloadValue = payloadValue;
    this.prevLocationRow = prevLocationRow;
    this.prevLocationTitle = prevLocationTitle;
    this.prevLocationValue = prevLocationValue;
    this.ptiDateTimeRow = ptiDateTimeRow;
    this.ptiDateTimeTitle = ptiDateTimeTitle;
    this.ptiDateTimeValue = ptiDateTimeValue;
    this.serviceOrderRow = serviceOrderRow;
    this.serviceOrderTitle = serviceOrderTitle;
    this.serviceOrderValue = serviceOrderValue;
    this.serviceProviderRow = serviceProviderRow;
    this.serviceProviderTitle = serviceProviderTitle;
    this.serviceProviderValue = serviceProviderValue;
    this.shipperSealRow = shipperSealRow;
    this.shipperSealTitle = shipperSealTitle;
    this.shipperSealValue = shipperSealValue;
    this.shippingLineSealRow = shippingLineSealRow;
    this.shippingLineSealTitle = shippingLineSealTitle;
    this.shippingLineSealValue = shippingLineSealValue;
    this.slotRow = slotRow;
    this.slotTitle = slotTitle;
    this.slotValue = slotValue;
    this.stockStatusRow = stockStatusRow;
    this.stockStatusTitle = stockStatusTitle;
    this.stockStatusValue = stockStatusValue;
    this.tareWeightRow = tareWeightRow;
    this.tareWeightTitle = tareWeightTitle;
    this.tareWeightValue = tareWeightValue;
    this.temperatureReadRow = temperatureReadRow;
    this.temperatureReadTitle = temperatureReadTitle;
    this.temperatureReadValue = temperatureReadValue;
    this.temperatureSetRow = temperatureSetRow;
    this.temperatureSetTitle = temperatureSetTitle;
    this.temperatureSetValue = temperatureSetValue;
    this.temperatureUomRow = temperatureUomRow;
    this.temperatureUomTitle = temperatureUomTitle;
    this.temperatureUomValue = temperatureUomValue;
    this.transportIdValue = transportIdValue;
    this.transportNumberRow = transportNumberRow;
    this.transportNumberTitle = transportNumberTitle;
    this.vesselRow = vesselRow;
    this.vesselTitle = vesselTitle;
    this.vesselValue = vesselValue;
    this.vgmRow = vgmRow;
    this.vgmTitle = vgmTitle;
    this.vgmValue = vgmValue;
    this.voyageRow = voyageRow;
    this.voyageTitle = voyageTitle;
    this.voyageValue = voyageValue;
    // weightValue is assigned further down, after the weightUom fields, in the same sorted order
    // as the declarations.
    this.weightRow = weightRow;
    this.weightTitle = weightTitle;
    this.weightUomRow = weightUomRow;
    this.weightUomTitle = weightUomTitle;
    this.weightUomValue = weightUomValue;
    this.weightValue = weightValue;
    this.zoneRow = zoneRow;
    this.zoneTitle = zoneTitle;
    this.zoneValue = zoneValue;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and pushed to the
   * views. The annotation allows null, which clears the model.
   */
  public abstract void setAdditionalContainerInfoViewModel(
      @Nullable AdditionalContainerInfoViewModel additionalContainerInfoViewModel);

  /**
   * Returns whatever the setter last stored, or null if the setter was never called or was called
   * with null; it does not create or look up a view model.
   */
  @Nullable
  public AdditionalContainerInfoViewModel getAdditionalContainerInfoViewModel() {
    return mAdditionalContainerInfoViewModel;
  }

  /**
   * Inflates a fresh copy of the layout with the default component. With a root and attachToRoot
   * true, the new views are added to root. With attachToRoot false, root only supplies layout
   * parameters. With root null, neither happens.
   */
  @NonNull
  public static ItemAdditionalContainerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the layout id for this path is named in only one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a component chosen by the caller. It is marked
   * deprecated, and the three-argument overload reaches the same result with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemAdditionalContainerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_additional_container_info and returns the binding
    // built for it. The explicit type argument sets the return type, so no cast is written here,
    // unlike bind below.
    return ViewDataBinding.<ItemAdditionalContainerInfoBinding>inflateInternal(inflater, R.layout.item_additional_container_info, root, attachToRoot, component);
  }

  /**
   * Shortest entry point. Tracing it: inflate(inflater) goes to inflate(inflater,
   * defaultComponent), which calls inflateInternal(inflater, layout, null, false, component). The
   * views are therefore created detached, with no parent layout parameters applied.
   */
  @NonNull
  public static ItemAdditionalContainerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking the component. It fixes root to null and attachToRoot to false, so
   * the caller must add getRoot() of the returned binding to a parent itself.
   */
  @Deprecated
  @NonNull
  public static ItemAdditionalContainerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalContainerInfoBinding>inflateInternal(inflater, R.layout.item_additional_container_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The view must be the root of
   * item_additional_container_info, because the lookup is keyed by that layout id; the default
   * component is filled in the same way as for inflate.
   */
  @NonNull
  public static ItemAdditionalContainerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdditionalContainerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type. If the result
    // were some other binding class, the cast would throw ClassCastException.
    return (ItemAdditionalContainerInfoBinding)bind(component, view, R.layout.item_additional_container_info);
  }
}
