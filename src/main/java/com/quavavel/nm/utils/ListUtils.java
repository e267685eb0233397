/*
 * Drops MessageInfoItem entries whose name repeats, keeping the first of each in input order.
 */
package com.quavavel.nm.utils;

import com.quavavel.nm.bean.MessageInfoItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListUtils {
    /**
     * Returns a new list and only reads the input; null gives an empty list, and one null name is
     * kept once.
     */
    public static List<MessageInfoItem> rMList(List<MessageInfoItem> al) {
        //判断名字是否重复
        Set<String> set = new HashSet<>();
        List<MessageInfoItem> newList = new ArrayList<>();
        if(al!=null){
            for (MessageInfoItem it : al) {
                // Set.add returns false for a name already seen, so later duplicates are skipped.
                if (set.add(it.getName())) {
                    newList.add(it);
                }
            }
        }

        return newList;
    }
}
