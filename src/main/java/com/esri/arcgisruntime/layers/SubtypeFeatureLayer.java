package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.a.d.j;
import com.esri.arcgisruntime.a.r.f;
import com.esri.arcgisruntime.a.r.i;
import com.esri.arcgisruntime.a.r.v;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.mapping.Item;

import java.util.List;

/**
 * A feature layer whose features are split into sublayers, one for each subtype of its feature table.
 */
public final class SubtypeFeatureLayer extends FeatureLayer {

	/**
	 * Wrappers built through this callback pass false, so the constructor does not register them
	 * in WRAPPER_CACHE a second time.
	 */
	private static final j.a_2<CoreSubtypeFeatureLayer,SubtypeFeatureLayer> WRAPPER_CALLBACK = new j.a_2<CoreSubtypeFeatureLayer,SubtypeFeatureLayer>() {
		@Override
		public SubtypeFeatureLayer a(CoreSubtypeFeatureLayer internal) {
			return new SubtypeFeatureLayer(internal, false);
		}
	};
	private static final j<CoreSubtypeFeatureLayer, SubtypeFeatureLayer> WRAPPER_CACHE = new j<CoreSubtypeFeatureLayer,SubtypeFeatureLayer>(WRAPPER_CALLBACK);

	private final CoreSubtypeFeatureLayer mCoreSubtypeFeatureLayer;

	private List<SubtypeSublayer> mSubtypeSublayers;

	/**
	 * Creates a Subtype feature layer given a feature table.
	 *
	 * @param featureTable The feature table used to populate the feature layer
	 */
	public SubtypeFeatureLayer(ArcGISFeatureTable featureTable) {
		// The core layer has to be built in a static helper because this(...) must be the first
		// statement; passing true registers the new wrapper under that core layer.
		this(createCoreLayerFromTable(featureTable), true);
	}

	/**
	 * Creates a Subtype feature layer given an item and layer id.
	 *
	 * @param item the item
	 * @param layerId feature table id
	 */
	public SubtypeFeatureLayer(Item item, long layerId) {
		this(createCoreLayerFromItem(item, layerId), true);
		// Set after this(...) returns; only this constructor records an item on the wrapper.
		mItem = item;
	}

	/**
	 *
	 * @param featureLayer the internal subtype feature layer
	 * @return wrapper for CoreSubtypeFeatureLayer
	 */
	public static SubtypeFeatureLayer createFromInternal(CoreSubtypeFeatureLayer featureLayer) {
		// A null core layer gives null; any other goes through WRAPPER_CACHE rather than a fresh
		// constructor.
		return (featureLayer != null) ? WRAPPER_CACHE.a(featureLayer) : null;
	}

	private SubtypeFeatureLayer(CoreSubtypeFeatureLayer layer, boolean cache) {
		super(layer, null, false);
		mCoreSubtypeFeatureLayer = layer;
		// Only the public constructors pass true.
		if (cache) {
			WRAPPER_CACHE.a(this, layer);
		}
	}

	private static CoreSubtypeFeatureLayer createCoreLayerFromItem(Item item, long layerId) {
		f.b(item, "item");
		return new CoreSubtypeFeatureLayer(item.getInternal(), layerId);
	}

	@Override
	public CoreSubtypeFeatureLayer getInternal() {
		return mCoreSubtypeFeatureLayer;
	}

	private static CoreSubtypeFeatureLayer createCoreLayerFromTable(ArcGISFeatureTable featureTable) {
		f.b(featureTable, "featureTable");
		return new CoreSubtypeFeatureLayer(featureTable.getInternal());
	}

	/**
	 * Gets the sublayer with the specified code.
	 *
	 * @param subtypeCode The code of the subtype whose sublayer should be returned.
	 * @return The sublayer with the specified code.
	 */
	public SubtypeSublayer getSublayerWithSubtypeCode(Object subtypeCode) {
		// A null code is rejected before it is converted for the core.
		f.b(subtypeCode, "code");
		CoreSubtypeSublayer subtypeSublayer = mCoreSubtypeFeatureLayer
				.a(i.a(subtypeCode));
		return SubtypeSublayer.createFromInternal(subtypeSublayer);
	}

	/**
	 * Gets the sublayer with the specified name.
	 *
	 * @param subtypeName The name of the subtype whose sublayer should be returned.
	 * @return The sublayer with the specified name.
	 */
	public SubtypeSublayer getSublayerWithSubtypeName(String subtypeName) {
		f.a(subtypeName, "name");
		CoreSubtypeSublayer internal = mCoreSubtypeFeatureLayer.f(subtypeName);
		return SubtypeSublayer.createFromInternal(internal);
	}

	/**
	 * Returns the sublayers for the feature subtypes.
	 *
	 * @return The sublayers for the feature subtypes.
	 */
	public List<SubtypeSublayer> getSubtypeSublayers() {
		// Built on the first call and then returned unchanged on every later call.
		if (mSubtypeSublayers == null) {
			mSubtypeSublayers = new v<>(mCoreSubtypeFeatureLayer.b0());
		}
		return mSubtypeSublayers;
	}

}
