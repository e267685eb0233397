/*
 * Per-layer display settings: an id, text and graphic colors, visibility, a name and whether the
 * layer can be controlled.
 */
package com.quavavel.settings;

public class LayerAttributeConfig {
    public int id;
    /**
     * 0xff << 24 sets only the top byte, which as an ARGB int is fully opaque black; the int value
     * is negative.
     */
    private static final int COLOR_BLACK = 0xff << 24;
    public int textColor;
    public int graphicColor;
    private boolean visible;
    private String name;
    public boolean supportControl;

    public LayerAttributeConfig() {

    }

    public LayerAttributeConfig(int id, int textColor, int graphicColor, boolean visible, boolean supportControl) {
        this.id = id;
        this.textColor = textColor;
        this.graphicColor = graphicColor;
        this.visible = visible;
        this.supportControl = supportControl;
    }

    public LayerAttributeConfig(int id, boolean visible) {
        // Layers built this way are black in both colors and controllable.
        this(id, COLOR_BLACK, COLOR_BLACK, visible, true);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies visibility and both colors only; id, name and supportControl keep their own values.
     * newConfig must not be null.
     */
    public void syncAttribute(LayerAttributeConfig newConfig) {
        setVisible(newConfig.isVisible());
        this.textColor = newConfig.textColor;
        this.graphicColor = newConfig.graphicColor;
    }
}
