/*
 * Gives typed access to the views of the fragment_container_info_card_with_menu layout and holds
 * the two values that fill them: the container view model and the menu provider. The static
 * inflate and bind factories all pass that layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass hands the located views to the protected constructor, which stores them
 * in final fields. Both setters are abstract so the subclass can mark what changed and schedule a
 * rebind, while the getters just return the stored fields. A view shows no container data until
 * setViewModel has been called.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerCardMenuProvider;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerInfoViewModel;

/**
 * Every view field is final and assigned once in the constructor, so callers can hold references
 * to these views for as long as the binding lives.
 */
public abstract class FragmentContainerInfoCardWithMenuBinding extends ViewDataBinding {
  /**
   * This is the binding of the included additional-info layout; the subclass registers it as a
   * contained binding so it rebinds together with this one.
   */
  @NonNull
  public final ItemAdditionalContainerInfoBinding additionalContainerInfo;

  @NonNull
  public final ImageView arlExpandMoreImage;

  @NonNull
  public final TextView carrierLabel;

  @NonNull
  public final LinearLayout carrierRow;

  @NonNull
  public final TextView carrierValue;

  @NonNull
  public final CardView containerInfoCard;

  @NonNull
  public final LinearLayout containerNumber;

  @NonNull
  public final TextView containerNumberCheckDigit;

  @NonNull
  public final TextView containerNumberOwner;

  @NonNull
  public final TextView containerNumberSerial;

  @NonNull
  public final TextView fleetManagerLabel;

  @NonNull
  public final LinearLayout fleetManagerRow;

  @NonNull
  public final TextView fleetManagerValue;

  @NonNull
  public final TextView fullValue;

  @NonNull
  public final TextView isoCode;

  @NonNull
  public final ImageView moreActions;

  @NonNull
  public final LinearLayout moreInfoRow;

  @NonNull
  public final TextView moveTypeValue;

  @NonNull
  public final TextView orderNumberValue;

  @NonNull
  public final ImageView positionImage;

  @NonNull
  public final TextView transportIdLabel;

  @NonNull
  public final LinearLayout transportIdRow;

  @NonNull
  public final TextView transportIdValue;

  /**
   * Read by the subclass during each binding pass as the source of every text, row visibility and
   * icon; it is protected so the subclass setter can store it.
   */
  @Bindable
  protected ContainerInfoViewModel mViewModel;

  /**
   * This is the source of the click handler on moreActions; when it is null, the button ends up
   * with no listener after the next binding pass.
   */
  @Bindable
  protected ContainerCardMenuProvider mMoreActionsProvider;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 2, one
   * slot for the included binding and one for the view model.
   */
  protected FragmentContainerInfoCardWithMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAdditionalContainerInfoBinding additionalContainerInfo,
      ImageView arlExpandMoreImage, TextView carrierLabel, LinearLayout carrierRow,
      TextView carrierValue, CardView containerInfoCard, LinearLayout containerNumber,
      TextView containerNumberCheckDigit, TextView containerNumberOwner,
      TextView containerNumberSerial, TextView fleetManagerLabel, LinearLayout fleetManagerRow,
      TextView fleetManagerValue, TextView fullValue, TextView isoCode, ImageView moreActions,
      LinearLayout moreInfoRow, TextView moveTypeValue, TextView orderNumberValue,
      ImageView positionImage, TextView transportIdLabel, LinearLayout transportIdRow,
      TextView transportIdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalContainerInfo = additionalContainerInfo;
    this.arlExpandMoreImage = arlExpandMoreImage;
    this.carrierLabel = carrierLabel;
    this.carrierRow = carrierRow;
    this.carrierValue = carrierValue;
    this.containerInfoCard = containerInfoCard;
    this.containerNumber = containerNumber;
    this.containerNumberCheckDigit = containerNumberCheckDigit;
    this.containerNumberOwner = containerNumberOwner;
    this.containerNumberSerial = containerNumberSerial;
    this.fleetManagerLabel = fleetManagerLabel;
    this.fleetManagerRow = fleetManagerRow;
    this.fleetManagerValue = fleetManagerValue;
    this.fullValue = fullValue;
    this.isoCode = isoCode;
    this.moreActions = moreActions;
    this.moreInfoRow = moreInfoRow;
    this.moveTypeValue = moveTypeValue;
    this.orderNumberValue = orderNumberValue;
    this.positionImage = positionImage;
    this.transportIdLabel = transportIdLabel;
    this.transportIdRow = transportIdRow;
    this.transportIdValue = transportIdValue;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, because getViewModel
   * only returns that field.
   */
  public abstract void setViewModel(@Nullable ContainerInfoViewModel viewModel);

  @Nullable
  public ContainerInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the value in mMoreActionsProvider, which getMoreActionsProvider
   * returns unchanged.
   */
  public abstract void setMoreActionsProvider(@Nullable ContainerCardMenuProvider moreActionsProvider);

  @Nullable
  public ContainerCardMenuProvider getMoreActionsProvider() {
    return mMoreActionsProvider;
  }

  /**
   * Uses the process-wide default binding component, so callers never pass one themselves.
   */
  @NonNull
  public static FragmentContainerInfoCardWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerInfoCardWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerInfoCardWithMenuBinding>inflateInternal(inflater, R.layout.fragment_container_info_card_with_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentContainerInfoCardWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerInfoCardWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerInfoCardWithMenuBinding>inflateInternal(inflater, R.layout.fragment_container_info_card_with_menu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this same layout, again using the default
   * component.
   */
  public static FragmentContainerInfoCardWithMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerInfoCardWithMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContainerInfoCardWithMenuBinding)bind(component, view, R.layout.fragment_container_info_card_with_menu);
  }
}
