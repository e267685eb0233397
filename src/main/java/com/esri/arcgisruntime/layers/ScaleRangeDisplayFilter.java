package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.a.d.j;
import com.esri.arcgisruntime.a.r.f;
import com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter;

/**
 * A {@code DisplayFilter} defined by a name and where clause, together with a minimum and maximum scale.
 */
public class ScaleRangeDisplayFilter extends DisplayFilter {

	/***
	 * Callback used by the {@link j j} wrapper cache: when there is no entry in the cache for a
	 * CoreScaleRangeDisplayFilter, a new ScaleRangeDisplayFilter is created without registering it again.
	 */
    private static final com.esri.arcgisruntime.a.d.j.a_2<CoreScaleRangeDisplayFilter, ScaleRangeDisplayFilter> WRAPPER_CALLBACK = filter -> new ScaleRangeDisplayFilter(filter,
            false);
	/**
	 * Cache of ScaleRangeDisplayFilter wrappers keyed by their internal filter, using {@code #WRAPPER_CALLBACK} to
	 * create a wrapper when none is cached yet.
	 */
    private static final com.esri.arcgisruntime.a.d.j<CoreScaleRangeDisplayFilter, ScaleRangeDisplayFilter> WRAPPER_CACHE = new com.esri.arcgisruntime.a.d.j<>(WRAPPER_CALLBACK);

    /**
     * This is the same object as the superclass's internal filter. It is kept here with its
     * narrower type for the scale accessors and getInternal.
     */
    private final CoreScaleRangeDisplayFilter mCoreScaleRangeDisplayFilter;

    
    /***
     * Wraps the internal filter; the superclass is not registered in its own cache, this class registers the
     * wrapper in its cache when addToJ is true.
     */
    private ScaleRangeDisplayFilter(CoreScaleRangeDisplayFilter internal, boolean addToJ) {
    	
        // false keeps this instance out of DisplayFilter's cache; registration in this class's own
        // cache follows below.
        super(internal, false);
        
        mCoreScaleRangeDisplayFilter = internal;
        
        if (addToJ) {
            WRAPPER_CACHE.a(this, internal);
        }
    }
    
    /***
     * Creates the internal implementation for the public constructor.
     */
    private static CoreScaleRangeDisplayFilter createInternal(
            String name,
            String whereClause,
            double minScale,
            double maxScale) {
        // Only name and where clause are checked. The scales go to the internal filter unchecked,
        // and no ordering between minimum and maximum is enforced here.
        f.a(name, "name");
        f.a(whereClause, "whereClause");
        
        return new CoreScaleRangeDisplayFilter(name, whereClause, minScale, maxScale);
    }
    
    /**
     * Returns the wrapper for an internal implementation instance of the ScaleRangeDisplayFilter class,
     * {@link CoreScaleRangeDisplayFilter}, taking it from the {@link j} wrapper cache or creating it there.
     *
     * @param internal the ScaleRangeDisplayFilter to be wrapped
     * @return the wrapper instance, or null if internal is null
     */
    public static ScaleRangeDisplayFilter createFromInternal(CoreScaleRangeDisplayFilter internal)
    {
        // This uses this class's own cache, separate from DisplayFilter's. An internal filter
        // resolved here therefore yields a ScaleRangeDisplayFilter.
        return (internal == null) ? null : WRAPPER_CACHE.a(internal);
    }

    /**
     * The maximum scale of this filter.
     */
    public double getMaxScale() {
    	
        return mCoreScaleRangeDisplayFilter.h();
    }

    /**
     * The minimum scale of this filter.
     */
    public double getMinScale() {
    	
        return mCoreScaleRangeDisplayFilter.i();
    }

    /**
     * Sets the maximum scale of this filter.
     */
    public void setMaxScale(double maxScale) {
    	
        // The value is written straight to the internal filter, with no range check and no copy
        // kept in the wrapper.
        mCoreScaleRangeDisplayFilter.a(maxScale);
    }

    /**
     * Sets the minimum scale of this filter.
     */
    public void setMinScale(double minScale) {
    	
        mCoreScaleRangeDisplayFilter.b(minScale);
    }
    
	
	   /**
	   * Constructs a ScaleRangeDisplayFilter with a name, where clause and scale range.
	   *
	   * @param name  name of the scale range display filter
	   * @param whereClause the logic describing the features to display
	   * @param minScale the minimum scale of the filter
	   * @param maxScale the maximum scale of the filter
	   */	
	public ScaleRangeDisplayFilter(String name, String whereClause, double minScale, double maxScale) {
		

		// The internal filter is built while the this(...) arguments are evaluated. Passing true
		// registers the new wrapper in this class's cache.
		this(createInternal(name, whereClause, minScale, maxScale), true);

	}
    
    /**
     * The underlying internal implementation.
     *
     * @return the internal implementation
     */
    @Override
    public CoreScaleRangeDisplayFilter getInternal() {
    	
        return this.mCoreScaleRangeDisplayFilter;
    }    
}
