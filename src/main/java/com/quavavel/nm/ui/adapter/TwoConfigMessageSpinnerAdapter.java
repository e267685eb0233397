/*
 * Binds configuration messages two to a row, each shown as a label plus a drop-down whose options
 * come from the list passed to setSpinnerInitMessage. During convert each spinner is created,
 * preselected from the message's stored value, and given a listener that writes the chosen option
 * back into listDatas as a new ConfigMsg. Every spinner created is also kept in a list, so
 * setEnabled can switch them all at once. addItem adds a message or replaces the one with the same
 * id, and a picked option becomes an interval plus an on/off flag.
 */
package com.quavavel.nm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.quavavel.nm.R;
import com.quavavel.nm.common.MessageIdToMessageName;
import com.quavavel.nm.ui.util.NoDefaultSpinner;

import java.util.ArrayList;
import java.util.List;

import message.msg.ConfigMsg;

public class TwoConfigMessageSpinnerAdapter extends MtjBaseAdapter<ConfigMsg> {

    /**
     * Options shared by every spinner; setSpinnerInitMessage must be called before rows are bound,
     * because convert and getSelectionWrapper read this list.
     */
    private List<IDResourceWrapper> spinnerList;
    /**
     * Holds each spinner convert has created so setEnabled can reach spinners already on screen;
     * it grows with every bind and is never cleared.
     */
    private List<NoDefaultSpinner> spinners = new ArrayList<>();
    /**
     * Applied to each spinner as it is created, so rows bound after setEnabled start in the same
     * state.
     */
    private Boolean enabled = true;

    public TwoConfigMessageSpinnerAdapter(Context context, List<ConfigMsg> data) {
        super(context, data, R.layout.item_two_spinner_in_one_line, 2);
    }

    public void setSpinnerInitMessage(List<IDResourceWrapper> list){
        spinnerList = list;
    }

    @Override
    public boolean equals(ConfigMsg loopItem, ConfigMsg target) {
        // Two messages count as the same item when their ids match; their other fields are
        // ignored.
        return loopItem.getId() == target.getId();
    }

    @Override
    public void convert(MtjBaseViewHolder holder, int[] positions, List<ConfigMsg> models) {

        // positions holds the items sharing this row. Index 0 fills the left half; index 1 fills
        // the right half, whose views are made visible only when a second item is present.
        for (int i = 0; i < positions.length; i++) {

            // Captured for the selection listener, which needs the message id after convert has
            // returned.
            ConfigMsg msg = models.get(i);

            if (i == 0) {
                holder.setText(R.id.tv_left_spinner, MessageIdToMessageName.Companion.getMsgMap().get(models.get(i).getId()));

                NoDefaultSpinner spl = SpinnerCreator.Companion.createSpinner(R.id.spinner_left, spinnerList, mContext, holder.getConvertView());

                QuickSpinnerAdapter<IDResourceWrapper> adl = (QuickSpinnerAdapter<IDResourceWrapper>) spl.getAdapter();
                IDResourceWrapper intervalLeft = getSelectionWrapper(models.get(i));
                // Restores the saved choice by looking up the wrapper's position in the spinner's
                // adapter.
                spl.setSelection(adl.getPosition(intervalLeft));
                spinners.add(spl);
                spl.setEnabled(enabled);
                spl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Replaces the entry with this id by a new message built from the picked
                        // option id. For example, option id 30 gives enable 1 and interval 30, and
                        // option id 0 gives enable 0 and interval 0.
                        for(ConfigMsg config : listDatas){
                            if(config.getId() == msg.getId()){
                                listDatas.set(listDatas.indexOf(config), new ConfigMsg(msg.getId(), getEnable(adl.getItem(position).id), getInterval(adl.getItem(position).id)));
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }else if (i == 1){
                // The right-hand label and spinner are made visible only on this branch, which
                // runs when the row has a second item.
                holder.getTextView(R.id.tv_right_spinner).setVisibility(View.VISIBLE);
                holder.getSpinner(R.id.spinner_right).setVisibility(View.VISIBLE);

                SpinnerCreator.Companion.createSpinner(R.id.spinner_right, spinnerList, mContext, holder.getConvertView());

                holder.setText(R.id.tv_right_spinner, MessageIdToMessageName.Companion.getMsgMap().get(models.get(i).getId()));
                NoDefaultSpinner spr = SpinnerCreator.Companion.createSpinner(R.id.spinner_right, spinnerList, mContext, holder.getConvertView());
                QuickSpinnerAdapter<IDResourceWrapper> adr = (QuickSpinnerAdapter<IDResourceWrapper>) spr.getAdapter();
                IDResourceWrapper intervalRight = getSelectionWrapper(models.get(i));
                spr.setSelection(adr.getPosition(intervalRight));
                spinners.add(spr);
                spr.setEnabled(enabled);
                spr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        for(ConfigMsg config : listDatas){
                            if(config.getId() == msg.getId()){
                                listDatas.set(listDatas.indexOf(config), new ConfigMsg(msg.getId(), getEnable(adr.getItem(position).id), getInterval(adr.getItem(position).id)));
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

    public void setEnabled(Boolean enabled){
        this.enabled = enabled;
        for(NoDefaultSpinner spinner : spinners){
            spinner.setEnabled(enabled);
        }
    }

    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * The picked option id is used unchanged as the interval.
     */
    private int getInterval(int id){
        return id;
    }

    /**
     * Option id 0 means off (0); any other id means on (1).
     */
    private int getEnable(int id){
        if (id == 0){
            return 0;
        }
        return 1;
    }

    @Override
    public void addItem(ConfigMsg item) {
        // Upsert by id: the first entry with a matching id is replaced in place, keeping its
        // position; otherwise the item is appended at the end.
        for(ConfigMsg config : listDatas){
            if(config.getId() == item.getId()){
                listDatas.set(listDatas.indexOf(config), item);
                notifyDataSetChanged();
                return;
            }
        }
        listDatas.add(item);
        notifyDataSetChanged();
    }


    public IDResourceWrapper getSelectionWrapper(ConfigMsg configMsg) {

        // With more than two options, the message's interval is matched against option ids; with
        // two or fewer, its enable flag is matched instead.
        if (spinnerList.size() > 2) {
            for(IDResourceWrapper it : spinnerList){
                if(it.id == configMsg.getInterval()){
                    return it;
                }
            }
        } else {
            for(IDResourceWrapper it : spinnerList){
                if(it.id == configMsg.getIdEnable()){
                    return it;
                }
            }
        }
        // Returned when no option id matches the stored value.
        return null;
    }

    public int getSelectionID(IDResourceWrapper item) {
        for(IDResourceWrapper it : spinnerList){
            // Compares by reference, so a wrapper equal in content but not taken from spinnerList
            // yields 0.
            if(it == item){
                return item.id;
            }
        }
        return 0;
    }
}
