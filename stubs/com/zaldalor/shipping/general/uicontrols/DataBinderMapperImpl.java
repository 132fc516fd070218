/*
 * Stand-in for the maker's shared UI library's generated mapper
 * com.zaldalor.shipping.general.uicontrols.DataBinderMapperImpl: resolves the library's data-bound
 * layouts (arl_activity_pair, arl_activity_new_pair, arl_activity_initial_sync) to their binding
 * classes by layout resource id and root tag. The layouts live in the app's resources here, so
 * the ids are the app's R.
 */
package com.zaldalor.shipping.general.uicontrols;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityInitialSyncBindingImpl;
import com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityNewPairBindingImpl;
import com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityPairBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout id into its binding: INTERNAL_LAYOUT_ID_LOOKUP maps each of the three layout ids
 * to a local number, the root view's tag must then equal "layout/<layout name>_0", and a match
 * builds that layout's Impl class, while a wrong or missing tag throws and an unknown id gives
 * null. The View[] overload only checks the first view's tag and returns null. getLayoutId and
 * convertBrIdToString look tags and BR indices up in the two inner tables, giving 0 or null for an
 * unknown key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ARLACTIVITYINITIALSYNC = 1;

  private static final int LAYOUT_ARLACTIVITYNEWPAIR = 2;

  private static final int LAYOUT_ARLACTIVITYPAIR = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 means the layout
   * is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arl_activity_initial_sync, LAYOUT_ARLACTIVITYINITIALSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arl_activity_new_pair, LAYOUT_ARLACTIVITYNEWPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arl_activity_pair, LAYOUT_ARLACTIVITYPAIR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARLACTIVITYINITIALSYNC: {
          if ("layout/arl_activity_initial_sync_0".equals(tag)) {
            return new ArlActivityInitialSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arl_activity_initial_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ARLACTIVITYNEWPAIR: {
          if ("layout/arl_activity_new_pair_0".equals(tag)) {
            return new ArlActivityNewPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arl_activity_new_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ARLACTIVITYPAIR: {
          if ("layout/arl_activity_pair_0".equals(tag)) {
            return new ArlActivityPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arl_activity_pair is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No layout here is bound from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name mirror of this library's BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalContainerInfoViewModel");
      sKeys.put(2, "arlAboutViewModel");
      sKeys.put(3, "arlInitialSyncViewModel");
      sKeys.put(4, "arlPairViewModel");
      sKeys.put(5, "arlUserProfileScreenViewModel");
      sKeys.put(6, "block");
      sKeys.put(7, "carrier");
      sKeys.put(8, "chassis");
      sKeys.put(9, "containerGrade");
      sKeys.put(10, "containerNumberCheckDigit");
      sKeys.put(11, "containerNumberOwner");
      sKeys.put(12, "containerNumberSerial");
      sKeys.put(13, "customer");
      sKeys.put(14, "deliveryPort");
      sKeys.put(15, "depot");
      sKeys.put(16, "dischargePort");
      sKeys.put(17, "driverName");
      sKeys.put(18, "fleetManager");
      sKeys.put(19, "full");
      sKeys.put(20, "gensetFuelLevel");
      sKeys.put(21, "iMO");
      sKeys.put(22, "isClean");
      sKeys.put(23, "isoCode");
      sKeys.put(24, "leftInfo");
      sKeys.put(25, "moreActionsProvider");
      sKeys.put(26, "moveType");
      sKeys.put(27, "nextLocation");
      sKeys.put(28, "oOG");
      sKeys.put(29, "operator");
      sKeys.put(30, "orderNumber");
      sKeys.put(31, "otherSeal");
      sKeys.put(32, "payload");
      sKeys.put(33, "prevLocation");
      sKeys.put(34, "ptiDateTime");
      sKeys.put(35, "rightInfo");
      sKeys.put(36, "searchSourceIcon");
      sKeys.put(37, "serviceOrder");
      sKeys.put(38, "serviceProvider");
      sKeys.put(39, "shipperSeal");
      sKeys.put(40, "shippingLineSeal");
      sKeys.put(41, "slot");
      sKeys.put(42, "stockStatus");
      sKeys.put(43, "tareWeigh");
      sKeys.put(44, "temperatureRead");
      sKeys.put(45, "temperatureSet");
      sKeys.put(46, "temperatureUOM");
      sKeys.put(47, "transportId");
      sKeys.put(48, "transportNumber");
      sKeys.put(49, "vGM");
      sKeys.put(50, "vessel");
      sKeys.put(51, "viewModel");
      sKeys.put(52, "visibility");
      sKeys.put(53, "voyage");
      sKeys.put(54, "weight");
      sKeys.put(55, "weightUOM");
      sKeys.put(56, "zone");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/arl_activity_initial_sync_0", R.layout.arl_activity_initial_sync);
      sKeys.put("layout/arl_activity_new_pair_0", R.layout.arl_activity_new_pair);
      sKeys.put("layout/arl_activity_pair_0", R.layout.arl_activity_pair);
    }
  }
}
