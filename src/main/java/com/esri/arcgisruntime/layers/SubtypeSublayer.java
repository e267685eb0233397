package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.a.d.j;
import com.esri.arcgisruntime.a.r.f;
import com.esri.arcgisruntime.a.r.v;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.symbology.Renderer;

import java.util.List;

/**
 * Represents a sublayer for a subtype in the subtype feature layer.
 */
public final class SubtypeSublayer extends ArcGISSublayer {

  /**
   * Wrappers built through this callback pass false, so the constructor does not register them in
   * WRAPPER_CACHE a second time.
   */
  private static final j.a_2<CoreSubtypeSublayer, SubtypeSublayer> WRAPPER_CALLBACK = new j
      .a_2<CoreSubtypeSublayer, SubtypeSublayer>() {
    @Override
    public SubtypeSublayer a(CoreSubtypeSublayer internal) {
      return new SubtypeSublayer(internal, false);
    }
  };

  private static final j<CoreSubtypeSublayer, SubtypeSublayer> WRAPPER_CACHE = new j<CoreSubtypeSublayer, SubtypeSublayer>(
      WRAPPER_CALLBACK);

  private final CoreSubtypeSublayer mCoreSubtypeSublayer;

  /**
   * Private, so instances come only from createFromInternal or the cache callback.
   */
  private SubtypeSublayer(CoreSubtypeSublayer internal, boolean cache) {
    super(internal);
    mCoreSubtypeSublayer = internal;
    if (cache) {
      WRAPPER_CACHE.a(this, internal);
    }
  }

  /**
   *
   * @param subtypeSublayer the internal subtype sublayer
   * @return wrapper for CoreSubtypeSublayer
   */
  public static SubtypeSublayer createFromInternal(CoreSubtypeSublayer subtypeSublayer) {
    return (subtypeSublayer != null) ? WRAPPER_CACHE.a(subtypeSublayer) : null;
  }

  /**
   * Creates a copy of this sublayer.
   */
  @Override
  public ArcGISSublayer copy() {
    // The core sublayer is cloned first, so the copy wraps its own core object and not this one.
    final CoreSubtypeSublayer cloned = (CoreSubtypeSublayer) mCoreSubtypeSublayer.clone();
    final SubtypeSublayer subtypeSublayer = createFromInternal(cloned);
    // Runs after the new wrapper exists, so the base class has a target to write its state into.
    super.copyTo(subtypeSublayer);
    return subtypeSublayer;
  }

  /**
   * The label definitions for this sublayer.
   */
  public List<LabelDefinition> getLabelDefinitions() {
    // Built on the first call and then reused.
    if (mLabelDefinitions == null) {
      mLabelDefinitions = new v<>(mCoreSubtypeSublayer.C());
    }
    return mLabelDefinitions;
  }

  private List<LabelDefinition> mLabelDefinitions;

  /**
   * Gets the feature subtype.
   */
  public FeatureSubtype getSubtype() {
    // Fetched from the core once, then the stored subtype is returned.
    if (mSubtype == null) {
      mSubtype = FeatureSubtype.createFromInternal(mCoreSubtypeSublayer.D());
    }
    return mSubtype;
  }

  private FeatureSubtype mSubtype;

  /**
   * Set if the labels is enabled or not.
   *
   * @param labelsEnabled True if labeling is turned on, false otherwise.
   */
  public void setLabelsEnabled(boolean labelsEnabled) {
    mCoreSubtypeSublayer.d(labelsEnabled);
  }

  /**
   * Set the maximum scale at which the layer is visible.
   *
   * @param maxScale Maximum scale.
   */
  public void setMaxScale(double maxScale) {
    mCoreSubtypeSublayer.a(maxScale);
  }

  /**
   * Set the minimum scale at which the layer is visible.
   *
   * @param minScale Minimum scale.
   */
  public void setMinScale(double minScale) {
    mCoreSubtypeSublayer.b(minScale);
  }

  /**
   * Set the opacity of the layer.
   *
   * @param opacity must be between 0 and 1.
   */
  public void setOpacity(float opacity) {
    // The 0.0 to 1.0 range is checked here before the value reaches the core sublayer.
    f.b(opacity, "opacity", 0.0, 1.0);
    mCoreSubtypeSublayer.a(opacity);
  }

  /**
   * Sets the renderer for this layer.
   *
   * @param renderer The renderer to be set or null
   */
  @Override
  public void setRenderer(Renderer renderer) {
    super.setRenderer(renderer);
    // The base class and the core sublayer both get the renderer; null is passed through to the
    // core as null.
    mCoreSubtypeSublayer.a(renderer != null ? renderer.getInternal() : null);
  }

  @Override
  public CoreSubtypeSublayer getInternal() {
    return mCoreSubtypeSublayer;
  }
}
