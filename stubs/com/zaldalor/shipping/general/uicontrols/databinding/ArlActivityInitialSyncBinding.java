/*
 * Stand-in for the maker's shared UI library's generated binding
 * com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityInitialSyncBinding:
 * the binding of its arl_activity_initial_sync layout, in the shape the data-binding compiler gives it.
 */
package com.zaldalor.shipping.general.uicontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ui.controls.activities.initial.ArlInitialSyncViewModel;

/**
 * Binding for the arl_activity_initial_sync layout: the screen background comes from an
 * ArlInitialSyncViewModel; the status text and retry button are reached by id.
 */
public abstract class ArlActivityInitialSyncBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton retryImageButton;

  @NonNull
  public final TextView syncStatus;

  @Bindable
  protected ArlInitialSyncViewModel mArlInitialSyncViewModel;

  protected ArlActivityInitialSyncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton retryImageButton, TextView syncStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryImageButton = retryImageButton;
    this.syncStatus = syncStatus;
  }

  public abstract void setArlInitialSyncViewModel(@Nullable ArlInitialSyncViewModel arlInitialSyncViewModel);

  @Nullable
  public ArlInitialSyncViewModel getArlInitialSyncViewModel() {
    return mArlInitialSyncViewModel;
  }

  @NonNull
  public static ArlActivityInitialSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArlActivityInitialSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArlActivityInitialSyncBinding>inflateInternal(inflater, R.layout.arl_activity_initial_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ArlActivityInitialSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArlActivityInitialSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArlActivityInitialSyncBinding>inflateInternal(inflater, R.layout.arl_activity_initial_sync, null, false, component);
  }

  public static ArlActivityInitialSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArlActivityInitialSyncBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArlActivityInitialSyncBinding)bind(component, view, R.layout.arl_activity_initial_sync);
  }
}
