/*
 * Resolves a layout resource id, plus the tag on the inflated root view, to the binding class for
 * that layout, and answers the reverse lookups the data-binding runtime asks for. getDataBinder
 * first turns the R.layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. Its
 * switch then compares the root tag with the expected literal and builds the binding, throwing on
 * a null or unexpected tag. getLayoutId maps a tag back to its R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a binding variable number to its name through
 * InnerBrLookup. The tables are filled only in static initializers. collectDependencies hands over
 * one further mapper, from the androidx base-adapters library.
 */
package com.quavavel.nm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavavel.nm.databinding.ActivityElectricfenceBindingImpl;
import com.quavavel.nm.databinding.ActivityTerminalsolutionBindingImpl;
import com.quavavel.nm.databinding.CommonTopTitleBindingImpl;
import com.quavavel.nm.databinding.ItemFunctionBindingImpl;
import com.quavavel.nm.databinding.LayoutAblineactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutAboutactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutAbpointItemBindingImpl;
import com.quavavel.nm.databinding.LayoutAidlactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutAidlactivityBindingLandImpl;
import com.quavavel.nm.databinding.LayoutAidllistItemBindingImpl;
import com.quavavel.nm.databinding.LayoutAudiblealarmactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutBluetoothconnectionactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutBluetoothconnectionfragmentBindingImpl;
import com.quavavel.nm.databinding.LayoutCarlistItemBindingImpl;
import com.quavavel.nm.databinding.LayoutCarlistactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutChargetaskitemLayoutBindingImpl;
import com.quavavel.nm.databinding.LayoutCommandItemBindingImpl;
import com.quavavel.nm.databinding.LayoutCommandactivitynewBindingImpl;
import com.quavavel.nm.databinding.LayoutCommandactivitynewBindingLandImpl;
import com.quavavel.nm.databinding.LayoutCommanddatalistItemBindingImpl;
import com.quavavel.nm.databinding.LayoutCommonNoDataBindingImpl;
import com.quavavel.nm.databinding.LayoutConfig4gactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutConfigcontrolserialportactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutConfignblotactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutConfigntripclientactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutConfigntripserveractivityBindingImpl;
import com.quavavel.nm.databinding.LayoutConfigradioactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutConfigrecordactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutConfigtcpactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutConnectdeviceactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutDatadetailactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutDatamanageGoogleListItemBindingImpl;
import com.quavavel.nm.databinding.LayoutDatamanageactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutDatamanagelistItemBindingImpl;
import com.quavavel.nm.databinding.LayoutDatatransmissionItemBindingImpl;
import com.quavavel.nm.databinding.LayoutDatatransmissionactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutDatatransmissionm10activityBindingImpl;
import com.quavavel.nm.databinding.LayoutDeciveItemBindingImpl;
import com.quavavel.nm.databinding.LayoutGoogleTaskItemBindingImpl;
import com.quavavel.nm.databinding.LayoutHostcontrolactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutHostinfoactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutInfoItemBindingImpl;
import com.quavavel.nm.databinding.LayoutLanguageItemBindingImpl;
import com.quavavel.nm.databinding.LayoutLocationshareactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutLoginactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutMainactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutMeasureacresactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutMqttactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutNavigationcloudactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutNetconnectTipsDialogBindingImpl;
import com.quavavel.nm.databinding.LayoutPickpointactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutPointItemBindingImpl;
import com.quavavel.nm.databinding.LayoutPointlistBindingImpl;
import com.quavavel.nm.databinding.LayoutPositioninformationactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutPositioninformationactivitynewBindingImpl;
import com.quavavel.nm.databinding.LayoutPushworkactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutRecordoperationItemBindingImpl;
import com.quavavel.nm.databinding.LayoutRecordoperationactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutSatelliteinformationactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutSavedataActivityBindingImpl;
import com.quavavel.nm.databinding.LayoutSearchpointactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutSelectItemBindingImpl;
import com.quavavel.nm.databinding.LayoutSensorItemBindingImpl;
import com.quavavel.nm.databinding.LayoutSensoreditactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutSensorlistactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutSerialportradioactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutSettingactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutSinonetactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutStatusinfoactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutTaskItemBindingImpl;
import com.quavavel.nm.databinding.LayoutTasklistBindingImpl;
import com.quavavel.nm.databinding.LayoutUseragreementactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutWebviewactiviyBindingImpl;
import com.quavavel.nm.databinding.LayoutWisdomplatformactivityBindingImpl;
import com.quavavel.nm.databinding.LayoutWorkmodeactivityBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generated glue: the app's binding layouts, from the layout id and the tag of the inflated root
 * to their binding classes. A layout with a landscape form has two, told apart by the tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 73 with no gaps and no 0, because SparseIntArray.get answers 0
   * for an id it lacks, and getDataBinder reads 0 as a layout outside this table. A new layout
   * needs three things to stay consistent: a fresh number here, a put in the static block below,
   * and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYELECTRICFENCE = 1;
  private static final int LAYOUT_ACTIVITYTERMINALSOLUTION = 2;
  private static final int LAYOUT_COMMONTOPTITLE = 3;
  private static final int LAYOUT_ITEMFUNCTION = 4;
  private static final int LAYOUT_LAYOUTABLINEACTIVITY = 5;
  private static final int LAYOUT_LAYOUTABOUTACTIVITY = 6;
  private static final int LAYOUT_LAYOUTABPOINTITEM = 7;
  /**
   * A single number covers layout_aidlactivity even though it has a default and a layout-land
   * form; the switch tells the two forms apart by tag, not by number.
   */
  private static final int LAYOUT_LAYOUTAIDLACTIVITY = 8;
  private static final int LAYOUT_LAYOUTAIDLLISTITEM = 9;
  private static final int LAYOUT_LAYOUTAUDIBLEALARMACTIVITY = 10;
  private static final int LAYOUT_LAYOUTBLUETOOTHCONNECTIONACTIVITY = 11;
  private static final int LAYOUT_LAYOUTBLUETOOTHCONNECTIONFRAGMENT = 12;
  private static final int LAYOUT_LAYOUTCARLISTITEM = 13;
  private static final int LAYOUT_LAYOUTCARLISTACTIVITY = 14;
  private static final int LAYOUT_LAYOUTCHARGETASKITEMLAYOUT = 15;
  private static final int LAYOUT_LAYOUTCOMMANDITEM = 16;
  /**
   * Likewise, one number serves both forms of layout_commandactivitynew.
   */
  private static final int LAYOUT_LAYOUTCOMMANDACTIVITYNEW = 17;
  private static final int LAYOUT_LAYOUTCOMMANDDATALISTITEM = 18;
  private static final int LAYOUT_LAYOUTCOMMONNODATA = 19;
  private static final int LAYOUT_LAYOUTCONFIG4GACTIVITY = 20;
  private static final int LAYOUT_LAYOUTCONFIGCONTROLSERIALPORTACTIVITY = 21;
  private static final int LAYOUT_LAYOUTCONFIGNBLOTACTIVITY = 22;
  private static final int LAYOUT_LAYOUTCONFIGNTRIPCLIENTACTIVITY = 23;
  private static final int LAYOUT_LAYOUTCONFIGNTRIPSERVERACTIVITY = 24;
  private static final int LAYOUT_LAYOUTCONFIGRADIOACTIVITY = 25;
  private static final int LAYOUT_LAYOUTCONFIGRECORDACTIVITY = 26;
  private static final int LAYOUT_LAYOUTCONFIGTCPACTIVITY = 27;
  private static final int LAYOUT_LAYOUTCONNECTDEVICEACTIVITY = 28;
  private static final int LAYOUT_LAYOUTDATADETAILACTIVITY = 29;
  private static final int LAYOUT_LAYOUTDATAMANAGEGOOGLELISTITEM = 30;
  private static final int LAYOUT_LAYOUTDATAMANAGEACTIVITY = 31;
  private static final int LAYOUT_LAYOUTDATAMANAGELISTITEM = 32;
  private static final int LAYOUT_LAYOUTDATATRANSMISSIONITEM = 33;
  private static final int LAYOUT_LAYOUTDATATRANSMISSIONACTIVITY = 34;
  private static final int LAYOUT_LAYOUTDATATRANSMISSIONM10ACTIVITY = 35;
  private static final int LAYOUT_LAYOUTDECIVEITEM = 36;
  private static final int LAYOUT_LAYOUTGOOGLETASKITEM = 37;
  private static final int LAYOUT_LAYOUTHOSTCONTROLACTIVITY = 38;
  private static final int LAYOUT_LAYOUTHOSTINFOACTIVITY = 39;
  private static final int LAYOUT_LAYOUTINFOITEM = 40;
  private static final int LAYOUT_LAYOUTLANGUAGEITEM = 41;
  private static final int LAYOUT_LAYOUTLOCATIONSHAREACTIVITY = 42;
  private static final int LAYOUT_LAYOUTLOGINACTIVITY = 43;
  private static final int LAYOUT_LAYOUTMAINACTIVITY = 44;
  private static final int LAYOUT_LAYOUTMEASUREACRESACTIVITY = 45;
  private static final int LAYOUT_LAYOUTMQTTACTIVITY = 46;
  private static final int LAYOUT_LAYOUTNAVIGATIONCLOUDACTIVITY = 47;
  private static final int LAYOUT_LAYOUTNETCONNECTTIPSDIALOG = 48;
  private static final int LAYOUT_LAYOUTPICKPOINTACTIVITY = 49;
  private static final int LAYOUT_LAYOUTPOINTITEM = 50;
  private static final int LAYOUT_LAYOUTPOINTLIST = 51;
  private static final int LAYOUT_LAYOUTPOSITIONINFORMATIONACTIVITY = 52;
  private static final int LAYOUT_LAYOUTPOSITIONINFORMATIONACTIVITYNEW = 53;
  private static final int LAYOUT_LAYOUTPUSHWORKACTIVITY = 54;
  private static final int LAYOUT_LAYOUTRECORDOPERATIONITEM = 55;
  private static final int LAYOUT_LAYOUTRECORDOPERATIONACTIVITY = 56;
  private static final int LAYOUT_LAYOUTSATELLITEINFORMATIONACTIVITY = 57;
  private static final int LAYOUT_LAYOUTSAVEDATAACTIVITY = 58;
  private static final int LAYOUT_LAYOUTSEARCHPOINTACTIVITY = 59;
  private static final int LAYOUT_LAYOUTSELECTITEM = 60;
  private static final int LAYOUT_LAYOUTSENSORITEM = 61;
  private static final int LAYOUT_LAYOUTSENSOREDITACTIVITY = 62;
  private static final int LAYOUT_LAYOUTSENSORLISTACTIVITY = 63;
  private static final int LAYOUT_LAYOUTSERIALPORTRADIOACTIVITY = 64;
  private static final int LAYOUT_LAYOUTSETTINGACTIVITY = 65;
  private static final int LAYOUT_LAYOUTSINONETACTIVITY = 66;
  private static final int LAYOUT_LAYOUTSTATUSINFOACTIVITY = 67;
  private static final int LAYOUT_LAYOUTTASKITEM = 68;
  private static final int LAYOUT_LAYOUTTASKLIST = 69;
  private static final int LAYOUT_LAYOUTUSERAGREEMENTACTIVITY = 70;
  private static final int LAYOUT_LAYOUTWEBVIEWACTIVIY = 71;
  private static final int LAYOUT_LAYOUTWISDOMPLATFORMACTIVITY = 72;
  /**
   * The highest number, 73, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP, so the table
   * holds one slot per constant.
   */
  private static final int LAYOUT_LAYOUTWORKMODEACTIVITY = 73;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The switch branches
   * on those small values, and a 0 from get marks an id that is not listed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // The static block runs once, when the class is initialised, before any getDataBinder call can
    // read the table, so each lookup sees all 73 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.activity_electricfence, LAYOUT_ACTIVITYELECTRICFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.activity_terminalsolution, LAYOUT_ACTIVITYTERMINALSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.common_top_title, LAYOUT_COMMONTOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_ablineactivity, LAYOUT_LAYOUTABLINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_aboutactivity, LAYOUT_LAYOUTABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_abpoint_item, LAYOUT_LAYOUTABPOINTITEM);
    // There is only one put for layout_aidlactivity. Its default and landscape forms share one
    // R.layout id, as the paired tags in InnerLayoutIdLookup show, so this single entry routes
    // both to case 8.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_aidlactivity, LAYOUT_LAYOUTAIDLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_aidllist_item, LAYOUT_LAYOUTAIDLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_audiblealarmactivity, LAYOUT_LAYOUTAUDIBLEALARMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_bluetoothconnectionactivity, LAYOUT_LAYOUTBLUETOOTHCONNECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_bluetoothconnectionfragment, LAYOUT_LAYOUTBLUETOOTHCONNECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_carlist_item, LAYOUT_LAYOUTCARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_carlistactivity, LAYOUT_LAYOUTCARLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_chargetaskitem_layout, LAYOUT_LAYOUTCHARGETASKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_command_item, LAYOUT_LAYOUTCOMMANDITEM);
    // The same holds for layout_commandactivitynew: one entry routes both of its forms to case 17.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_commandactivitynew, LAYOUT_LAYOUTCOMMANDACTIVITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_commanddatalist_item, LAYOUT_LAYOUTCOMMANDDATALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_common_no_data, LAYOUT_LAYOUTCOMMONNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_config4gactivity, LAYOUT_LAYOUTCONFIG4GACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_configcontrolserialportactivity, LAYOUT_LAYOUTCONFIGCONTROLSERIALPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_confignblotactivity, LAYOUT_LAYOUTCONFIGNBLOTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_configntripclientactivity, LAYOUT_LAYOUTCONFIGNTRIPCLIENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_configntripserveractivity, LAYOUT_LAYOUTCONFIGNTRIPSERVERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_configradioactivity, LAYOUT_LAYOUTCONFIGRADIOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_configrecordactivity, LAYOUT_LAYOUTCONFIGRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_configtcpactivity, LAYOUT_LAYOUTCONFIGTCPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_connectdeviceactivity, LAYOUT_LAYOUTCONNECTDEVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_datadetailactivity, LAYOUT_LAYOUTDATADETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_datamanage_google_list_item, LAYOUT_LAYOUTDATAMANAGEGOOGLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_datamanageactivity, LAYOUT_LAYOUTDATAMANAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_datamanagelist_item, LAYOUT_LAYOUTDATAMANAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_datatransmission_item, LAYOUT_LAYOUTDATATRANSMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_datatransmissionactivity, LAYOUT_LAYOUTDATATRANSMISSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_datatransmissionm10activity, LAYOUT_LAYOUTDATATRANSMISSIONM10ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_decive_item, LAYOUT_LAYOUTDECIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_google_task_item, LAYOUT_LAYOUTGOOGLETASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_hostcontrolactivity, LAYOUT_LAYOUTHOSTCONTROLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_hostinfoactivity, LAYOUT_LAYOUTHOSTINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_info_item, LAYOUT_LAYOUTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_language_item, LAYOUT_LAYOUTLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_locationshareactivity, LAYOUT_LAYOUTLOCATIONSHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_loginactivity, LAYOUT_LAYOUTLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_mainactivity, LAYOUT_LAYOUTMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_measureacresactivity, LAYOUT_LAYOUTMEASUREACRESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_mqttactivity, LAYOUT_LAYOUTMQTTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_navigationcloudactivity, LAYOUT_LAYOUTNAVIGATIONCLOUDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_netconnect_tips_dialog, LAYOUT_LAYOUTNETCONNECTTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_pickpointactivity, LAYOUT_LAYOUTPICKPOINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_point_item, LAYOUT_LAYOUTPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_pointlist, LAYOUT_LAYOUTPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_positioninformationactivity, LAYOUT_LAYOUTPOSITIONINFORMATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_positioninformationactivitynew, LAYOUT_LAYOUTPOSITIONINFORMATIONACTIVITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_pushworkactivity, LAYOUT_LAYOUTPUSHWORKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_recordoperation_item, LAYOUT_LAYOUTRECORDOPERATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_recordoperationactivity, LAYOUT_LAYOUTRECORDOPERATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_satelliteinformationactivity, LAYOUT_LAYOUTSATELLITEINFORMATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_savedata_activity, LAYOUT_LAYOUTSAVEDATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_searchpointactivity, LAYOUT_LAYOUTSEARCHPOINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_select_item, LAYOUT_LAYOUTSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_sensor_item, LAYOUT_LAYOUTSENSORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_sensoreditactivity, LAYOUT_LAYOUTSENSOREDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_sensorlistactivity, LAYOUT_LAYOUTSENSORLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_serialportradioactivity, LAYOUT_LAYOUTSERIALPORTRADIOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_settingactivity, LAYOUT_LAYOUTSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_sinonetactivity, LAYOUT_LAYOUTSINONETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_statusinfoactivity, LAYOUT_LAYOUTSTATUSINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_task_item, LAYOUT_LAYOUTTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_tasklist, LAYOUT_LAYOUTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_useragreementactivity, LAYOUT_LAYOUTUSERAGREEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_webviewactiviy, LAYOUT_LAYOUTWEBVIEWACTIVIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_wisdomplatformactivity, LAYOUT_LAYOUTWISDOMPLATFORMACTIVITY);
    // This is the 73rd and last put. A layout missing from this block makes getDataBinder return
    // null for it, even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavavel.nm.R.layout.layout_workmodeactivity, LAYOUT_LAYOUTWORKMODEACTIVITY);
  }

  /**
   * Turns a layout id and its inflated root into a binding: the id picks the case and the root's
   * tag picks the class. An unknown id gives null, while a known id with a null or unexpected tag
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. For example, the R.layout id of a layout
    // with no entry yields 0, skips the whole block and reaches the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts, so roots of other layouts may carry no tag at
      // all.
      final Object tag = view.getTag();
      // A listed layout with an untagged root cannot be matched to any class, so the call fails
      // here, before the switch is entered.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through to the next.
      // The tag must equal the literal exactly, and a tag that is not a String gives false from
      // String.equals and ends in the throw.
      switch(localizedLayoutId) {
        // Matching is an equals on the literal, so a root inflated from another layout fails here
        // and throws instead of binding the wrong view tree. For example, a root tagged
        // "layout/common_top_title_0" passed with this layout's id is rejected.
        case  LAYOUT_ACTIVITYELECTRICFENCE: {
          if ("layout/activity_electricfence_0".equals(tag)) {
            return new ActivityElectricfenceBindingImpl(component, view);
          }
          // The message names the expected layout file and echoes the tag received, which shows
          // which layout's root was actually passed in.
          throw new IllegalArgumentException("The tag for activity_electricfence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMINALSOLUTION: {
          if ("layout/activity_terminalsolution_0".equals(tag)) {
            return new ActivityTerminalsolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terminalsolution is invalid. Received: " + tag);
        }
        // Case 3 matches "layout/common_top_title_0", the same string that InnerLayoutIdLookup
        // maps to R.layout.common_top_title. A tag read back through getLayoutId therefore leads
        // to this case.
        case  LAYOUT_COMMONTOPTITLE: {
          if ("layout/common_top_title_0".equals(tag)) {
            return new CommonTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_top_title is invalid. Received: " + tag);
        }
        // Case 4 has one form only: a single equals test, and then the throw.
        case  LAYOUT_ITEMFUNCTION: {
          if ("layout/item_function_0".equals(tag)) {
            return new ItemFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
        }
        // Case 5 passes the component and the view straight into the binding constructor; this
        // mapper keeps no reference to the result.
        case  LAYOUT_LAYOUTABLINEACTIVITY: {
          if ("layout/layout_ablineactivity_0".equals(tag)) {
            return new LayoutAblineactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ablineactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTABOUTACTIVITY: {
          if ("layout/layout_aboutactivity_0".equals(tag)) {
            return new LayoutAboutactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_aboutactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTABPOINTITEM: {
          if ("layout/layout_abpoint_item_0".equals(tag)) {
            return new LayoutAbpointItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_abpoint_item is invalid. Received: " + tag);
        }
        // Case 8 accepts two tags. The default-folder tag is tested first and gives
        // LayoutAidlactivityBindingImpl; "layout-land/layout_aidlactivity_0" gives the Land class.
        // A tag such as "layout-port/layout_aidlactivity_0" matches neither and throws.
        case  LAYOUT_LAYOUTAIDLACTIVITY: {
          if ("layout/layout_aidlactivity_0".equals(tag)) {
            return new LayoutAidlactivityBindingImpl(component, view);
          }
          // This test is reached only when the default tag did not match. The order of the two
          // tests does not change the result, because one tag cannot equal both literals.
          if ("layout-land/layout_aidlactivity_0".equals(tag)) {
            return new LayoutAidlactivityBindingLandImpl(component, view);
          }
          // The message names only the layout, not which of its two forms was expected.
          throw new IllegalArgumentException("The tag for layout_aidlactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAIDLLISTITEM: {
          if ("layout/layout_aidllist_item_0".equals(tag)) {
            return new LayoutAidllistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_aidllist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIBLEALARMACTIVITY: {
          if ("layout/layout_audiblealarmactivity_0".equals(tag)) {
            return new LayoutAudiblealarmactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audiblealarmactivity is invalid. Received: " + tag);
        }
        // The Bluetooth connection activity and fragment layouts are separate numbers, 11 and 12,
        // each with its own tag, so passing one's root with the other's id throws.
        case  LAYOUT_LAYOUTBLUETOOTHCONNECTIONACTIVITY: {
          if ("layout/layout_bluetoothconnectionactivity_0".equals(tag)) {
            return new LayoutBluetoothconnectionactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bluetoothconnectionactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLUETOOTHCONNECTIONFRAGMENT: {
          if ("layout/layout_bluetoothconnectionfragment_0".equals(tag)) {
            return new LayoutBluetoothconnectionfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bluetoothconnectionfragment is invalid. Received: " + tag);
        }
        // carlist_item (13) and carlistactivity (14) differ only in their name part. The exact
        // literal keeps an item root from binding as the activity, and the reverse.
        case  LAYOUT_LAYOUTCARLISTITEM: {
          if ("layout/layout_carlist_item_0".equals(tag)) {
            return new LayoutCarlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_carlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARLISTACTIVITY: {
          if ("layout/layout_carlistactivity_0".equals(tag)) {
            return new LayoutCarlistactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_carlistactivity is invalid. Received: " + tag);
        }
        // This layout's name itself ends in "_layout", so the tag is
        // "layout/layout_chargetaskitem_layout_0": the "_0" follows the whole name.
        case  LAYOUT_LAYOUTCHARGETASKITEMLAYOUT: {
          if ("layout/layout_chargetaskitem_layout_0".equals(tag)) {
            return new LayoutChargetaskitemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chargetaskitem_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMANDITEM: {
          if ("layout/layout_command_item_0".equals(tag)) {
            return new LayoutCommandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_command_item is invalid. Received: " + tag);
        }
        // Case 17 is the second layout with a landscape form. It uses the same two-step test as
        // case 8: the default tag gives LayoutCommandactivitynewBindingImpl, and the
        // "layout-land/" tag gives the Land class.
        case  LAYOUT_LAYOUTCOMMANDACTIVITYNEW: {
          if ("layout/layout_commandactivitynew_0".equals(tag)) {
            return new LayoutCommandactivitynewBindingImpl(component, view);
          }
          if ("layout-land/layout_commandactivitynew_0".equals(tag)) {
            return new LayoutCommandactivitynewBindingLandImpl(component, view);
          }
          // Both accepted forms were tried by this point, so any other folder prefix or layout
          // name ends here.
          throw new IllegalArgumentException("The tag for layout_commandactivitynew is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMANDDATALISTITEM: {
          if ("layout/layout_commanddatalist_item_0".equals(tag)) {
            return new LayoutCommanddatalistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_commanddatalist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONNODATA: {
          if ("layout/layout_common_no_data_0".equals(tag)) {
            return new LayoutCommonNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIG4GACTIVITY: {
          if ("layout/layout_config4gactivity_0".equals(tag)) {
            return new LayoutConfig4gactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_config4gactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIGCONTROLSERIALPORTACTIVITY: {
          if ("layout/layout_configcontrolserialportactivity_0".equals(tag)) {
            return new LayoutConfigcontrolserialportactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_configcontrolserialportactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIGNBLOTACTIVITY: {
          if ("layout/layout_confignblotactivity_0".equals(tag)) {
            return new LayoutConfignblotactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confignblotactivity is invalid. Received: " + tag);
        }
        // Cases 23 and 24, for the ntrip client and server layouts, accept only their own tags; a
        // root from one passed with the other's id throws.
        case  LAYOUT_LAYOUTCONFIGNTRIPCLIENTACTIVITY: {
          if ("layout/layout_configntripclientactivity_0".equals(tag)) {
            return new LayoutConfigntripclientactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_configntripclientactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIGNTRIPSERVERACTIVITY: {
          if ("layout/layout_configntripserveractivity_0".equals(tag)) {
            return new LayoutConfigntripserveractivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_configntripserveractivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIGRADIOACTIVITY: {
          if ("layout/layout_configradioactivity_0".equals(tag)) {
            return new LayoutConfigradioactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_configradioactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIGRECORDACTIVITY: {
          if ("layout/layout_configrecordactivity_0".equals(tag)) {
            return new LayoutConfigrecordactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_configrecordactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIGTCPACTIVITY: {
          if ("layout/layout_configtcpactivity_0".equals(tag)) {
            return new LayoutConfigtcpactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_configtcpactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNECTDEVICEACTIVITY: {
          if ("layout/layout_connectdeviceactivity_0".equals(tag)) {
            return new LayoutConnectdeviceactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_connectdeviceactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATADETAILACTIVITY: {
          if ("layout/layout_datadetailactivity_0".equals(tag)) {
            return new LayoutDatadetailactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_datadetailactivity is invalid. Received: " + tag);
        }
        // Cases 30 and 32, datamanage_google_list_item and datamanagelist_item, have different
        // names down to the underscores, and each tag must keep its own layout's spelling to
        // match.
        case  LAYOUT_LAYOUTDATAMANAGEGOOGLELISTITEM: {
          if ("layout/layout_datamanage_google_list_item_0".equals(tag)) {
            return new LayoutDatamanageGoogleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_datamanage_google_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATAMANAGEACTIVITY: {
          if ("layout/layout_datamanageactivity_0".equals(tag)) {
            return new LayoutDatamanageactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_datamanageactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATAMANAGELISTITEM: {
          if ("layout/layout_datamanagelist_item_0".equals(tag)) {
            return new LayoutDatamanagelistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_datamanagelist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATATRANSMISSIONITEM: {
          if ("layout/layout_datatransmission_item_0".equals(tag)) {
            return new LayoutDatatransmissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_datatransmission_item is invalid. Received: " + tag);
        }
        // Cases 34 and 35 are separate layouts: the m10 variant has its own number, tag and class,
        // and does not fall back to case 34.
        case  LAYOUT_LAYOUTDATATRANSMISSIONACTIVITY: {
          if ("layout/layout_datatransmissionactivity_0".equals(tag)) {
            return new LayoutDatatransmissionactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_datatransmissionactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATATRANSMISSIONM10ACTIVITY: {
          if ("layout/layout_datatransmissionm10activity_0".equals(tag)) {
            return new LayoutDatatransmissionm10activityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_datatransmissionm10activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDECIVEITEM: {
          if ("layout/layout_decive_item_0".equals(tag)) {
            return new LayoutDeciveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_decive_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOOGLETASKITEM: {
          if ("layout/layout_google_task_item_0".equals(tag)) {
            return new LayoutGoogleTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_google_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOSTCONTROLACTIVITY: {
          if ("layout/layout_hostcontrolactivity_0".equals(tag)) {
            return new LayoutHostcontrolactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hostcontrolactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOSTINFOACTIVITY: {
          if ("layout/layout_hostinfoactivity_0".equals(tag)) {
            return new LayoutHostinfoactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hostinfoactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOITEM: {
          if ("layout/layout_info_item_0".equals(tag)) {
            return new LayoutInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLANGUAGEITEM: {
          if ("layout/layout_language_item_0".equals(tag)) {
            return new LayoutLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONSHAREACTIVITY: {
          if ("layout/layout_locationshareactivity_0".equals(tag)) {
            return new LayoutLocationshareactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_locationshareactivity is invalid. Received: " + tag);
        }
        // Like every case with one form, this one throws for a layout-land tag. A landscape form
        // added to this layout would land in the throw until it has a second equals test here and
        // its own key in InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTLOGINACTIVITY: {
          if ("layout/layout_loginactivity_0".equals(tag)) {
            return new LayoutLoginactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loginactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINACTIVITY: {
          if ("layout/layout_mainactivity_0".equals(tag)) {
            return new LayoutMainactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mainactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEASUREACRESACTIVITY: {
          if ("layout/layout_measureacresactivity_0".equals(tag)) {
            return new LayoutMeasureacresactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_measureacresactivity is invalid. Received: " + tag);
        }
        // Case 46 builds LayoutMqttactivityBindingImpl from the component and the root; any other
        // tag, including one from a different folder, throws.
        case  LAYOUT_LAYOUTMQTTACTIVITY: {
          if ("layout/layout_mqttactivity_0".equals(tag)) {
            return new LayoutMqttactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mqttactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONCLOUDACTIVITY: {
          if ("layout/layout_navigationcloudactivity_0".equals(tag)) {
            return new LayoutNavigationcloudactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigationcloudactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETCONNECTTIPSDIALOG: {
          if ("layout/layout_netconnect_tips_dialog_0".equals(tag)) {
            return new LayoutNetconnectTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_netconnect_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKPOINTACTIVITY: {
          if ("layout/layout_pickpointactivity_0".equals(tag)) {
            return new LayoutPickpointactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pickpointactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTITEM: {
          if ("layout/layout_point_item_0".equals(tag)) {
            return new LayoutPointItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_point_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTLIST: {
          if ("layout/layout_pointlist_0".equals(tag)) {
            return new LayoutPointlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pointlist is invalid. Received: " + tag);
        }
        // Cases 52 and 53, positioninformationactivity and its "new" counterpart, each accept only
        // their own tag; passing one's root with the other's id throws.
        case  LAYOUT_LAYOUTPOSITIONINFORMATIONACTIVITY: {
          if ("layout/layout_positioninformationactivity_0".equals(tag)) {
            return new LayoutPositioninformationactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_positioninformationactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSITIONINFORMATIONACTIVITYNEW: {
          if ("layout/layout_positioninformationactivitynew_0".equals(tag)) {
            return new LayoutPositioninformationactivitynewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_positioninformationactivitynew is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUSHWORKACTIVITY: {
          if ("layout/layout_pushworkactivity_0".equals(tag)) {
            return new LayoutPushworkactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pushworkactivity is invalid. Received: " + tag);
        }
        // Cases 55 and 56 pair recordoperation_item with recordoperationactivity. The item root
        // and the activity root carry different tags, and each case accepts only its own.
        case  LAYOUT_LAYOUTRECORDOPERATIONITEM: {
          if ("layout/layout_recordoperation_item_0".equals(tag)) {
            return new LayoutRecordoperationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recordoperation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECORDOPERATIONACTIVITY: {
          if ("layout/layout_recordoperationactivity_0".equals(tag)) {
            return new LayoutRecordoperationactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recordoperationactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSATELLITEINFORMATIONACTIVITY: {
          if ("layout/layout_satelliteinformationactivity_0".equals(tag)) {
            return new LayoutSatelliteinformationactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_satelliteinformationactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAVEDATAACTIVITY: {
          if ("layout/layout_savedata_activity_0".equals(tag)) {
            return new LayoutSavedataActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_savedata_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHPOINTACTIVITY: {
          if ("layout/layout_searchpointactivity_0".equals(tag)) {
            return new LayoutSearchpointactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_searchpointactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTITEM: {
          if ("layout/layout_select_item_0".equals(tag)) {
            return new LayoutSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENSORITEM: {
          if ("layout/layout_sensor_item_0".equals(tag)) {
            return new LayoutSensorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sensor_item is invalid. Received: " + tag);
        }
        // sensoreditactivity (62) and sensorlistactivity (63) share a prefix but have separate
        // numbers, tags and classes, and neither case accepts the other's root.
        case  LAYOUT_LAYOUTSENSOREDITACTIVITY: {
          if ("layout/layout_sensoreditactivity_0".equals(tag)) {
            return new LayoutSensoreditactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sensoreditactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENSORLISTACTIVITY: {
          if ("layout/layout_sensorlistactivity_0".equals(tag)) {
            return new LayoutSensorlistactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sensorlistactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERIALPORTRADIOACTIVITY: {
          if ("layout/layout_serialportradioactivity_0".equals(tag)) {
            return new LayoutSerialportradioactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_serialportradioactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGACTIVITY: {
          if ("layout/layout_settingactivity_0".equals(tag)) {
            return new LayoutSettingactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settingactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINONETACTIVITY: {
          if ("layout/layout_sinonetactivity_0".equals(tag)) {
            return new LayoutSinonetactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sinonetactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATUSINFOACTIVITY: {
          if ("layout/layout_statusinfoactivity_0".equals(tag)) {
            return new LayoutStatusinfoactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_statusinfoactivity is invalid. Received: " + tag);
        }
        // task_item (68) and tasklist (69) are distinct layouts; the tag literal for one does not
        // match the other.
        case  LAYOUT_LAYOUTTASKITEM: {
          if ("layout/layout_task_item_0".equals(tag)) {
            return new LayoutTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTASKLIST: {
          if ("layout/layout_tasklist_0".equals(tag)) {
            return new LayoutTasklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tasklist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERAGREEMENTACTIVITY: {
          if ("layout/layout_useragreementactivity_0".equals(tag)) {
            return new LayoutUseragreementactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_useragreementactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEWACTIVIY: {
          if ("layout/layout_webviewactiviy_0".equals(tag)) {
            return new LayoutWebviewactiviyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webviewactiviy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWISDOMPLATFORMACTIVITY: {
          if ("layout/layout_wisdomplatformactivity_0".equals(tag)) {
            return new LayoutWisdomplatformactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wisdomplatformactivity is invalid. Received: " + tag);
        }
        // Case 73 is the last and matches the highest internal number; after it the switch ends.
        case  LAYOUT_LAYOUTWORKMODEACTIVITY: {
          if ("layout/layout_workmodeactivity_0".equals(tag)) {
            return new LayoutWorkmodeactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_workmodeactivity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every number from
    // 1 to 73 has a case that returns or throws.
    return null;
  }

  /**
   * Variant that takes an array of root views instead of one; the tag is taken from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below has an element to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-number step as the single-view method; 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views are not read.
      final Object tag = views[0].getTag();
      // A listed layout with an untagged first view throws here, as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for empty input and for ids not in the table. The switch above has no case labels,
    // so listed ids whose first view has a tag also come here.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. For example, "layout/layout_mainactivity_0"
   * gives R.layout.layout_mainactivity, while a null tag or an unlisted one gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag gives 0 without loading that
    // class or its map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test before unboxing avoids a NullPointerException for unknown tags. Both landscape
    // tags unbox to the same id as their default-folder tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable number to its name. Numbers outside 0 to 15 give null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, naming the mapper from the androidx base-adapters
   * library as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its table is built only when convertBrIdToString first reads sKeys,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the 16 entries, numbers 0 to 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Number 0 maps to "_all"; each of the other numbers maps to one variable name used in the
      // layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionDelegate");
      sKeys.put(2, "actionDrawable");
      sKeys.put(3, "actionText");
      sKeys.put(4, "backShow");
      sKeys.put(5, "defaultBack");
      sKeys.put(6, "item");
      sKeys.put(7, "netviewnodel");
      sKeys.put(8, "onActionClick");
      sKeys.put(9, "title");
      sKeys.put(10, "versionViewModel");
      // Names 10 and 11 differ only in letter case; they stay separate entries because the keys
      // here are numbers, not names.
      sKeys.put(11, "versionviewmodel");
      sKeys.put(12, "view");
      sKeys.put(13, "viewShow");
      sKeys.put(14, "viewmodel");
      sKeys.put(15, "res");
    }
  }

  /**
   * Also a nested class, so this map is built only on the first getLayoutId call that passes the
   * null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 75 counts the 73 default-folder tags plus the two layout-land tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key is the folder, a slash, the layout name and "_0", the same literal that
      // getDataBinder's switch compares against.
      sKeys.put("layout/activity_electricfence_0", com.quavavel.nm.R.layout.activity_electricfence);
      sKeys.put("layout/activity_terminalsolution_0", com.quavavel.nm.R.layout.activity_terminalsolution);
      sKeys.put("layout/common_top_title_0", com.quavavel.nm.R.layout.common_top_title);
      sKeys.put("layout/item_function_0", com.quavavel.nm.R.layout.item_function);
      sKeys.put("layout/layout_ablineactivity_0", com.quavavel.nm.R.layout.layout_ablineactivity);
      sKeys.put("layout/layout_aboutactivity_0", com.quavavel.nm.R.layout.layout_aboutactivity);
      sKeys.put("layout/layout_abpoint_item_0", com.quavavel.nm.R.layout.layout_abpoint_item);
      sKeys.put("layout/layout_aidlactivity_0", com.quavavel.nm.R.layout.layout_aidlactivity);
      // This landscape tag maps to the same R.layout id as the default tag above it, so
      // getLayoutId cannot tell the two forms apart; getDataBinder does that from the tag.
      sKeys.put("layout-land/layout_aidlactivity_0", com.quavavel.nm.R.layout.layout_aidlactivity);
      sKeys.put("layout/layout_aidllist_item_0", com.quavavel.nm.R.layout.layout_aidllist_item);
      sKeys.put("layout/layout_audiblealarmactivity_0", com.quavavel.nm.R.layout.layout_audiblealarmactivity);
      sKeys.put("layout/layout_bluetoothconnectionactivity_0", com.quavavel.nm.R.layout.layout_bluetoothconnectionactivity);
      sKeys.put("layout/layout_bluetoothconnectionfragment_0", com.quavavel.nm.R.layout.layout_bluetoothconnectionfragment);
      sKeys.put("layout/layout_carlist_item_0", com.quavavel.nm.R.layout.layout_carlist_item);
      sKeys.put("layout/layout_carlistactivity_0", com.quavavel.nm.R.layout.layout_carlistactivity);
      sKeys.put("layout/layout_chargetaskitem_layout_0", com.quavavel.nm.R.layout.layout_chargetaskitem_layout);
      sKeys.put("layout/layout_command_item_0", com.quavavel.nm.R.layout.layout_command_item);
      sKeys.put("layout/layout_commandactivitynew_0", com.quavavel.nm.R.layout.layout_commandactivitynew);
      // Same pairing for layout_commandactivitynew: both of its tags resolve to one id.
      sKeys.put("layout-land/layout_commandactivitynew_0", com.quavavel.nm.R.layout.layout_commandactivitynew);
      sKeys.put("layout/layout_commanddatalist_item_0", com.quavavel.nm.R.layout.layout_commanddatalist_item);
      sKeys.put("layout/layout_common_no_data_0", com.quavavel.nm.R.layout.layout_common_no_data);
      sKeys.put("layout/layout_config4gactivity_0", com.quavavel.nm.R.layout.layout_config4gactivity);
      sKeys.put("layout/layout_configcontrolserialportactivity_0", com.quavavel.nm.R.layout.layout_configcontrolserialportactivity);
      sKeys.put("layout/layout_confignblotactivity_0", com.quavavel.nm.R.layout.layout_confignblotactivity);
      sKeys.put("layout/layout_configntripclientactivity_0", com.quavavel.nm.R.layout.layout_configntripclientactivity);
      sKeys.put("layout/layout_configntripserveractivity_0", com.quavavel.nm.R.layout.layout_configntripserveractivity);
      sKeys.put("layout/layout_configradioactivity_0", com.quavavel.nm.R.layout.layout_configradioactivity);
      sKeys.put("layout/layout_configrecordactivity_0", com.quavavel.nm.R.layout.layout_configrecordactivity);
      sKeys.put("layout/layout_configtcpactivity_0", com.quavavel.nm.R.layout.layout_configtcpactivity);
      sKeys.put("layout/layout_connectdeviceactivity_0", com.quavavel.nm.R.layout.layout_connectdeviceactivity);
      sKeys.put("layout/layout_datadetailactivity_0", com.quavavel.nm.R.layout.layout_datadetailactivity);
      sKeys.put("layout/layout_datamanage_google_list_item_0", com.quavavel.nm.R.layout.layout_datamanage_google_list_item);
      sKeys.put("layout/layout_datamanageactivity_0", com.quavavel.nm.R.layout.layout_datamanageactivity);
      sKeys.put("layout/layout_datamanagelist_item_0", com.quavavel.nm.R.layout.layout_datamanagelist_item);
      sKeys.put("layout/layout_datatransmission_item_0", com.quavavel.nm.R.layout.layout_datatransmission_item);
      sKeys.put("layout/layout_datatransmissionactivity_0", com.quavavel.nm.R.layout.layout_datatransmissionactivity);
      sKeys.put("layout/layout_datatransmissionm10activity_0", com.quavavel.nm.R.layout.layout_datatransmissionm10activity);
      sKeys.put("layout/layout_decive_item_0", com.quavavel.nm.R.layout.layout_decive_item);
      sKeys.put("layout/layout_google_task_item_0", com.quavavel.nm.R.layout.layout_google_task_item);
      sKeys.put("layout/layout_hostcontrolactivity_0", com.quavavel.nm.R.layout.layout_hostcontrolactivity);
      sKeys.put("layout/layout_hostinfoactivity_0", com.quavavel.nm.R.layout.layout_hostinfoactivity);
      sKeys.put("layout/layout_info_item_0", com.quavavel.nm.R.layout.layout_info_item);
      sKeys.put("layout/layout_language_item_0", com.quavavel.nm.R.layout.layout_language_item);
      sKeys.put("layout/layout_locationshareactivity_0", com.quavavel.nm.R.layout.layout_locationshareactivity);
      sKeys.put("layout/layout_loginactivity_0", com.quavavel.nm.R.layout.layout_loginactivity);
      sKeys.put("layout/layout_mainactivity_0", com.quavavel.nm.R.layout.layout_mainactivity);
      sKeys.put("layout/layout_measureacresactivity_0", com.quavavel.nm.R.layout.layout_measureacresactivity);
      sKeys.put("layout/layout_mqttactivity_0", com.quavavel.nm.R.layout.layout_mqttactivity);
      sKeys.put("layout/layout_navigationcloudactivity_0", com.quavavel.nm.R.layout.layout_navigationcloudactivity);
      sKeys.put("layout/layout_netconnect_tips_dialog_0", com.quavavel.nm.R.layout.layout_netconnect_tips_dialog);
      sKeys.put("layout/layout_pickpointactivity_0", com.quavavel.nm.R.layout.layout_pickpointactivity);
      sKeys.put("layout/layout_point_item_0", com.quavavel.nm.R.layout.layout_point_item);
      sKeys.put("layout/layout_pointlist_0", com.quavavel.nm.R.layout.layout_pointlist);
      sKeys.put("layout/layout_positioninformationactivity_0", com.quavavel.nm.R.layout.layout_positioninformationactivity);
      sKeys.put("layout/layout_positioninformationactivitynew_0", com.quavavel.nm.R.layout.layout_positioninformationactivitynew);
      sKeys.put("layout/layout_pushworkactivity_0", com.quavavel.nm.R.layout.layout_pushworkactivity);
      sKeys.put("layout/layout_recordoperation_item_0", com.quavavel.nm.R.layout.layout_recordoperation_item);
      sKeys.put("layout/layout_recordoperationactivity_0", com.quavavel.nm.R.layout.layout_recordoperationactivity);
      sKeys.put("layout/layout_satelliteinformationactivity_0", com.quavavel.nm.R.layout.layout_satelliteinformationactivity);
      sKeys.put("layout/layout_savedata_activity_0", com.quavavel.nm.R.layout.layout_savedata_activity);
      sKeys.put("layout/layout_searchpointactivity_0", com.quavavel.nm.R.layout.layout_searchpointactivity);
      sKeys.put("layout/layout_select_item_0", com.quavavel.nm.R.layout.layout_select_item);
      sKeys.put("layout/layout_sensor_item_0", com.quavavel.nm.R.layout.layout_sensor_item);
      sKeys.put("layout/layout_sensoreditactivity_0", com.quavavel.nm.R.layout.layout_sensoreditactivity);
      sKeys.put("layout/layout_sensorlistactivity_0", com.quavavel.nm.R.layout.layout_sensorlistactivity);
      sKeys.put("layout/layout_serialportradioactivity_0", com.quavavel.nm.R.layout.layout_serialportradioactivity);
      sKeys.put("layout/layout_settingactivity_0", com.quavavel.nm.R.layout.layout_settingactivity);
      sKeys.put("layout/layout_sinonetactivity_0", com.quavavel.nm.R.layout.layout_sinonetactivity);
      sKeys.put("layout/layout_statusinfoactivity_0", com.quavavel.nm.R.layout.layout_statusinfoactivity);
      sKeys.put("layout/layout_task_item_0", com.quavavel.nm.R.layout.layout_task_item);
      sKeys.put("layout/layout_tasklist_0", com.quavavel.nm.R.layout.layout_tasklist);
      sKeys.put("layout/layout_useragreementactivity_0", com.quavavel.nm.R.layout.layout_useragreementactivity);
      sKeys.put("layout/layout_webviewactiviy_0", com.quavavel.nm.R.layout.layout_webviewactiviy);
      sKeys.put("layout/layout_wisdomplatformactivity_0", com.quavavel.nm.R.layout.layout_wisdomplatformactivity);
      // This is the last of 75 puts. A new layout needs its tag here, an entry in
      // INTERNAL_LAYOUT_ID_LOOKUP and a case in the switch, or getLayoutId and getDataBinder stop
      // agreeing.
      sKeys.put("layout/layout_workmodeactivity_0", com.quavavel.nm.R.layout.layout_workmodeactivity);
    }
  }
}
