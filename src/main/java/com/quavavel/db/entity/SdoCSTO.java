/*
 * Stores a coordinate-system record for table sdo_cs: a CSID key, a name, the system text in
 * jsonCS, and an original flag.
 */
package com.quavavel.db.entity;

import com.quavavel.db.ID;
import com.quavavel.db.Table;
import com.quavavel.persistence.Identifiable;

@Table(name = "sdo_cs")
public class SdoCSTO implements Identifiable {

    @ID
    private int CSID;
    /**
     * 名称
     */
    private String name;

    private String jsonCS;
    /**
     * 所属工程独有
     */
    private boolean original;

    public int getCSID() {
        return CSID;
    }

    public void setCSID(int CSID) {
        this.CSID = CSID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJsonCS() {
        return jsonCS;
    }

    public void setJsonCS(String jsonCS) {
        this.jsonCS = jsonCS;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    @Override
    public int getId() {
        // getId and getCSID always return the same value.
        return getCSID();
    }

    /**
     * The argument is ignored, so a setId call never changes the key; assign the key through
     * setCSID.
     */
    @Override
    public void setId(int id) {
        // 主键为 CSID，此处不做处理
    }
}
