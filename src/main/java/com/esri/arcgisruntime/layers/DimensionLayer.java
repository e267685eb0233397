package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.a.d.b_2;
import com.esri.arcgisruntime.a.d.j;
import com.esri.arcgisruntime.a.r.f;
import com.esri.arcgisruntime.a.r.i;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.internal.jni.CoreDimensionLayer;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;

/**
 * A dimension layer within a map. Use a dimension layer to access the underlying {@link ArcGISFeatureTable} and
 * perform selection, for example.
 */
public final class DimensionLayer extends Layer implements RemoteResource {

	/***
	 * Callback used by the {@link j j} wrapper cache: when there is no entry in the cache for a
	 * CoreDimensionLayer, a new DimensionLayer is created (with the private constructor) without
	 * registering it again.
	 */
	private static final j.a_2<CoreDimensionLayer, DimensionLayer> WRAPPER_CALLBACK = layer -> new DimensionLayer(layer,
			null, null, false);
	/**
	 * Cache of DimensionLayer wrappers keyed by their internal layer, using {@code #WRAPPER_CALLBACK} to create a
	 * wrapper when none is cached yet.
	 */    
    private static final j<CoreDimensionLayer, DimensionLayer> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);	

    /**
     * The internal layer this wrapper delegates to. It is the same object passed to Layer's
     * constructor and the key under which this wrapper is cached.
     */
    private final CoreDimensionLayer mCoreDimensionLayer;

    /**
     * Set by the constructor, either from the given table or from the internal layer.
     * getFeatureTable repeats the lookup while this field is null.
     */
    private ArcGISFeatureTable mArcGISFeatureTable;
    /**
     * Request configuration and credential live only in these fields: the setters store them, and
     * no shown code passes them to the internal layer. Wrappers made by WRAPPER_CALLBACK,
     * including copies, start with both null.
     */
    private RequestConfiguration mRequestConfiguration;
    private Credential mCredential;


    /*
     * Wraps the internal layer. The feature table and portal item are taken from the internal layer when they are
     * not given. When addToJ is true, this wrapper is registered in the wrapper cache.
     */
    private DimensionLayer(CoreDimensionLayer internal, ArcGISFeatureTable dimensionTable, PortalItem portalItem, boolean addToJ) {

        // Java requires the superclass constructor to run first. The public constructors have
        // already built the internal layer while evaluating their this(...) arguments.
        super(internal);
        
        mCoreDimensionLayer = internal;
        
        // A caller-supplied table takes precedence, so getFeatureTable returns the very instance
        // the layer was built with. Otherwise the table is read from the internal layer.
        if (dimensionTable == null) {
            mArcGISFeatureTable = (ArcGISFeatureTable) com.esri.arcgisruntime.a.r.j.a(mCoreDimensionLayer.H());
        } else {
            mArcGISFeatureTable = dimensionTable;
        }

        // mItem is the inherited item field. A given portal item is kept as is; otherwise the item
        // is read from the internal layer.
        if (portalItem == null) {
            mItem = com.esri.arcgisruntime.a.r.j.a(mCoreDimensionLayer.z());
        } else {
            mItem = portalItem;
        }

        // Registration comes last, so the cached wrapper already has its table and item set.
        // Wrappers created by WRAPPER_CALLBACK pass false here.
        if (addToJ) {
            WRAPPER_CACHE.a(this, internal);
        }
    }

    /**
     * Returns the wrapper for an internal implementation instance of the DimensionLayer class, {@link CoreDimensionLayer},
     * taking it from the {@link j} wrapper cache or creating it there.
     *
     * @param internal the DimensionLayer to be wrapped
     * @return the wrapper instance, or null if internal is null
     */     
    public static DimensionLayer createFromInternal(CoreDimensionLayer internal) {
        return internal == null ? null : WRAPPER_CACHE.a(internal);
    }

    /**
     * Clears the current selection for this layer.
     *
     */
	public void clearSelection() {
		
        mCoreDimensionLayer.F();

	}

    /**
     * Creates a copy of this dimension layer.
     *
     * @return a copy of this dimension layer
     */
	public DimensionLayer copy() {
		
        // The clone gets a fresh wrapper through the cache callback. Its table and item are
        // therefore read from the cloned internal layer, and its credential and request
        // configuration are null rather than copied from this layer.
        return DimensionLayer.createFromInternal((CoreDimensionLayer) mCoreDimensionLayer.clone());

	}
    /**
     * Return the credential used to access a secure resource.
     *
     * @return the credential
     */
	@Override
	public Credential getCredential() {
		
        return this.mCredential;

	}

    /**
     * Returns the current definition expression for this dimension layer.
     *
     * @return the current definition expression for this dimension layer
     */
	public String getDefinitionExpression() {
		
        return mCoreDimensionLayer.G();

	}

    /**
     * Returns the feature table for this dimension layer.
     *
     * @return the feature table for this dimension layer
     */
	public ArcGISFeatureTable getFeatureTable() {

        // This is null only if the internal layer gave no table at construction. The lookup then
        // runs again on every call until a table is returned.
        if (mArcGISFeatureTable == null) {

            mArcGISFeatureTable = (ArcGISFeatureTable) com.esri.arcgisruntime.a.r.j.a(mCoreDimensionLayer.H());
        }
        return mArcGISFeatureTable;
	}


    /**
     * Returns the layer ID for this dimension layer.
     *
     * @return the layer ID for this dimension layer
     */
	public long getLayerId() {
		
        return mCoreDimensionLayer.I();

	}

    /**
     * Returns the reference scale for this dimension layer.
     *
     * @return the reference scale
     */
	public double getReferenceScale() {
		
        return this.mCoreDimensionLayer.J();

	}

    /**
     * Return the custom request configuration to use.
     *
     * @return the request configuration
     */
	@Override
	public RequestConfiguration getRequestConfiguration() {
		
        return this.mRequestConfiguration;

	}

    /**
     * Returns the currently selected features as a {@link FeatureQueryResult}.
     *
     * @return a future with the currently selected features. To get a result
     *      {@link ListenableFuture#get() get} must be called on the future.
     */
	public ListenableFuture<FeatureQueryResult> getSelectedFeaturesAsync() {
		
        return new b_2<FeatureQueryResult>(mCoreDimensionLayer.K()) {
            @Override
			protected FeatureQueryResult a(CoreElement result) {

				// The cast throws ClassCastException if the converted result is anything other
				// than a FeatureQueryResult.
				FeatureQueryResult feaureQueryResult = (FeatureQueryResult) i.a(result);
				return feaureQueryResult;
			}
        };

	}

    /**
     * The URI of this dimension layer.
     *
     * @return the URI of this dimension layer
     */
	@Override
	public String getUri() {
		
        return mCoreDimensionLayer.L();

	}
		
    /**
     * Requests raised by the internal layer go to the inherited request handler, together with
     * this layer as their RemoteResource.
     */
    @Override
    protected void onRequestRequired(CoreRequest request) {
    	
        mRequestHandler.a(request, this);
    }	


    /**
     * Resets the visibility of the features in this dimension layer.
     * 
     */	
	public void resetFeaturesVisible() {
		
        mCoreDimensionLayer.M();

	}

    /**
     * Selects a feature.
     *
     * @param feature the feature to select
     */	
	public void selectFeature(Feature feature) {
		

        // The argument goes through f.b before feature.getInternal() is called on it.
        f.b(feature, "feature");
        mCoreDimensionLayer.a(feature.getInternal());

	}

    /**
     * Selects the features contained in {@code features}.
     *
     * @param features an iterable of features to select
     */	
	public void selectFeatures(Iterable<Feature> features) {

        f.b(features, "features");
        // The iterable is converted by i.b with Feature.class before it reaches the internal
        // layer.
        mCoreDimensionLayer.a(i.b(features, Feature.class));

	}

	/*
     * Selects the features matching the given query parameters.
     *
     * @param parameters query parameters to select features
     * @param mode       the selection mode
     * @return a future with the selected features as a {@link FeatureQueryResult}. To get a result
     *      {@link ListenableFuture#get() get} must be called on the future.
     */	
	public ListenableFuture<FeatureQueryResult> selectFeaturesAsync(QueryParameters parameters, FeatureLayer.SelectionMode mode) {

		 	// Both arguments go through f.b before either is used. The mode is then converted with
		 	// j.a for the internal call.
		 	f.b(parameters, "parameters");	 	
			f.b(mode, "mode");
		
	        return new b_2<FeatureQueryResult>(mCoreDimensionLayer.a(parameters.getInternal(), com.esri.arcgisruntime.a.r.j.a(mode))){
	            @Override
				protected FeatureQueryResult a(CoreElement result) {
	            	
					// As in getSelectedFeaturesAsync, a result that is not a FeatureQueryResult
					// throws ClassCastException.
					FeatureQueryResult featureQueryResult = (FeatureQueryResult) i.a(result);
					
					return featureQueryResult;
				}
	        };

 		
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
     * Sets the definition expression for this dimension layer. A definition expression limits the features shown by
     * the layer to only those that satisfy a given where clause.
     *
     * @param definitionExpression a where clause to select a subset of features in the feature table.
     */
	public void setDefinitionExpression(String definitionExpression) {
		
        // f.b runs before the expression reaches the internal layer.
        f.b(definitionExpression, "definitionExpression");

        mCoreDimensionLayer.e(definitionExpression);


	}

	/*
     * Sets the visibility of a single feature in this dimension layer.
     *
     * @param feature the feature to set the visibility of
     * @param isVisible true to make the feature visible, false to hide
     */	
	public void setFeatureVisible(Feature feature, boolean isVisible) {
		
        f.b(feature, "feature");
        
        mCoreDimensionLayer.a(feature.getInternal(), isVisible);
        

	}

    /**
     * Sets the visibility of the given features.
     *
     * @param features the iterable of features to set the visibility of
     * @param isVisible true to make all features visible, false to make all features hidden
     */
	public void setFeaturesVisible(Iterable<Feature> features, boolean isVisible) {
		
        f.b(features, "features");
        mCoreDimensionLayer.a(i.b(features, Feature.class), isVisible);
        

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

    /**
     * Unselects a feature.
     *
     * @param feature the feature to unselect
     */	
	public void unselectFeature(Feature feature) {
		

	        f.b(feature, "feature");
	        this.mCoreDimensionLayer.b(feature.getInternal());
		
	}

    /**
     * Unselects the features contained in {@code features}.
     *
     * @param features an iterable of features to unselect
     */	
	public void unselectFeatures(Iterable<Feature> features) {
		

		f.b(features, "features");
        this.mCoreDimensionLayer.b(i.b(features, Feature.class));		
	}


/**
 * Constructs a dimension layer using an {@link ArcGISFeatureTable} instance for the underlying
 * data.
 *
 * @param dimensionTable an {@link ArcGISFeatureTable} instance containing the data for the dimension layer
 */
    public DimensionLayer(ArcGISFeatureTable dimensionTable ) {
    	
        // createInternalFromTable runs while the this(...) arguments are evaluated, so the table
        // is checked and the internal layer built before Layer's constructor runs. Passing the
        // table along keeps that same instance as the feature table.
        this(createInternalFromTable(dimensionTable), dimensionTable, null, true);
        
    }

/**
 * Constructs a dimension layer using a portal item for the underlying data.
 *
 * @param portalItems the portal item where the dimension layer is stored
 * @param layerId     the ID of the layer
 */
public DimensionLayer(PortalItem portalItems, long layerId) {
	// The portal item is passed through as well, so mItem is this instance rather than one read
	// back from the internal layer.
	this(createInternalFromItem(portalItems, layerId), null, portalItems, true);
	
}


/**
 * Constructs a layer using a URI for the underlying data.
 *
 * @param URI the URI to the layer resource
 */
	public DimensionLayer(String URI) {
		
		// With no table and no item given, both are read from the internal layer created from the
		// URI.
		this(createInternalFromUri(URI), null, null, true);
	}

	/**
	 * The underlying internal DimensionLayer implementation.
	 */	
	@Override
	public CoreDimensionLayer getInternal() {
		
		return this.mCoreDimensionLayer;
	}

	/*
     * Creates an internal dimension layer from an item and a layer ID.
     *
     * @param item    the item where the dimension layer is stored
     * @param layerId the ID of the layer
     */
	private static CoreDimensionLayer createInternalFromItem(Item item, long layerId) {
		
        // Accepts any Item; the public constructor passes a PortalItem.
        f.b(item, "item");
        
        return new CoreDimensionLayer(item.getInternal(), layerId);

	}
	/**
     * Creates an internal dimension layer from a URI.
     *
     * @param URI the URI to the layer resource
     */
	private static CoreDimensionLayer createInternalFromUri(String URI) {
		
        f.a(URI, "uri");

        return new CoreDimensionLayer(URI);

	}
	
	
/**
 * Creates an internal dimension layer from an {@link ArcGISFeatureTable} instance.
 *
 * @param dimensionTable an {@link ArcGISFeatureTable} instance containing the data for the dimension layer
 */    
 private static CoreDimensionLayer createInternalFromTable(ArcGISFeatureTable dimensionTable) {
        // The table is checked before getInternal() is called on it.
        f.b(dimensionTable, "featureTable");

        return new CoreDimensionLayer(dimensionTable.getInternal());
 }
 

}
