/*
 * Maps Android layout resource IDs and view tags to the data-binding classes that bind them,
 * serving the androidx data-binding runtime through the DataBinderMapper overrides. A static table
 * turns each R.layout id into a local number from 1 to 35, and getDataBinder switches on that
 * number. It then picks the concrete binding class by comparing the root view's tag with the tag
 * string of each resource-folder variant. getLayoutId runs the other way, from a tag string back
 * to the R.layout id, and convertBrIdToString turns a binding-variable id into its name. All
 * tables are filled in static initializers when the class loads, and no method here changes them
 * afterwards.
 */
package az.delivery189.restaurant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.databinding.ActivityMainBindingImpl;
import az.delivery189.restaurant.databinding.ActivityMainBindingLandImpl;
import az.delivery189.restaurant.databinding.ActivityMainBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.ActivityMainBindingSw600dpLandImpl;
import az.delivery189.restaurant.databinding.ActivityOrderDetailsBindingImpl;
import az.delivery189.restaurant.databinding.ActivityStartBindingImpl;
import az.delivery189.restaurant.databinding.DialogDateRangeBindingImpl;
import az.delivery189.restaurant.databinding.DialogLangBindingImpl;
import az.delivery189.restaurant.databinding.DialogRetryBindingImpl;
import az.delivery189.restaurant.databinding.DialogSelectTimeBindingImpl;
import az.delivery189.restaurant.databinding.DialogSelectTimeBindingLandImpl;
import az.delivery189.restaurant.databinding.DialogSelectTimeBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.DialogUpdateBindingImpl;
import az.delivery189.restaurant.databinding.FragmentChatDialogsBindingImpl;
import az.delivery189.restaurant.databinding.FragmentHistoryBindingImpl;
import az.delivery189.restaurant.databinding.FragmentHistoryBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.FragmentHistoryDetailBindingImpl;
import az.delivery189.restaurant.databinding.FragmentHistoryDetailBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.FragmentHomeBindingImpl;
import az.delivery189.restaurant.databinding.FragmentLoginBindingImpl;
import az.delivery189.restaurant.databinding.FragmentLoginBindingLandImpl;
import az.delivery189.restaurant.databinding.FragmentLoginBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.FragmentMenuBindingImpl;
import az.delivery189.restaurant.databinding.FragmentMenuBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.FragmentMenuBindingSw600dpLandImpl;
import az.delivery189.restaurant.databinding.FragmentMyStatusBindingImpl;
import az.delivery189.restaurant.databinding.FragmentMyStatusBindingLandImpl;
import az.delivery189.restaurant.databinding.FragmentMyStatusBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.FragmentMyStatusBindingSw600dpLandImpl;
import az.delivery189.restaurant.databinding.FragmentOptionsBindingImpl;
import az.delivery189.restaurant.databinding.FragmentOrderDetailBindingImpl;
import az.delivery189.restaurant.databinding.FragmentOrderDetailBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.FragmentOrdersBindingImpl;
import az.delivery189.restaurant.databinding.FragmentOrdersBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.FragmentRejectBindingImpl;
import az.delivery189.restaurant.databinding.FragmentRejectBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.FragmentSettingsBindingImpl;
import az.delivery189.restaurant.databinding.FragmentSettingsBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.FragmentSplashBindingImpl;
import az.delivery189.restaurant.databinding.FragmentStatisticsBindingImpl;
import az.delivery189.restaurant.databinding.FragmentStatisticsBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.ItemHeaderBindingImpl;
import az.delivery189.restaurant.databinding.ItemHeaderBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.ItemHistoryBindingImpl;
import az.delivery189.restaurant.databinding.ItemHistoryBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.ItemInProcessOrderBindingImpl;
import az.delivery189.restaurant.databinding.ItemInProcessOrderBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.ItemLoadingBindingImpl;
import az.delivery189.restaurant.databinding.ItemMenuBindingImpl;
import az.delivery189.restaurant.databinding.ItemOptionBindingImpl;
import az.delivery189.restaurant.databinding.ItemOrderDetailBindingImpl;
import az.delivery189.restaurant.databinding.ItemOrderDetailBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.ItemOrdersBindingImpl;
import az.delivery189.restaurant.databinding.ItemOrdersBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.ItemPropertyBindingImpl;
import az.delivery189.restaurant.databinding.ItemRejectBindingImpl;
import az.delivery189.restaurant.databinding.ItemRejectBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.ItemSelectTimeBindingImpl;
import az.delivery189.restaurant.databinding.ItemTimeTableBindingImpl;
import az.delivery189.restaurant.databinding.ItemTimeTableBindingSw600dpImpl;
import az.delivery189.restaurant.databinding.ItemWorkStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same; every answer comes from the
 * static tables and the switch in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35 with no gaps, and each one names one case in
   * getDataBinder. They start at 1 because 0 is what SparseIntArray.get returns for a missing key,
   * and the callers treat 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 2;

  private static final int LAYOUT_ACTIVITYSTART = 3;

  private static final int LAYOUT_DIALOGDATERANGE = 4;

  private static final int LAYOUT_DIALOGLANG = 5;

  private static final int LAYOUT_DIALOGRETRY = 6;

  private static final int LAYOUT_DIALOGSELECTTIME = 7;

  private static final int LAYOUT_DIALOGUPDATE = 8;

  private static final int LAYOUT_FRAGMENTCHATDIALOGS = 9;

  private static final int LAYOUT_FRAGMENTHISTORY = 10;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTMENU = 14;

  private static final int LAYOUT_FRAGMENTMYSTATUS = 15;

  private static final int LAYOUT_FRAGMENTOPTIONS = 16;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 17;

  private static final int LAYOUT_FRAGMENTORDERS = 18;

  private static final int LAYOUT_FRAGMENTREJECT = 19;

  private static final int LAYOUT_FRAGMENTSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTSPLASH = 21;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 22;

  private static final int LAYOUT_ITEMHEADER = 23;

  private static final int LAYOUT_ITEMHISTORY = 24;

  private static final int LAYOUT_ITEMINPROCESSORDER = 25;

  private static final int LAYOUT_ITEMLOADING = 26;

  private static final int LAYOUT_ITEMMENU = 27;

  private static final int LAYOUT_ITEMOPTION = 28;

  private static final int LAYOUT_ITEMORDERDETAIL = 29;

  private static final int LAYOUT_ITEMORDERS = 30;

  private static final int LAYOUT_ITEMPROPERTY = 31;

  private static final int LAYOUT_ITEMREJECT = 32;

  private static final int LAYOUT_ITEMSELECTTIME = 33;

  private static final int LAYOUT_ITEMTIMETABLE = 34;

  private static final int LAYOUT_ITEMWORKSTATUS = 35;

  /**
   * Maps R.layout ids, whose values come from the resource table, onto the local numbers above.
   * The capacity of 35 matches the 35 put calls below, so the array is not resized while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each layout name appears once here, even when it has several folder variants such as land or
    // sw600dp. The variant is chosen later from the view tag, not from this key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_range, LAYOUT_DIALOGDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lang, LAYOUT_DIALOGLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_retry, LAYOUT_DIALOGRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_dialogs, LAYOUT_FRAGMENTCHATDIALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_status, LAYOUT_FRAGMENTMYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options, LAYOUT_FRAGMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reject, LAYOUT_FRAGMENTREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_process_order, LAYOUT_ITEMINPROCESSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orders, LAYOUT_ITEMORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property, LAYOUT_ITEMPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reject, LAYOUT_ITEMREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_time, LAYOUT_ITEMSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_table, LAYOUT_ITEMTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_status, LAYOUT_ITEMWORKSTATUS);
  }

  /**
   * Picks the binding class for a single inflated root view. The R.layout id selects the case, and
   * the view's tag string selects the folder variant within it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the table, get returns 0. That fails the check below, so the method
    // falls through to return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the 35 local numbers, so every value that passes this check has
    // a matching case in the switch.
    if(localizedLayoutId > 0) {
      // The tag must be set on the root view before this call. Its value names both the resource
      // folder and the layout, for example "layout-sw600dp/item_orders_0".
      final Object tag = view.getTag();
      // A known layout with an untagged root view is treated as an error rather than a miss: it
      // throws, while an unknown layout returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case the tag strings are compared exactly, so the order of the checks does not
      // change which class is returned. A tag that matches none of them, including any tag object
      // that is not a String, ends in that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        // Example: a view tagged "layout-sw600dp-land/activity_main_0" with layoutId
        // R.layout.activity_main looks up local number 1 and enters this case. The first check
        // fails and the second matches, so the method returns an
        // ActivityMainBindingSw600dpLandImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag prefix is the resource folder the layout was inflated from: "layout" is the
          // default, "land" is landscape, and "sw600dp" is the smallest-width-600dp qualifier.
          // Each folder has its own binding class because the view hierarchies can differ.
          if ("layout-land/activity_main_0".equals(tag)) {
            return new ActivityMainBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_main_0".equals(tag)) {
            return new ActivityMainBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_main_0".equals(tag)) {
            return new ActivityMainBindingSw600dpImpl(component, view);
          }
          // Reached when the layout id is known but the tag names another layout or an unlisted
          // folder. The message includes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Layouts with only a default folder variant have a single accepted tag. Any other tag
        // throws, even one with a valid prefix such as "layout-land/".
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATERANGE: {
          if ("layout/dialog_date_range_0".equals(tag)) {
            return new DialogDateRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANG: {
          if ("layout/dialog_lang_0".equals(tag)) {
            return new DialogLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETRY: {
          if ("layout/dialog_retry_0".equals(tag)) {
            return new DialogRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retry is invalid. Received: " + tag);
        }
        // The dialog_select_time layout has three variants (sw600dp, land and default) but no
        // sw600dp-land variant. A tag with that prefix therefore throws here, although
        // activity_main accepts it.
        case  LAYOUT_DIALOGSELECTTIME: {
          if ("layout-sw600dp/dialog_select_time_0".equals(tag)) {
            return new DialogSelectTimeBindingSw600dpImpl(component, view);
          }
          if ("layout-land/dialog_select_time_0".equals(tag)) {
            return new DialogSelectTimeBindingLandImpl(component, view);
          }
          if ("layout/dialog_select_time_0".equals(tag)) {
            return new DialogSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATDIALOGS: {
          if ("layout/fragment_chat_dialogs_0".equals(tag)) {
            return new FragmentChatDialogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_dialogs is invalid. Received: " + tag);
        }
        // Here the default tag is checked before the sw600dp tag. Because the match is exact, this
        // order has no effect on which binding is built.
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDETAIL: {
          if ("layout/fragment_history_detail_0".equals(tag)) {
            return new FragmentHistoryDetailBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_history_detail_0".equals(tag)) {
            return new FragmentHistoryDetailBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw600dpImpl(component, view);
          }
          if ("layout-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_menu has sw600dp-land, sw600dp and default variants but no plain land variant.
        // A "layout-land/fragment_menu_0" tag is rejected.
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout-sw600dp-land/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        // fragment_my_status is the only layout besides activity_main with all four folder
        // variants. Each variant maps to its own Impl class.
        case  LAYOUT_FRAGMENTMYSTATUS: {
          if ("layout/fragment_my_status_0".equals(tag)) {
            return new FragmentMyStatusBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_my_status_0".equals(tag)) {
            return new FragmentMyStatusBindingSw600dpImpl(component, view);
          }
          if ("layout-land/fragment_my_status_0".equals(tag)) {
            return new FragmentMyStatusBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_my_status_0".equals(tag)) {
            return new FragmentMyStatusBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIONS: {
          if ("layout/fragment_options_0".equals(tag)) {
            return new FragmentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_options is invalid. Received: " + tag);
        }
        // Adding a folder variant to a layout needs three matching edits: a branch here, an import
        // for its Impl class, and an entry in InnerLayoutIdLookup so getLayoutId resolves the new
        // tag.
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout-sw600dp/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout-sw600dp/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREJECT: {
          if ("layout-sw600dp/fragment_reject_0".equals(tag)) {
            return new FragmentRejectBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_reject_0".equals(tag)) {
            return new FragmentRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout-sw600dp/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout-sw600dp/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_header_0".equals(tag)) {
            return new ItemHeaderBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_history_0".equals(tag)) {
            return new ItemHistoryBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPROCESSORDER: {
          if ("layout/item_in_process_order_0".equals(tag)) {
            return new ItemInProcessOrderBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_in_process_order_0".equals(tag)) {
            return new ItemInProcessOrderBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_process_order is invalid. Received: " + tag);
        }
        // The item_loading layout has only the default variant. On any screen size, a view
        // inflated from it must carry exactly "layout/item_loading_0".
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAIL: {
          if ("layout/item_order_detail_0".equals(tag)) {
            return new ItemOrderDetailBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_order_detail_0".equals(tag)) {
            return new ItemOrderDetailBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERS: {
          if ("layout-sw600dp/item_orders_0".equals(tag)) {
            return new ItemOrdersBindingSw600dpImpl(component, view);
          }
          if ("layout/item_orders_0".equals(tag)) {
            return new ItemOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTY: {
          if ("layout/item_property_0".equals(tag)) {
            return new ItemPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREJECT: {
          if ("layout/item_reject_0".equals(tag)) {
            return new ItemRejectBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_reject_0".equals(tag)) {
            return new ItemRejectBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTIME: {
          if ("layout/item_select_time_0".equals(tag)) {
            return new ItemSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMETABLE: {
          if ("layout-sw600dp/item_time_table_0".equals(tag)) {
            return new ItemTimeTableBindingSw600dpImpl(component, view);
          }
          if ("layout/item_time_table_0".equals(tag)) {
            return new ItemTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_table is invalid. Received: " + tag);
        }
        // This is the last case, for local number 35. A new layout needs a new constant, a put
        // call in the static block, and a case here; without the case, a known id with a tagged
        // view falls through the switch and returns null.
        case  LAYOUT_ITEMWORKSTATUS: {
          if ("layout/item_work_status_0".equals(tag)) {
            return new ItemWorkStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_status is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not bind the given layout id. This happens for
    // ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It reads the tag only from the first
   * view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id table as the single-view overload. Unknown ids give 0 and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. An untagged first view throws even though no
      // case below uses the tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout whose first view carries any non-null tag falls
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for an empty array, for an unknown layout id, and for every known layout with a
    // tagged first view.
    return null;
  }

  /**
   * Resolves a tag string such as "layout-land/fragment_login_0" to its R.layout id. Several tags
   * resolve to the same id; all four activity_main tags give R.layout.activity_main, which
   * getDataBinder then accepts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, since 0 is the value this method uses for "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // The map key is the full tag string, so a tag is found only if it matches an entry exactly,
    // including the folder prefix and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer when found. A miss yields null from the HashMap, which becomes 0 here
    // instead of causing a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "navColor" and "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id outside 0 to 2 gives null, and that
    // value is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Here there is exactly one, the base-adapters
   * mapper from the androidx data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call. The list is sized to 1 to match its single element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so this table is built only when InnerBrLookup is first used, that is on
   * the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", and the other ids follow in order. Adding a variable means adding the
      // next id with its name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "navColor");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Nested holder class for the tag-to-layout table, built only on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 61 equals the number of put calls below, one per tag string accepted
     * in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each entry pairs one exact tag string with the R.layout id of its base layout. Entries for
      // the same layout differ only in the folder prefix, so the four activity_main lines all
      // store R.layout.activity_main.
      sKeys.put("layout-land/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-sw600dp-land/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-sw600dp/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/dialog_date_range_0", R.layout.dialog_date_range);
      sKeys.put("layout/dialog_lang_0", R.layout.dialog_lang);
      sKeys.put("layout/dialog_retry_0", R.layout.dialog_retry);
      // Every tag string in this table must be spelled exactly as in the matching branch of
      // getDataBinder. Otherwise getLayoutId and getDataBinder disagree about which tags are
      // valid.
      sKeys.put("layout-sw600dp/dialog_select_time_0", R.layout.dialog_select_time);
      sKeys.put("layout-land/dialog_select_time_0", R.layout.dialog_select_time);
      sKeys.put("layout/dialog_select_time_0", R.layout.dialog_select_time);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragment_chat_dialogs_0", R.layout.fragment_chat_dialogs);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout-sw600dp/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_detail_0", R.layout.fragment_history_detail);
      sKeys.put("layout-sw600dp/fragment_history_detail_0", R.layout.fragment_history_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw600dp/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-land/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw600dp-land/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout-sw600dp/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_status_0", R.layout.fragment_my_status);
      sKeys.put("layout-sw600dp/fragment_my_status_0", R.layout.fragment_my_status);
      sKeys.put("layout-land/fragment_my_status_0", R.layout.fragment_my_status);
      sKeys.put("layout-sw600dp-land/fragment_my_status_0", R.layout.fragment_my_status);
      sKeys.put("layout/fragment_options_0", R.layout.fragment_options);
      sKeys.put("layout-sw600dp/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout-sw600dp/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout-sw600dp/fragment_reject_0", R.layout.fragment_reject);
      sKeys.put("layout/fragment_reject_0", R.layout.fragment_reject);
      sKeys.put("layout-sw600dp/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout-sw600dp/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout-sw600dp/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout-sw600dp/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_in_process_order_0", R.layout.item_in_process_order);
      sKeys.put("layout-sw600dp/item_in_process_order_0", R.layout.item_in_process_order);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_option_0", R.layout.item_option);
      sKeys.put("layout/item_order_detail_0", R.layout.item_order_detail);
      sKeys.put("layout-sw600dp/item_order_detail_0", R.layout.item_order_detail);
      sKeys.put("layout-sw600dp/item_orders_0", R.layout.item_orders);
      sKeys.put("layout/item_orders_0", R.layout.item_orders);
      sKeys.put("layout/item_property_0", R.layout.item_property);
      sKeys.put("layout/item_reject_0", R.layout.item_reject);
      sKeys.put("layout-sw600dp/item_reject_0", R.layout.item_reject);
      sKeys.put("layout/item_select_time_0", R.layout.item_select_time);
      sKeys.put("layout-sw600dp/item_time_table_0", R.layout.item_time_table);
      sKeys.put("layout/item_time_table_0", R.layout.item_time_table);
      sKeys.put("layout/item_work_status_0", R.layout.item_work_status);
    }
  }
}
