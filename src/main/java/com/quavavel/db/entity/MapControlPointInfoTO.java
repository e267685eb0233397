/*
 * Holds one record for the map_control_point_info table: round and smoothing counts, a list of
 * Round objects, a MappingControlSurveySettings object marked @JSONField, and B, L and H
 * precisions. Every member is a plain accessor with no checks and no derived values.
 * FeaturePointTO carries an int named map_control_point_info_id and, separately, a reference to an
 * instance of this class.
 */
package com.quavavel.db.entity;

import com.quavavel.db.ID;
import com.quavavel.db.JSONField;
import com.quavavel.db.Table;
import com.quavavel.mapcontrol.MappingControlSurveySettings;
import com.quavavel.mapcontrol.Round;
import com.quavavel.persistence.Identifiable;

import java.util.List;

@Table(name = "map_control_point_info", task = true)
public class MapControlPointInfoTO implements Identifiable {
    @ID
    private int id;
    /**
     * Not derived from rounds, so roundCount and rounds.size() can differ unless callers keep them
     * in step.
     */
    private int roundCount;
    private int smoothCount;
    @JSONField
    private List<Round> rounds;
    private double bprecise;
    private double lprecise;
    private double hprecise;

    @JSONField
    private MappingControlSurveySettings settings;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public int getRoundCount() {
        return roundCount;
    }

    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    public int getSmoothCount() {
        return smoothCount;
    }

    public void setSmoothCount(int smoothCount) {
        this.smoothCount = smoothCount;
    }

    public List<Round> getRounds() {
        return rounds;
    }

    /**
     * Stores the caller's list itself, and getRounds returns that same list, so later edits to it
     * show here.
     */
    public void setRounds(List<Round> rounds) {
        this.rounds = rounds;
    }

    public double getBprecise() {
        return bprecise;
    }

    public void setBprecise(double bprecise) {
        this.bprecise = bprecise;
    }

    public double getLprecise() {
        return lprecise;
    }

    public void setLprecise(double lprecise) {
        this.lprecise = lprecise;
    }

    public double getHprecise() {
        return hprecise;
    }

    public void setHprecise(double hprecise) {
        this.hprecise = hprecise;
    }

    public MappingControlSurveySettings getSettings() {
        return settings;
    }

    public void setSettings(MappingControlSurveySettings settings) {
        this.settings = settings;
    }
}
