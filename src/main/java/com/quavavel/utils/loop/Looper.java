package com.quavavel.utils.loop;

import com.quavavel.api.Converter;
import com.quavavel.api.Filter;
import com.quavavel.api.Function;
import com.quavavel.api.ProcessDataCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Static loop helpers over lists and arrays. The converting and filtering helpers return null, not
 * an empty list, for null or empty input, so callers must null-check.
 */
public class Looper {
    /**
     * demo:
     * List<IP> ips = Looper.loop(Arrays.asList(arg), new Converter<String, IP>() {
     * public IP convert(String o) {
     * IP ip = new IP("127.0.0.1", 9009);
     * return ip;
     * }
     * });
     *
     * @param data      需要进行循环转换的源数据
     * @param converter 回调
     * @param <T>
     * @param <C>
     * @return 返回转换后的List，源数据为空时返回null
     */
    public static <T, C> List<C> loop(List<T> data, Converter<T, C> converter) {
        // Null or empty input yields null, not an empty list, and the converter is never called.
        if (data != null && !data.isEmpty()) {
            final int size = data.size();
            List<C> convertedList = new ArrayList<C>(size);
            Iterator<T> iterator = data.iterator();
            while (iterator.hasNext()) {
                T t = iterator.next();
                C c = converter.convert(t);
                convertedList.add(c);
            }
            return convertedList;
        }
        return null;
    }


    /**
     * 遍历
     * demo:
     * Looper.loop(this.device.comports, new Function<String>() {
     *
     * {@link Function#apply}
     * @Override public void apply(String s) {
     * }
     * });
     *
     * @param data 数据源
     * @param fun  回调
     * @param <T>
     */
    public static <T> void loop(T[] data, Function<T> fun) {
        // There is no null guard here: a null array fails in Arrays.asList before the loop starts.
        loop(Arrays.asList(data), fun);
    }

    /**
     * {@link Function#apply}
     * Looper.loop(this.device.comports, new Function<String>() {
     * @Override public void apply(String s) {
     * }
     * });
     *
     * @param data
     * @param fun
     * @param <T>
     */
    public static <T> void loop(List<T> data, Function<T> fun) {
        // Unlike the converting overload, a null list throws NullPointerException and an empty
        // list does nothing.
        Iterator<T> iterator = data.iterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            fun.apply(t);
        }
    }

    /**
     * loop
     *
     * @param data 执行循环的数据
     */
    public static <T> void loop(List<T> data, ProcessDataCallback<T> callback) {
        Iterator<T> iterator = data.iterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            // The callback gets the live iterator so it can call remove() on the current element;
            // lists from Arrays.asList reject that.
            callback.onData(t, iterator);
        }
    }

    /**
     * demo:
     * String[] netIps = Constants.getMainStationNds();
     * List<IP> ips = Looper.fill(Arrays.asList(netIps), new Converter<String, IP>() {
     * @Override public IP convert(String o) {
     * IP ip = new IP(o, 9009);
     * return ip;
     * }
     * });
     *
     * @param src       需要循环填充的源数据
     * @param converter 循环填充数据的回调
     * @param <O>
     * @param <T>
     * @return
     */
    public static <O, T> List<T> fill(final List<O> src, Converter<O, T> converter) {
        return fill(src, null, converter);
    }

    /**
     * 填充数据
     *
     * @param src
     * @param destList
     * @param converter
     * @param <O>
     * @param <T>
     * @return
     */
    public static <O, T> List<T> fill(final List<O> src, List<T> destList, Converter<O, T> converter) {
        // For null or empty src the result is null, and a supplied destList is left untouched.
        if (src != null && !src.isEmpty()) {
            // A supplied destList is appended to in place and returned, so its existing entries
            // stay ahead of the new ones.
            if (destList == null) {
                destList = new ArrayList<T>(src.size());
            }
            for (int i = 0; i < src.size(); i++) {
                O o = src.get(i);
                T t = converter.convert(o);
                destList.add(t);
            }
            return destList;
        }
        return null;
    }

    /**
     * demo:
     * String s = Looper.filter(netIps, new Looper.SingleResultFilter<String>() {
     * {@link Filter#accept}
     * @Override public boolean accept(String s) {
     * return false;
     * }
     * });
     *
     * @param arr
     * @param filter
     * @param <T>
     * @return
     */
    public static <T> T filter(T[] arr, SingleResultFilter<T> filter) {
        return filter(Arrays.asList(arr), filter);
    }

    /**
     * demo:
     * IP ip = Looper.filter(ips, new Looper.SingleResultFilter<IP>() {
     * @Override public boolean accept(IP s) {
     * return s.enabled();
     * }
     * });
     * {@link Filter#accept}
     * @param arr    数据
     * @param filter 回调
     * @param <T>
     * @return 返回最前的值
     */
    public static <T> T filter(final List<T> arr, SingleResultFilter<T> filter) {
        // The raw Filter cast picks the list-returning overload. Without it the call resolves back
        // to this method and recurses until the stack overflows.
        List<T> data = filter(arr, (Filter)filter);
        if (data != null && !data.isEmpty()) {
            return data.get(0);
        }
        return null;
    }

    /**
     * {@link Filter#accept}
     * @param arr    数据
     * @param filter 回调
     * @param <T>
     * @return 返回符合条件的数据，没有则返回null
     */
    public static <T> List<T> filter(final List<T> arr, Filter<T> filter) {
        if (arr != null && !arr.isEmpty()) {
            final int size = arr.size();
            List<T> targetArr = new ArrayList<T>();
            for (int i = 0; i < size; i++) {
                T entry = arr.get(i);
                boolean result = filter.accept(entry);
                if (result) {
                    targetArr.add(entry);
                    // A SingleResultFilter ends the scan at its first match, so accept is not
                    // called on later entries and the list holds one element.
                    if (filter instanceof SingleResultFilter) {
                        return targetArr;
                    }
                }
            }
            // No match also returns null, never an empty list.
            if (targetArr.isEmpty()) {
                return null;
            }
            return targetArr;
        }

        return null;
    }

    /**
     * Marker type with no methods of its own; passing one makes filter stop at the first accepted
     * entry.
     */
    public interface SingleResultFilter<T> extends Filter<T> {
    }

}
