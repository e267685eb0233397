package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.a.r.f;
import com.esri.arcgisruntime.a.r.m;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureService;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

import java.util.Map;

/**
 * A feature service for accessing data from an Open Geospatial Consortium (OGC) API - Features service.
 */
public final class OgcFeatureService implements Loadable, RemoteResource {

	private final CoreOGCFeatureService mCoreOGCFeatureService;

	/**
	 * A Map over the internal CoreDictionary, used by getCustomParameters.
	 */
	private static final class CustomParameterMap extends m<String, String> {

		/**
		 * Create a Map of custom parameter key strings to string values, based 
		 * on the key/value pairs in the supplied CoreDictionary.
		 * 
		 * @param internal the dictionary holding the custom parameters
		 */
		public CustomParameterMap(CoreDictionary internal) {

			super(internal);
		}

		/**
		 * put is the only override here. The key goes through f.a before super.put; the value does
		 * not.
		 */
		@Override
		public String put(String key, String value) {
			f.a(key, "key");
			return super.put(key, value);
		}
	}

	private com.esri.arcgisruntime.a.h.c mLoadableInner;
    /**
     * Each service has one handler, and requests from mLoadableInner reach it through
     * dispatchRequest. As a field initializer, it exists before the constructor body creates
     * mLoadableInner.
     */
    private final com.esri.arcgisruntime.a.n.a_2 mRequestHandler = new com.esri.arcgisruntime.a.n.a_2();
    /**
     * Credential and request configuration are held only here. The setters store them, and a
     * wrapper from createFromInternal starts with both null.
     */
    private RequestConfiguration mRequestConfiguration = null;
    private  Credential mCredential = null;
    private OgcFeatureServiceInfo mOgcFeatureServiceInfo;
    private CustomParameterMap mCustomParameters;
    
	/**
	 * {@link OgcFeatureService Constructor}. Creates an OgcFeatureService for
	 * the specified url.
	 * 
	 * @param url to the OGC Feature service
	 * @see #getUrl()
	 */
	public OgcFeatureService(String url) {
		
		// createInternal checks the URL with f.a before the internal service is built.
		this(createInternal(url));
	}
	
	
	/**
	 * Creates an instance of an OGC feature service internal implementation
	 * 
	 * @param url to the OGC Feature service URL
	 */
	private static CoreOGCFeatureService createInternal(String url) {
		f.a(url, "url");

		return new CoreOGCFeatureService(url);
	}

	 /**
     * Dispatch the request.
     *
     * @param request for asset
     */
    private void dispatchRequest(CoreRequest request) {
        mRequestHandler.a(request, this);
    }
  
  /**
   * There is no wrapper cache. Every call makes a new OgcFeatureService with its own loadable,
   * request handler and cached info.
   */
  public static OgcFeatureService createFromInternal(CoreOGCFeatureService coreOGCFeatureService) {
      return (coreOGCFeatureService != null) ? new OgcFeatureService(coreOGCFeatureService) : null;
  }

	  /**
	   * All Loadable methods delegate to mLoadableInner, which the private constructor creates.
	   */
	  @Override
	  public void addDoneLoadingListener(Runnable runnable) {

		  this.mLoadableInner.addDoneLoadingListener(runnable);
	  }

	  @Override
	  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {

		  this.mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
	  }

	  @Override
	  public void cancelLoad() {

		  this.mLoadableInner.cancelLoad();
	  }

	  /*
	   * Return the credential used to access a secure resource such an OgcFeatureService.
	   *
	   * @return the credential
	   */
	  @Override
	  public Credential getCredential() {

		return this.mCredential;

	  }

	  /*
	   * Map of custom parameters of the OGC Feature service.
	   *
	   * @return the custom parameters
	   */
	  public Map<String, String> getCustomParameters() {

		// The map is created on the first call, and later calls return the same instance over the
		// dictionary from h().
		if(mCustomParameters == null) {
			mCustomParameters = new CustomParameterMap(mCoreOGCFeatureService.h());
		}
	    return mCustomParameters;
	  }

	  public CoreOGCFeatureService getInternal() {
		
		  return this.mCoreOGCFeatureService;
	  }

	  @Override
	  public ArcGISRuntimeException getLoadError() {

		  return this.mLoadableInner.getLoadError();
	  }

	  @Override
	  public LoadStatus getLoadStatus() {

		  return this.mLoadableInner.getLoadStatus();
	  }

	  /*
	   * Gets the request configuration to be used by requests to the service.
	   *
	   * @return the request configuration
	   */
	  @Override
	  public RequestConfiguration getRequestConfiguration() {

		return this.mRequestConfiguration;

	  }

	  /*
	   * Gets the Ogc feature service info
	   *
	   * @return ogc feature service info
	   */
      public OgcFeatureServiceInfo getServiceInfo() {
          // createFromInternal gives null for a null internal info. Nothing is cached then, and
          // the next call asks the internal service again.
          if (mOgcFeatureServiceInfo == null) {
              mOgcFeatureServiceInfo = OgcFeatureServiceInfo
                      .createFromInternal(mCoreOGCFeatureService.j());
          }
          return mOgcFeatureServiceInfo;
      }

	  /*
	   * The URI of the OGC feature service
	   *
	   * @return the URI of the OGC feature service
	   */
	  @Override
	  public String getUri() {
		
		return this.mCoreOGCFeatureService.k();
	  }

	  /*
	   * Gets the URL to the OGC Feature service.
	   *
	   * @return the URL to the OGC Feature service
      * @deprecated use {@link #getUri()} instead.
	   */
	  @Deprecated
	  public String getUrl() {

		  // Returns the same value as getUri; both read k().
		  return this.mCoreOGCFeatureService.k();

	  }

	  @Override
	  public void loadAsync() {
		  
		  this.mLoadableInner.loadAsync();
	  }

	  @Override
	  public boolean removeDoneLoadingListener(Runnable runnable) {
	    return this.mLoadableInner.removeDoneLoadingListener(runnable);
	  }

	  @Override
	  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
	    return this.mLoadableInner.removeLoadStatusChangedListener(loadStatusChangedListener);
	  }

	  @Override
	  public void retryLoadAsync() {
	    this.mLoadableInner.retryLoadAsync();
	  }

	  /**
	   * Set the Credential used to access a secure resource.
	   *
	   * @param credential to access the resource
	   */
	  @Override
	  public void setCredential(Credential credential) {

		  this.mCredential = credential;

	  }

	  /**
	   * Set the custom request configuration to use.
	   *
	   * @param requestConfiguration the request configuration
	   */
	  @Override
	  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
		
		  this.mRequestConfiguration = requestConfiguration;

	  }

	// Wraps an internal OGC feature service; load requests are dispatched through the request handler
	private OgcFeatureService(CoreOGCFeatureService coreOGCFeatureService) {
		
		
		// This field is assigned before mLoadableInner is built, because it is passed to that
		// constructor. The lambda defers to dispatchRequest, so load requests go through
		// mRequestHandler with this service.
		this.mCoreOGCFeatureService = coreOGCFeatureService;
		this.mLoadableInner = new com.esri.arcgisruntime.a.h.c(this, mCoreOGCFeatureService,  request -> dispatchRequest(request));
}
}
