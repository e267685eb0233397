/*
 * Process-wide registry that the views and helper consult: input filters and converters keyed by
 * text type, a map from unit ids to string resources, and optional user hooks for default units
 * and hints. User hooks take precedence over built-in defaults, and registrations affect only
 * lookups made afterwards.
 */
package com.quavavel.mc.view.text;

import android.content.Context;
import android.text.InputFilter;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import com.quavavel.mc.view.R;

public class FormattedTextViewConfig {
    private ArrayMap<Integer, InputFilter[]> filters = new ArrayMap<>(3);
    private ArrayMap<Integer, TypeConverter> converters = new ArrayMap<>(3);
    private UnitConfigGetter defaultUnitConfigGetter;
    private final SparseIntArray unitResourceMap;
    private UnitConfigGetter userUnitConfigGetter;
    private ViewHintGetter userViewHintGetter;
    /**
     * Created eagerly; getInstance always returns this object, though the public constructor still
     * allows separate instances.
     */
    private static FormattedTextViewConfig INSTANCE = new FormattedTextViewConfig();

    public FormattedTextViewConfig() {
        TextConverter textConverter = new TextConverter();
        // The built-in text converter is stored under its own major type; a later
        // registerConverter entry with that type replaces it.
        this.converters.put(
                textConverter.supportMajorTextType(),
                textConverter
        );

        unitResourceMap = new SparseIntArray();
        // Unit ids map to display string resources; ids 2 and 3 share the foot resource.
        unitResourceMap.put(1, R.string.default_length_unit_meter);
        unitResourceMap.put(10, R.string.default_angle_unit_degree);
        unitResourceMap.put(11, R.string.default_angle_unit_second);
        unitResourceMap.put(21, R.string.default_scale_unit_ppm);
        unitResourceMap.put(2, R.string.default_length_unit_foot);
        unitResourceMap.put(3, R.string.default_length_unit_foot);

        // Default unit per unit type: 1 gives 1 (meter resource), 2 gives 10 (degree), 3 gives 21
        // (ppm), and any other gives 0, which has no resource entry.
        defaultUnitConfigGetter = new UnitConfigGetter() {
            @Override
            public int getUnit(int unitType) {
                int unit;
                switch (unitType) {
                    case 1:
                        unit = 1;
                        break;
                    case 2:
                        unit = 10;
                        break;
                    case 3:
                        unit = 21;
                        break;
                    default:
                        unit = 0;
                }
                return unit;
            }
        };
    }

    /**
     * 获取全局配置实例
     *
     * @return 全局配置实例
     */
    public static FormattedTextViewConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 为字符类型注册输入过滤器
     *
     * @param textType 字符类型
     * @param filters  注册的filters
     */
    public void registerFilter(int textType, InputFilter[] filters) {
        // A later call for the same type replaces the earlier array; null is stored too and reads
        // back as no filters.
        this.filters.put(textType, filters);
    }

    InputFilter[] getFilters(int textType) {
        return filters.get(textType);
    }

    /**
     * 注册参数
     *
     * @param converters 注册的转换支持
     */
    public void registerConverter(TypeConverter[] converters) {
        // Null is ignored; within the array, a later converter with the same major type wins.
        if (converters == null) {
            return;
        }
        for (TypeConverter converter : converters) {
            this.converters.put(converter.supportMajorTextType(), converter);
        }
    }

    TypeConverter getConverter(int textType) {
        return this.converters.get(textType);
    }


    /**
     * 通过{@code unit}得到静态字符串资源ID
     *
     * @param unit         单位
     * @param defaultValue 默认
     * @return 静态字符串资源ID
     */
    public int getUnitResourceId(int unit, int defaultValue) {
        // Falls back to defaultValue for ids never registered, such as 0.
        return unitResourceMap.get(unit, defaultValue);
    }

    /**
     * 注册单位资源.
     *
     * @param unitResMap 配置好的单位资源SparseIntArray
     */
    public void registerUnit(SparseIntArray unitResMap) {
        int size = unitResMap.size();
        for (int i = 0; i < size; i++) {
            int unit = unitResMap.keyAt(i);
            int unitValue = unitResMap.get(unit);
            // Entries are merged: existing ids are overwritten and the others kept.
            unitResourceMap.put(unit, unitValue);
        }
    }

    /**
     * 注册用户自定义的UnitConfigGetter
     */
    public void setUnitConfigGetter(UnitConfigGetter unitConfigGetter) {
        this.userUnitConfigGetter = unitConfigGetter;
    }

    /**
     * 用户定义的UnitConfigGetter或框架默认实现.
     */
    UnitConfigGetter getUnitConfigGetter() {
        // A user getter fully replaces the default; passing null restores it.
        return userUnitConfigGetter == null ? defaultUnitConfigGetter : userUnitConfigGetter;
    }


    public void setViewHintGetter(ViewHintGetter viewHintGetter) {
        this.userViewHintGetter = viewHintGetter;
    }

    ViewHintGetter getViewHintGetter() {
        // No default exists; null means views get an empty hint.
        return userViewHintGetter;
    }

    public  interface  ViewHintGetter {
        String getHint(Context context, int type, int unitType, int unit, int scale);
    }

    public interface UnitConfigGetter {
        int getUnit(int unitType);
    }
}
