/*
 * Holds direct references to the views of the item_operation_confirmation_info layout, and creates
 * them either by inflating that layout or by attaching to a view that is already inflated. Most
 * fields come in threes: a LinearLayout row, a title TextView and a value TextView for one field
 * of an operation. A few standalone images, a photo logging control and an
 * ExpandedHistoryViewModel slot sit alongside them. Every static inflate and bind entry point ends
 * in one of two routines on ViewDataBinding: inflateInternal for new views, or bind for existing
 * ones. Where the caller gives no component, DataBindingUtil's default component is filled in. The
 * constructor only stores what it receives, and the view model is applied through the abstract
 * setViewModel.
 */
package com.zaldalor.shipping.gateexecutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.view.historyScreen.ExpandedHistoryViewModel;
import com.zaldalor.shipping.photologging.ArlPhotoLoggingControl;

/**
 * Abstract, so instances come from the static factories below, which return whatever binding
 * object the ViewDataBinding routines produce; callers read the public final view fields directly
 * instead of searching the view hierarchy.
 */
public abstract class ItemOperationConfirmationInfoBinding extends ViewDataBinding {
  /**
   * Row container for the block group, with blockTitle and blockValue as its label and value. The
   * same Row, Title, Value pattern repeats for most later fields, all kept in strict alphabetical
   * order of name.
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
  public final LinearLayout commentRow;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentValue;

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

  /**
   * One of only two ImageView fields, the other being warningsImage; unlike most fields it has no
   * Row or Title partner.
   */
  @NonNull
  public final ImageView editMoveImage;

  @NonNull
  public final LinearLayout fleetManagerRow;

  @NonNull
  public final TextView fleetManagerTitle;

  @NonNull
  public final TextView fleetManagerValue;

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
  public final LinearLayout isFullRow;

  @NonNull
  public final TextView isFullTitle;

  @NonNull
  public final TextView isFullValue;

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
  public final LinearLayout operationTypeRow;

  @NonNull
  public final TextView operationTypeTitle;

  @NonNull
  public final TextView operationTypeValue;

  @NonNull
  public final LinearLayout operatorRow;

  @NonNull
  public final TextView operatorTitle;

  @NonNull
  public final TextView operatorValue;

  @NonNull
  public final LinearLayout orderNumberRow;

  @NonNull
  public final TextView orderNumberTitle;

  @NonNull
  public final TextView orderNumberValue;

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

  /**
   * The only view field whose type is not LinearLayout, TextView or ImageView; the constructor
   * still takes it in its alphabetical slot between payloadValue and postMoveTimeRow.
   */
  @NonNull
  public final ArlPhotoLoggingControl photoControlInfoGroup;

  @NonNull
  public final LinearLayout postMoveTimeRow;

  @NonNull
  public final TextView postMoveTimeTitle;

  @NonNull
  public final TextView postMoveTimeValue;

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
   * Value view for the transport number group. Because it is named transportIdValue rather than
   * transportNumberValue, it sorts ahead of transportNumberRow and transportNumberTitle instead of
   * after them.
   */
  @NonNull
  public final TextView transportIdValue;

  @NonNull
  public final LinearLayout transportNumberRow;

  @NonNull
  public final TextView transportNumberTitle;

  @NonNull
  public final LinearLayout updatedTimeRow;

  @NonNull
  public final TextView updatedTimeTitle;

  @NonNull
  public final TextView updatedTimeValue;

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

  /**
   * The warnings group has no title view; it consists of this image, the warningsRow container and
   * warningsValue.
   */
  @NonNull
  public final ImageView warningsImage;

  @NonNull
  public final LinearLayout warningsRow;

  @NonNull
  public final TextView warningsValue;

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
   * Value view of the weight group. It sorts after the weightUom fields because "weightV" follows
   * "weightU", so it is not next to weightRow and weightTitle.
   */
  @NonNull
  public final TextView weightValue;

  @NonNull
  public final LinearLayout workplaceRow;

  @NonNull
  public final TextView workplaceTitle;

  @NonNull
  public final TextView workplaceValue;

  @NonNull
  public final LinearLayout zoneRow;

  @NonNull
  public final TextView zoneTitle;

  @NonNull
  public final TextView zoneValue;

  @Bindable
  protected ExpandedHistoryViewModel mViewModel;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and most share the type
   * TextView. Swapping two arguments therefore still compiles but puts the wrong view in a field.
   * For example, passing the weight value view in the weightTitle slot makes weightTitle refer to
   * the value text. Any change to the field list must be mirrored in this signature and in every
   * call to it.
   */
  protected ItemOperationConfirmationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockRow, TextView blockTitle, TextView blockValue,
      LinearLayout carrierRow, TextView carrierTitle, TextView carrierValue,
      LinearLayout chassisRow, TextView chassisTitle, TextView chassisValue,
      LinearLayout commentRow, TextView commentTitle, TextView commentValue,
      LinearLayout containerGradeRow, TextView containerGradeTitle, TextView containerGradeValue,
      LinearLayout customerRow, TextView customerTitle, TextView customerValue,
      LinearLayout deliveryPortRow, TextView deliveryPortTitle, TextView deliveryPortValue,
      LinearLayout dischargePortRow, TextView dischargePortTitle, TextView dischargePortValue,
      LinearLayout driverNameRow, TextView driverNameTitle, TextView driverNameValue,
      ImageView editMoveImage, LinearLayout fleetManagerRow, TextView fleetManagerTitle,
      TextView fleetManagerValue, LinearLayout gensetFuelLevelRow, TextView gensetFuelLevelTitle,
      TextView gensetFuelLevelValue, LinearLayout imoRow, TextView imoTitle, TextView imoValue,
      LinearLayout isCleanRow, TextView isCleanTitle, TextView isCleanValue, LinearLayout isFullRow,
      TextView isFullTitle, TextView isFullValue, LinearLayout nextLocationRow,
      TextView nextLocationTitle, TextView nextLocationValue, LinearLayout oogRow, TextView oogTitle,
      TextView oogValue, LinearLayout operationTypeRow, TextView operationTypeTitle,
      TextView operationTypeValue, LinearLayout operatorRow, TextView operatorTitle,
      TextView operatorValue, LinearLayout orderNumberRow, TextView orderNumberTitle,
      TextView orderNumberValue, LinearLayout otherSealRow, TextView otherSealTitle,
      TextView otherSealValue, LinearLayout payloadRow, TextView payloadTitle, TextView payloadValue,
      ArlPhotoLoggingControl photoControlInfoGroup, LinearLayout postMoveTimeRow,
      TextView postMoveTimeTitle, TextView postMoveTimeValue, LinearLayout prevLocationRow,
      TextView prevLocationTitle, TextView prevLocationValue, LinearLayout ptiDateTimeRow,
      TextView ptiDateTimeTitle, TextView ptiDateTimeValue, LinearLayout serviceOrderRow,
      TextView serviceOrderTitle, TextView serviceOrderValue, LinearLayout serviceProviderRow,
      TextView serviceProviderTitle, TextView serviceProviderValue, LinearLayout shipperSealRow,
      TextView shipperSealTitle, TextView shipperSealValue, LinearLayout shippingLineSealRow,
      TextView shippingLineSealTitle, TextView shippingLineSealValue, LinearLayout slotRow,
      TextView slotTitle, TextView slotValue, LinearLayout tareWeightRow, TextView tareWeightTitle,
      TextView tareWeightValue, LinearLayout temperatureReadRow, TextView temperatureReadTitle,
      TextView temperatureReadValue, LinearLayout temperatureSetRow, TextView temperatureSetTitle,
      TextView temperatureSetValue, LinearLayout temperatureUomRow, TextView temperatureUomTitle,
      TextView temperatureUomValue, TextView transportIdValue, LinearLayout transportNumberRow,
      TextView transportNumberTitle, LinearLayout updatedTimeRow, TextView updatedTimeTitle,
      TextView updatedTimeValue, LinearLayout vesselRow, TextView vesselTitle, TextView vesselValue,
      LinearLayout vgmRow, TextView vgmTitle, TextView vgmValue, LinearLayout voyageRow,
      TextView voyageTitle, TextView voyageValue, ImageView warningsImage,
      LinearLayout warningsRow, TextView warningsValue, LinearLayout weightRow,
      TextView weightTitle, LinearLayout weightUomRow, TextView weightUomTitle,
      TextView weightUomValue, TextView weightValue, LinearLayout workplaceRow,
      TextView workplaceTitle, TextView workplaceValue, LinearLayout zoneRow, TextView zoneTitle,
      TextView zoneValue) {
    // Hands the base class the component, the root view of the inflated layout and the number of
    // local observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies: each final field is set exactly once here, and no view is created or
    // checked for null, so the @NonNull promise on the fields rests on whoever calls this
    // constructor.
    this.blockRow = blockRow;
    this.blockTitle = blockTitle;
    this.blockValue = blockValue;
    this.carrierRow = carrierRow;
    this.carrierTitle = carrierTitle;
    this.carrierValue = carrierValue;
    this.chassisRow = chassisRow;
    this.chassisTitle = chassisTitle;
    this.chassisValue = chassisValue;
    this.commentRow = commentRow;
    this.commentTitle = commentTitle;
    this.commentValue = commentValue;
    this.containerGradeRow = containerGradeRow;
    this.containerGradeTitle = containerGradeTitle;
    this.containerGradeValue = containerGradeValue;
    this.customerRow = customerRow;
    this.customerTitle = customerTitle;
    this.customerValue = customerValue;
    this.deliveryPortRow = deliveryPortRow;
    this.deliveryPortTitle = deliveryPortTitle;
    this.deliveryPortValue = deliveryPortValue;
    this.dischargePortRow = dischargePortRow;
    this.dischargePortTitle = dischargePortTitle;
    this.dischargePortValue = dischargePortValue;
    this.driverNameRow = driverNameRow;
    this.driverNameTitle = driverNameTitle;
    this.driverNameValue = driverNameValue;
    this.editMoveImage = editMoveImage;
    this.fleetManagerRow = fleetManagerRow;
    this.fleetManagerTitle = fleetManagerTitle;
    this.fleetManagerValue = fleetManagerValue;
    this.gensetFuelLevelRow = gensetFuelLevelRow;
    this.gensetFuelLevelTitle = gensetFuelLevelTitle;
    this.gensetFuelLevelValue = gensetFuelLevelValue;
    this.imoRow = imoRow;
    this.imoTitle = imoTitle;
    this.imoValue = imoValue;
    this.isCleanRow = isCleanRow;
    this.isCleanTitle = isCleanTitle;
    this.isCleanValue = isCleanValue;
    this.isFullRow = isFullRow;
    this.isFullTitle = isFullTitle;
    this.isFullValue = isFullValue;
    this.nextLocationRow = nextLocationRow;
    this.nextLocationTitle = nextLocationTitle;
    this.nextLocationValue = nextLocationValue;
    this.oogRow = oogRow;
    this.oogTitle = oogTitle;
    this.oogValue = oogValue;
    this.operationTypeRow = operationTypeRow;
    this.operationTypeTitle = operationTypeTitle;
    this.operationTypeValue = operationTypeValue;
    this.operatorRow = operatorRow;
    this.operatorTitle = operatorTitle;
    this.operatorValue = operatorValue;
    this.orderNumberRow = orderNumberRow;
    this.orderNumberTitle = orderNumberTitle;
    this.orderNumberValue = orderNumberValue;
    this.otherSealRow = otherSealRow;
    this.otherSealTitle = otherSealTitle;
    this.otherSealValue = otherSealValue;
    this.payloadRow = payloadRow;
    this.payloadTitle = payloadTitle;
    this.payloadValue = payloadValue;
    this.photoControlInfoGroup = photoControlInfoGroup;
    this.postMoveTimeRow = postMoveTimeRow;
    this.postMoveTimeTitle = postMoveTimeTitle;
    this.postMoveTimeValue = postMoveTimeValue;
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
    this.updatedTimeRow = updatedTimeRow;
    this.updatedTimeTitle = updatedTimeTitle;
    this.updatedTimeValue = updatedTimeValue;
    this.vesselRow = vesselRow;
    this.vesselTitle = vesselTitle;
    this.vesselValue = vesselValue;
    this.vgmRow = vgmRow;
    this.vgmTitle = vgmTitle;
    this.vgmValue = vgmValue;
    this.voyageRow = voyageRow;
    this.voyageTitle = voyageTitle;
    this.voyageValue = voyageValue;
    this.warningsImage = warningsImage;
    this.warningsRow = warningsRow;
    this.warningsValue = warningsValue;
    this.weightRow = weightRow;
    this.weightTitle = weightTitle;
    this.weightUomRow = weightUomRow;
    this.weightUomTitle = weightUomTitle;
    this.weightUomValue = weightUomValue;
    this.weightValue = weightValue;
    this.workplaceRow = workplaceRow;
    this.workplaceTitle = workplaceTitle;
    this.workplaceValue = workplaceValue;
    this.zoneRow = zoneRow;
    this.zoneTitle = zoneTitle;
    this.zoneValue = zoneValue;
  }

  /**
   * Has no body here, so a concrete subclass must supply it; the annotation allows a null view
   * model to be passed.
   */
  public abstract void setViewModel(@Nullable ExpandedHistoryViewModel viewModel);

  /**
   * Returns the field as it stands, so the result is null until a view model has been stored and
   * otherwise reflects the most recent one.
   */
  @Nullable
  public ExpandedHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component and hands off to the four argument form. With a
   * non-null root and attachToRoot false, LayoutInflater uses root only to build layout params for
   * the new item and leaves it unattached. With attachToRoot true, the item is added to root at
   * once.
   */
  @NonNull
  public static ItemOperationConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOperationConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creation by inflation ends here. inflateInternal inflates the fixed layout
    // R.layout.item_operation_confirmation_info and returns it typed as this binding, so the
    // layout and the fields of this class must stay in step.
    return ViewDataBinding.<ItemOperationConfirmationInfoBinding>inflateInternal(inflater, R.layout.item_operation_confirmation_info, root, attachToRoot, component);
  }

  /**
   * Form without a parent: it supplies the default component and, through the two argument form,
   * passes a null root with attachToRoot false. The item therefore gets no parent layout params
   * and is not attached anywhere.
   */
  @NonNull
  public static ItemOperationConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOperationConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view comes back detached, so the caller must add getRoot() of the returned
    // binding to a parent itself.
    return ViewDataBinding.<ItemOperationConfirmationInfoBinding>inflateInternal(inflater, R.layout.item_operation_confirmation_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the default component is
   * supplied before delegating.
   */
  @NonNull
  public static ItemOperationConfirmationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOperationConfirmationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind with this layout id so the view can be matched to this
    // layout. The result is typed as ViewDataBinding and cast here, and the cast throws
    // ClassCastException if the returned object is not this binding type.
    return (ItemOperationConfirmationInfoBinding)bind(component, view, R.layout.item_operation_confirmation_info);
  }
}
