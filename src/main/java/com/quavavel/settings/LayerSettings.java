/*
 * Holds the list of layer configurations; the no-argument constructor leaves it null, and the list
 * is stored and returned as is, without copying.
 */
package com.quavavel.settings;

import java.util.List;

public class LayerSettings {
    private List<LayerAttributeConfig> configs;

    public LayerSettings(){}
    public LayerSettings(List<LayerAttributeConfig> configs){
        this.configs = configs;
    }

    public List<LayerAttributeConfig> getConfigs() {
        return configs;
    }

    public void setConfigs(List<LayerAttributeConfig> configs) {
        this.configs = configs;
    }
}
