/*
 * Binds ConfigMsg entries two to a row, each shown with a label and a NoDefaultSpinner whose
 * options come from spinnerList, which setSpinnerInitMessage must supply before rows are bound.
 * convert names each message through MessageIdToMessageName and preselects the option found by
 * getSelectionWrapper. It also installs a listener that replaces the matching entry in listDatas
 * with a new ConfigMsg built from the chosen option's id. Built spinners are recorded and the
 * enabled flag is kept, so setEnabled reaches both existing and later spinners. addItem replaces
 * by id rather than adding a second entry.
 */
package com.quavavel.nm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.quavavel.nm.R;
import com.quavavel.nm.common.MessageIdToMessageName;
import com.quavavel.nm.ui.adapter.MtjBaseAdapter;
import com.quavavel.nm.ui.adapter.MtjBaseViewHolder;
import com.quavavel.nm.ui.util.NoDefaultSpinner;
import com.quavavel.nm.utils.SpinnerCreator;
import com.quavavel.nm.wrapper.IDResourceWrapper;

import java.util.ArrayList;
import java.util.List;

import message.msg.ConfigMsg;

public class TwoConfigMessageSpinnerAdapter extends MtjBaseAdapter<ConfigMsg> {
    /**
     * Options shared by every spinner. Its size decides whether getSelectionWrapper matches on
     * interval or on the enable flag.
     */
    private List<IDResourceWrapper> spinnerList;
    /**
     * Each spinner built in convert is appended here so setEnabled can toggle it later.
     */
    private List<NoDefaultSpinner> spinners = new ArrayList<>();
    /**
     * Applied to each newly built spinner in convert; starts as true.
     */
    private Boolean enabled = true;
    public TwoConfigMessageSpinnerAdapter(Context context, List<ConfigMsg> datas) {
        super(context, datas, R.layout.item_two_spinner_in_one_line, 2);

    }

    public void setSpinnerInitMessage(List<IDResourceWrapper> list) {
        this.spinnerList = list;
    }

    /**
     * Messages match on id alone, ignoring their enable and interval values.
     */
    @Override
    public boolean equals(ConfigMsg loopItem, ConfigMsg target) {
        return loopItem.getId() == target.getId();
    }


    @Override
    public void convert(MtjBaseViewHolder helper, int[] viewTypes, List<ConfigMsg> models) {
        // models must hold at least as many entries as viewTypes. Index 0 fills the left half and
        // index 1 the right half, and any further index is skipped.
        for (int i = 0; i < viewTypes.length; i++) {
            final ConfigMsg msg = models.get(i);
            if (i == 0) {
                helper.setText(R.id.tv_left_spinner, MessageIdToMessageName.Companion.getMsgMap().get(models.get(i).getId()));
                NoDefaultSpinner spinner = SpinnerCreator.Companion.createSpinner(R.id.spinner_left, spinnerList, mContext, helper.getConvertView());
                final QuickSpinnerAdapter adl = (QuickSpinnerAdapter) spinner.getAdapter();//获取本行spinner的数据
                // When getSelectionWrapper finds no option it returns null, so getPosition gives
                // -1.
                spinner.setSelection(adl.getPosition(getSelectionWrapper(models.get(i))));//设置初始值,如果没有默认的初始值选项，会直接显示获取message时的项
                spinners.add(spinner);
                spinner.setEnabled(enabled);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The captured msg identifies which listDatas entry to replace. The update
                        // changes the data only and does not call notifyDataSetChanged, so the row
                        // is not redrawn. Example: choosing option id 5 stores ConfigMsg(id, 1,
                        // 5), and option id 0 stores ConfigMsg(id, 0, 0).
                        for (ConfigMsg m : listDatas) {
                            if (m.getId() == msg.getId()) {
                                listDatas.set(listDatas.indexOf(m), new ConfigMsg(msg.getId(), getEnable(((IDResourceWrapper) adl.getItem(position)).id), getInterval(((IDResourceWrapper) adl.getItem(position)).id)));
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } else if (i == 1) {
                // This branch runs only when the row has a second message, so only then are the
                // right label and spinner made visible.
                helper.getTextView(R.id.tv_right_spinner).setVisibility(View.VISIBLE);
                helper.getSpinner(R.id.spinner_right).setVisibility(View.VISIBLE);
                SpinnerCreator.Companion.createSpinner(R.id.spinner_right, spinnerList, mContext, helper.getConvertView());
                helper.setText(R.id.tv_right_spinner, MessageIdToMessageName.Companion.getMsgMap().get(models.get(i).getId()));
                NoDefaultSpinner spinner = SpinnerCreator.Companion.createSpinner(R.id.spinner_right, spinnerList, mContext, helper.getConvertView());
                final QuickSpinnerAdapter adr = (QuickSpinnerAdapter) spinner.getAdapter();//获取本行spinner的数据
                spinner.setSelection(adr.getPosition(getSelectionWrapper(models.get(i))));//设置初始值,如果没有默认的初始值选项，会直接显示获取message时的项
                spinners.add(spinner);
                spinner.setEnabled(enabled);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        for (ConfigMsg m : listDatas) {
                            if (m.getId() == msg.getId()) {
                                listDatas.set(listDatas.indexOf(m), new ConfigMsg(msg.getId(), getEnable(((IDResourceWrapper) adr.getItem(position)).id), getInterval(((IDResourceWrapper) adr.getItem(position)).id)));
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }
    }

    /**
     * 禁用或打开本list中所有的spinner
     * @param b
     */
    public void setEnabled(Boolean b) {
        enabled = b;
        for (NoDefaultSpinner s : spinners) {
            s.setEnabled(b);
        }
    }

    /**
     * An existing entry with the same id is replaced in place, and the method returns after
     * refreshing. Otherwise the message is appended, so adding a known id never creates a second
     * entry for it.
     */
    @Override
    public void addItem(ConfigMsg msg) {
        for (ConfigMsg m : listDatas) {
            if (m.getId() == msg.getId()) {
                listDatas.set(listDatas.indexOf(m), msg);
                notifyDataSetChanged();
                return;
            }
        }
        listDatas.add(msg);
        notifyDataSetChanged();
    }


    /**
     * With more than two options the spinner picks an interval, so the option whose id equals
     * getInterval is chosen. With two or fewer it is an on/off choice matched against getIdEnable.
     * Example: options with ids 0 and 1 and a message whose idEnable is 1 select the option with
     * id 1. Returns null when no option matches, including when spinnerList is empty.
     */
    public IDResourceWrapper getSelectionWrapper(ConfigMsg configMsg) {
        if (spinnerList.size() > 2) {
            for (IDResourceWrapper w : spinnerList) {
                if (w.id == configMsg.getInterval()) {
                    return w;
                }
            }
        } else {
            for (IDResourceWrapper w : spinnerList) {
                if (w.id == configMsg.getIdEnable()) {
                    return w;
                }
            }
        }
        return null;
    }


    /**
     * Compares by reference, so only the exact instance held in spinnerList yields its id. Any
     * other object, even one with equal content, gives 0.
     */
    public int getSelectionID(IDResourceWrapper selectedItem) {//根据选项中的标签获取spinner原数据中该项标签的id
        for (IDResourceWrapper w : spinnerList) {
            if (w == selectedItem) {
                return selectedItem.id;
            }
        }
        return 0;
    }

    /**
     * 通过spinner选择项ID获取Enable的启用状态
     *
     * @param spinnerSelectedItemID
     * @return 1表示启用；0表示禁用
     */
    private int getEnable(int spinnerSelectedItemID) {
        // Option id 0 means disabled; any other id means enabled.
        if (spinnerSelectedItemID == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * 通过spinner选择项ID获取Interval的时间间隔
     *
     * @param spinnerSelectedItemID
     * @return
     */
    private int getInterval(int spinnerSelectedItemID) {
        // Option ids double as interval values, so the id is passed through unchanged.
        return spinnerSelectedItemID;
    }
}
