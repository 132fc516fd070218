/*
 * Stand-in for the maker's shared UI library's generated binding
 * com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityNewPairBinding:
 * the binding of its arl_activity_new_pair layout, in the shape the data-binding compiler gives it.
 */
package com.zaldalor.shipping.general.uicontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ui.controls.activities.pairing.ArlPairViewModel;

/**
 * Binding for the arl_activity_new_pair layout: the screen background, logo and depot name come
 * from an ArlPairViewModel; the code field and the pair and cancel buttons are reached by id.
 */
public abstract class ArlActivityNewPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView arlDepotName;

  @NonNull
  public final ImageView arlLogoImage;

  @NonNull
  public final EditText authCode;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button pairButton;

  @Bindable
  protected ArlPairViewModel mArlPairViewModel;

  protected ArlActivityNewPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arlDepotName, ImageView arlLogoImage, EditText authCode,
      Button cancelButton, Button pairButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlDepotName = arlDepotName;
    this.arlLogoImage = arlLogoImage;
    this.authCode = authCode;
    this.cancelButton = cancelButton;
    this.pairButton = pairButton;
  }

  public abstract void setArlPairViewModel(@Nullable ArlPairViewModel arlPairViewModel);

  @Nullable
  public ArlPairViewModel getArlPairViewModel() {
    return mArlPairViewModel;
  }

  @NonNull
  public static ArlActivityNewPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArlActivityNewPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArlActivityNewPairBinding>inflateInternal(inflater, R.layout.arl_activity_new_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ArlActivityNewPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArlActivityNewPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArlActivityNewPairBinding>inflateInternal(inflater, R.layout.arl_activity_new_pair, null, false, component);
  }

  public static ArlActivityNewPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArlActivityNewPairBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArlActivityNewPairBinding)bind(component, view, R.layout.arl_activity_new_pair);
  }
}
