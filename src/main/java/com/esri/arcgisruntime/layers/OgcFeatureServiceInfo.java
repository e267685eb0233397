package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.a.r.i0;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureServiceInfo;

import java.util.List;

/**
 * Provides access to the OGC feature service metadata.
 */
public final class OgcFeatureServiceInfo {

  private final CoreOGCFeatureServiceInfo mCoreOGCFeatureServiceInfo;
  private List<OgcFeatureCollectionInfo> mFeatureCollectionInfos;

  /**
   * Only the collection list is cached. Description and title are read on each call.
   */
  private OgcFeatureServiceInfo(CoreOGCFeatureServiceInfo internal) {
	  
    this.mCoreOGCFeatureServiceInfo = internal;
  }

  /**
   * There is no cache: each call makes a new wrapper with its own collection list. A null argument
   * gives null.
   */
  public static OgcFeatureServiceInfo createFromInternal(CoreOGCFeatureServiceInfo coreOGCFeatureServiceInfo)
  {
      return (coreOGCFeatureServiceInfo != null)
              ? new OgcFeatureServiceInfo(coreOGCFeatureServiceInfo) : null;
  }


  /**
   * Gets the description of the OGC feature service.
   *
   * @return description of the OGC feature service
   */
  public String getDescription() {
	  
    return mCoreOGCFeatureServiceInfo.b();
  }

  /**
   * Gets the metadata information for the feature collections available in the service.
   *
   * @return information of the available feature collections in the service
   */
  public List<OgcFeatureCollectionInfo> getFeatureCollectionInfos() {
    // The list is built from the internal info's c() on the first call that yields non-null. The
    // same list is returned afterwards.
    if (mFeatureCollectionInfos == null) {
    	
      mFeatureCollectionInfos = i0
          .a(mCoreOGCFeatureServiceInfo.c());
    }

    return mFeatureCollectionInfos;
  }

  /**
   * Gets the underlying internal OGC feature service info.
   *
   * @return underlying internal OGC feature service info
   */
  public CoreOGCFeatureServiceInfo getInternal() {
	  
    return mCoreOGCFeatureServiceInfo;
  }

  /**
   * Gets the title of the OGC feature service.
   *
   * @return the title of the OGC feature service
   */
  public String getTitle() {
	  
    return this.mCoreOGCFeatureServiceInfo.e();
  }
}
