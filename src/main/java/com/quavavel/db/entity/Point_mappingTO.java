/*
 * Maps a result_id to a point_id with a point_flag and a sort value for table Point_mapping;
 * unlike the other rows here it has no @ID field and does not implement Identifiable.
 */
package com.quavavel.db.entity;

import com.quavavel.db.Table;

@Table(name = "Point_mapping", task = true)
@Deprecated
public class Point_mappingTO{
    private int result_id;
    private int point_flag;
    private int point_id;
    private int sort;


    public int getResult_id() {
        return result_id;
    }
    public void setResult_id(int result_id) {
        this.result_id = result_id;
    }

    public int getPoint_flag() {
        return point_flag;
    }
    public void setPoint_flag(int point_flag) {
        this.point_flag = point_flag;
    }

    public int getPoint_id() {
        return point_id;
    }
    public void setPoint_id(int point_id) {
        this.point_id = point_id;
    }

    public int getSort() {
        return sort;
    }
    public void setSort(int sort) {
        this.sort = sort;
    }


}
