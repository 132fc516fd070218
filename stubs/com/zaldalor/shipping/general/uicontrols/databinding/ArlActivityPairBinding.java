/*
 * Stand-in for the maker's shared UI library's generated binding
 * com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityPairBinding:
 * the binding of its arl_activity_pair layout, in the shape the data-binding compiler gives it.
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
 * Binding for the arl_activity_pair layout: the screen background, logo and depot name come from
 * an ArlPairViewModel; the code field, pair button and links are reached by id.
 */
public abstract class ArlActivityPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView arlDepotName;

  @NonNull
  public final ImageView arlLogoImage;

  @NonNull
  public final EditText authCode;

  @NonNull
  public final Button pairButton;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView registerLink;

  @Bindable
  protected ArlPairViewModel mArlPairViewModel;

  protected ArlActivityPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arlDepotName, ImageView arlLogoImage, EditText authCode,
      Button pairButton, TextView privacyPolicyLink, TextView registerLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlDepotName = arlDepotName;
    this.arlLogoImage = arlLogoImage;
    this.authCode = authCode;
    this.pairButton = pairButton;
    this.privacyPolicyLink = privacyPolicyLink;
    this.registerLink = registerLink;
  }

  public abstract void setArlPairViewModel(@Nullable ArlPairViewModel arlPairViewModel);

  @Nullable
  public ArlPairViewModel getArlPairViewModel() {
    return mArlPairViewModel;
  }

  @NonNull
  public static ArlActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArlActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArlActivityPairBinding>inflateInternal(inflater, R.layout.arl_activity_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ArlActivityPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArlActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArlActivityPairBinding>inflateInternal(inflater, R.layout.arl_activity_pair, null, false, component);
  }

  public static ArlActivityPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArlActivityPairBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArlActivityPairBinding)bind(component, view, R.layout.arl_activity_pair);
  }
}
