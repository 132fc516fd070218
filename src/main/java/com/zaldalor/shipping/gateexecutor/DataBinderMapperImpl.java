/*
 * Connects this module's layouts to their generated binding classes. It also translates property
 * ids back to names and lists the mappers of the libraries it depends on. getDataBinder turns a
 * layout resource id into a local code from 1 to 5, checks the root view's tag against the
 * expected variant tag and builds the matching binding. getLayoutId does the reverse, from tag
 * string to resource id, and convertBrIdToString reads names from a table that mirrors BR. All
 * three tables are filled in static initializers and only read afterwards.
 */
package com.zaldalor.shipping.gateexecutor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.shipping.gateexecutor.databinding.ActivityConfirmOperationBindingImpl;
import com.zaldalor.shipping.gateexecutor.databinding.ActivitySelectOperationBindingImpl;
import com.zaldalor.shipping.gateexecutor.databinding.FragmentContainerInfoCardWithMenuBindingImpl;
import com.zaldalor.shipping.gateexecutor.databinding.ItemAdditionalContainerInfoBindingImpl;
import com.zaldalor.shipping.gateexecutor.databinding.ItemOperationConfirmationInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "layout not in this table" in the checks that follow.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMOPERATION = 1;

  private static final int LAYOUT_ACTIVITYSELECTOPERATION = 2;

  private static final int LAYOUT_FRAGMENTCONTAINERINFOCARDWITHMENU = 3;

  private static final int LAYOUT_ITEMADDITIONALCONTAINERINFO = 4;

  private static final int LAYOUT_ITEMOPERATIONCONFIRMATIONINFO = 5;

  /**
   * Holds one entry per layout, five in all: keys are R.layout resource ids and values are the
   * local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_operation, LAYOUT_ACTIVITYCONFIRMOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_operation, LAYOUT_ACTIVITYSELECTOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_info_card_with_menu, LAYOUT_FRAGMENTCONTAINERINFOCARDWITHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_container_info, LAYOUT_ITEMADDITIONALCONTAINERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_confirmation_info, LAYOUT_ITEMOPERATIONCONFIRMATIONINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside the table yields 0, skips the whole block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written into each generated layout names the layout variant. A view inflated
      // without it cannot be matched, so a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the "_0" variant of each layout is accepted. For example, a view tagged
      // "layout/activity_confirm_operation_1" for the confirm-operation layout throws
      // IllegalArgumentException. There is no default branch, so every code put into
      // INTERNAL_LAYOUT_ID_LOOKUP needs a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONFIRMOPERATION: {
          if ("layout/activity_confirm_operation_0".equals(tag)) {
            return new ActivityConfirmOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTOPERATION: {
          if ("layout/activity_select_operation_0".equals(tag)) {
            return new ActivitySelectOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERINFOCARDWITHMENU: {
          if ("layout/fragment_container_info_card_with_menu_0".equals(tag)) {
            return new FragmentContainerInfoCardWithMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_info_card_with_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDITIONALCONTAINERINFO: {
          if ("layout/item_additional_container_info_0".equals(tag)) {
            return new ItemAdditionalContainerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_additional_container_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONCONFIRMATIONINFO: {
          if ("layout/item_operation_confirmation_info_0".equals(tag)) {
            return new ItemOperationConfirmationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_confirmation_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload receives several root views. A null or empty array returns null before any
    // lookup. For a known layout it only checks that the first view is tagged; even then it
    // returns null, and it throws only when that tag is missing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
    // apart. For example, "layout/activity_select_operation_0" gives
    // R.layout.activity_select_operation, while "layout/activity_select_operation_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0..56 comes back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper and the uicontrols module's mapper, whose layouts and
    // property ids are resolved by their own tables, not by the ones in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldalor.shipping.general.uicontrols.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static holder, this table is built only when sKeys is first read, which happens on
   * the first convertBrIdToString call. It maps each BR value back to its field name.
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

  /**
   * Reverse of the tag checks in getDataBinder: maps each accepted "_0" tag string to its layout
   * resource id, for getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_confirm_operation_0", R.layout.activity_confirm_operation);
      sKeys.put("layout/activity_select_operation_0", R.layout.activity_select_operation);
      sKeys.put("layout/fragment_container_info_card_with_menu_0", R.layout.fragment_container_info_card_with_menu);
      sKeys.put("layout/item_additional_container_info_0", R.layout.item_additional_container_info);
      sKeys.put("layout/item_operation_confirmation_info_0", R.layout.item_operation_confirmation_info);
    }
  }
}
