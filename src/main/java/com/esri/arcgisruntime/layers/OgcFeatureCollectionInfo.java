package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.a.r.j;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionInfo;

/**
 * Provides access to feature collection metadata.
 */
public final class OgcFeatureCollectionInfo {

  private final CoreOGCFeatureCollectionInfo mCoreOGCFeatureCollectionInfo;
  private Envelope mExtent;

  // Constructor
  private OgcFeatureCollectionInfo(CoreOGCFeatureCollectionInfo internal) {
	  
    // Only the extent is cached. ID, title and description are read from the internal info on each
    // call.
    this.mCoreOGCFeatureCollectionInfo = internal;
  }
  
  /**
   * A new wrapper is made on every call, so the extent cache belongs to each wrapper. A null
   * argument gives null.
   */
  public static OgcFeatureCollectionInfo createFromInternal(CoreOGCFeatureCollectionInfo coreOGCFeatureCollectionInfo)
  {
      return (coreOGCFeatureCollectionInfo != null)
              ? new OgcFeatureCollectionInfo(coreOGCFeatureCollectionInfo) : null;
  }

  /**
   * Gets the ID of the feature collection.
   *
   * @return ID of the feature collection
   */
  public String getCollectionId() {
	  
    return mCoreOGCFeatureCollectionInfo.b();
  }

  /**
   * Gets the description of the feature collection.
   *
   * @return description of the feature collection
   */
  public String getDescription() {
	  
    return mCoreOGCFeatureCollectionInfo.c();
  }

  /**
   * Gets the spatial extent of the feature collection.
   *
   * @return extent of the feature collection
   */
  public Envelope getExtent() {
    // The extent is cached once a non-null value is read. While it is null, the lookup repeats on
    // each call.
    if (mExtent == null) {
    	
      mExtent = j.a(mCoreOGCFeatureCollectionInfo.e());
    }
    return mExtent;
  }

  /**
   * Gets the underlying internal feature collection info.
   *
   * @return underlying internal feature collection info
   */
  public CoreOGCFeatureCollectionInfo getInternal() {
	  
    return mCoreOGCFeatureCollectionInfo;
  }

  /**
   * Gets the title of the feature collection.
   *
   * @return the title of the feature collection
   */
  public String getTitle() {
	  
    return mCoreOGCFeatureCollectionInfo.g();
  }
}
