/*
 * Abstract side of the confirm-operation screen's binding, extended by a generated implementation.
 * The static inflate and bind factories create the binding for the activity_confirm_operation
 * layout or attach it to an existing view. The subclass finds the views in its slot array and
 * hands them to the constructor. Callers then push a WorkplaceInfoLineViewModel through
 * setViewModel, which the subclass observes and writes into the two info texts.
 */
package com.zaldalor.shipping.gateexecutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.selectOperation.WorkplaceInfoLineViewModel;
import com.zaldalor.shipping.general.ocr.OcrControl;
import com.zaldalor.shipping.photologging.ArlPhotoLoggingControl;
import com.zaldalor.shipping.ui.controls.ArlComment;

/**
 * Binding for the activity_confirm_operation layout: the workplace info line (leftInfo,
 * rightInfo) bound to a WorkplaceInfoLineViewModel, plus the screen's controls found by id.
 */
public abstract class ActivityConfirmOperationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirmLayout;

  @NonNull
  public final ArlComment comment;

  @NonNull
  public final RecyclerView fieldsRecyclerView;

  /**
   * leftInfo and rightInfo are the only two views the subclass writes to. The other controls are
   * exposed so callers can drive them directly.
   */
  @NonNull
  public final TextView leftInfo;

  @NonNull
  public final OcrControl ocrImageControl;

  @NonNull
  public final ArlPhotoLoggingControl photoControlConfirmGroup;

  @NonNull
  public final TextView rightInfo;

  /**
   * Read back by getViewModel; set only through the abstract setter, so the subclass can register
   * for its change events.
   */
  @Bindable
  protected WorkplaceInfoLineViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The subclass passes 1, and
   * slot 0 holds the view model.
   */
  protected ActivityConfirmOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirmLayout, ArlComment comment,
      RecyclerView fieldsRecyclerView, TextView leftInfo, OcrControl ocrImageControl,
      ArlPhotoLoggingControl photoControlConfirmGroup, TextView rightInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmLayout = buttonConfirmLayout;
    this.comment = comment;
    this.fieldsRecyclerView = fieldsRecyclerView;
    this.leftInfo = leftInfo;
    this.ocrImageControl = ocrImageControl;
    this.photoControlConfirmGroup = photoControlConfirmGroup;
    this.rightInfo = rightInfo;
  }

  /**
   * Passing null clears the info line's two texts.
   */
  public abstract void setViewModel(@Nullable WorkplaceInfoLineViewModel viewModel);

  /**
   * Returns whatever was last set, including null. Nothing here creates a default.
   */
  @Nullable
  public WorkplaceInfoLineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated. The overloads without one forward here
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached. When it is true, the view is added to root.
    return ViewDataBinding.<ActivityConfirmOperationBinding>inflateInternal(inflater, R.layout.activity_confirm_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<ActivityConfirmOperationBinding>inflateInternal(inflater, R.layout.activity_confirm_operation, null, false, component);
  }

  public static ActivityConfirmOperationBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout.
    return (ActivityConfirmOperationBinding)bind(component, view, R.layout.activity_confirm_operation);
  }
}
