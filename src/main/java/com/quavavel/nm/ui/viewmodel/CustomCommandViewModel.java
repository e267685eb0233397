/*
 * Keeps user-defined commands as one JSON array under a single SharedPreferences key and reports
 * changes through LiveData. addCustomCommand and deleteCommand each read the whole stored array,
 * change it, write it back and post a value. queryCustomCommand parses the stored string into
 * Command objects with Gson and posts the list. The newest command sits at index 0 because
 * additions go to the front.
 */
package com.quavavel.nm.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavavel.nm.ui.serialport.CommandFragment.Command;
import com.quavavel.nm.ui.util.SharedPreferencesUtil;

import java.util.List;

public class CustomCommandViewModel  extends AndroidViewModel {
    private MutableLiveData<Command> addedCommand =  new MutableLiveData<>();
    private MutableLiveData<List<Command>> customCommands =  new MutableLiveData<>();
    private SharedPreferencesUtil preferencesUtil;
    private MutableLiveData<Integer> deleteIndex = new MutableLiveData<>();

    public CustomCommandViewModel(Application application) {
        super(application);
        preferencesUtil = new SharedPreferencesUtil(application);
    }

    public void addCustomCommand(Command command){
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(command));
        JSONArray jsonArray = getCommandArray();
        // Inserting at 0 keeps the newest first: with stored [A, B], adding C saves [C, A, B].
        jsonArray.add(0,jsonObject);
        //保存
        saveCommandList(jsonArray.toJSONString());
        addedCommand.postValue(command);
    }
    public  void queryCustomCommand(){
        String data = preferencesUtil.getString("com.quavavel.sm.PREF_CUSTOM_COMMAND","");
        // fastjson builds a Kotlin class of several constructors only through kotlin-reflect, which the app does not carry.
        List<Command> commands = new Gson().fromJson(data, new TypeToken<List<Command>>() {}.getType());
        // Gson returns null for an empty string, so when nothing is stored no list is posted.
        if(commands!=null){
            customCommands.postValue(commands);
        }
    }
    public  void deleteCommand(int position){
        JSONArray jsonArray = getCommandArray();
        // position counts from 1 over the stored array: position 1 removes index 0. The unadjusted
        // position is what gets posted.
        jsonArray.remove(position-1);
        saveCommandList(jsonArray.toJSONString());
        deleteIndex.postValue(position);
    }

    public MutableLiveData<Integer> getDeleteIndex() {
        return deleteIndex;
    }

    private JSONArray getCommandArray(){
        String data = preferencesUtil.getString("com.quavavel.sm.PREF_CUSTOM_COMMAND","");
        // JSON.parseArray gives null for an empty string, hence the fallback to a new empty array.
        JSONArray jsonArray = JSON.parseArray(data);
        if(jsonArray==null){
            jsonArray = new JSONArray();
        }
        return  jsonArray;
    }

    private void saveCommandList(String jsonStr){
        preferencesUtil.putString("com.quavavel.sm.PREF_CUSTOM_COMMAND",jsonStr);
    }

    public MutableLiveData<List<Command>> getCustomCommands() {
        return customCommands;
    }

    public MutableLiveData<Command> getAddedCommand() {
        return addedCommand;
    }
}
