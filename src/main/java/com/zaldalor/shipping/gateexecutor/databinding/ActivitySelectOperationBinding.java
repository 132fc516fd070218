/*
 * Abstract binding for the select-operation layout that holds its three views and the bindable
 * view model, while a generated subclass supplies setViewModel and the rebinding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_select_operation. The
 * two bind overloads look up the binding for an already inflated view and cast it to this type.
 */
package com.zaldalor.shipping.gateexecutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.selectOperation.WorkplaceInfoLineViewModel;

/**
 * Binding for the activity_select_operation layout: the workplace info line (leftInfo, rightInfo)
 * bound to a WorkplaceInfoLineViewModel, and the pager of the operation and history pages.
 */
public abstract class ActivitySelectOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftInfo;

  @NonNull
  public final TextView rightInfo;

  @NonNull
  public final ViewPager selectOperationPager;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  protected WorkplaceInfoLineViewModel mViewModel;

  /**
   * The subclass passes these views from its mapped bindings array, and _localFieldCount is the
   * number of observable slots it watches; the fields are final, so the views are fixed for the
   * binding's lifetime.
   */
  protected ActivitySelectOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leftInfo, TextView rightInfo, ViewPager selectOperationPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftInfo = leftInfo;
    this.rightInfo = rightInfo;
    this.selectOperationPager = selectOperationPager;
  }

  /**
   * Passing null clears the info line's two texts.
   */
  public abstract void setViewModel(@Nullable WorkplaceInfoLineViewModel viewModel);

  @Nullable
  public WorkplaceInfoLineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflation of the layout, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySelectOperationBinding>inflateInternal(inflater, R.layout.activity_select_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<ActivitySelectOperationBinding>inflateInternal(inflater, R.layout.activity_select_operation, null, false, component);
  }

  public static ActivitySelectOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout.
    return (ActivitySelectOperationBinding)bind(component, view, R.layout.activity_select_operation);
  }
}
