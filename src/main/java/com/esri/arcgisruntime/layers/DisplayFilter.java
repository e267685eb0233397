package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.a.d.j;
import com.esri.arcgisruntime.a.r.f;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilter;

/**
 * A display filter defined by a name and a where clause.
 */
public class DisplayFilter {
	
	/***
	 * Callback used by the {@link j j} wrapper cache: when there is no entry in the cache for a
	 * CoreDisplayFilter, a new DisplayFilter is created without registering it again.
	 */
    private static final com.esri.arcgisruntime.a.d.j.a_2<CoreDisplayFilter, DisplayFilter> WRAPPER_CALLBACK = filter -> new DisplayFilter(filter,
            false);

	/**
	 * Cache of DisplayFilter wrappers keyed by their internal filter, using {@code #WRAPPER_CALLBACK} to create a
	 * wrapper when none is cached yet.
	 */
    private static final com.esri.arcgisruntime.a.d.j<CoreDisplayFilter, DisplayFilter> WRAPPER_CACHE = new com.esri.arcgisruntime.a.d.j<>(WRAPPER_CALLBACK);

    /**
     * Name and where clause are not stored in the wrapper. The getters read from, and the setters
     * write to, this internal filter on every call.
     */
    private final CoreDisplayFilter mCoreDisplayFilter;


    /**
     * Protected so that a subclass can pass false and register itself in its own cache instead, as
     * ScaleRangeDisplayFilter does.
     */
    protected DisplayFilter(CoreDisplayFilter internal, boolean addToJ) {

        mCoreDisplayFilter = internal;
        
        if (addToJ) {
            WRAPPER_CACHE.a(this, internal);
        }
    }

    /**
     * Returns the wrapper cached for this internal filter, or one created by WRAPPER_CALLBACK if
     * none is cached. A null argument gives null.
     */
    public static DisplayFilter createFromInternal(CoreDisplayFilter internal) {
        return internal == null ? null : WRAPPER_CACHE.a(internal);
    }


    public String getFilterId() {
    	
        return mCoreDisplayFilter.b();
    }

    /**
     * The underlying internal implementation.
     *
     * @return the internal implementation
     */
    public CoreDisplayFilter getInternal() {
    	
        return this.mCoreDisplayFilter;
    }

    /**
     * The name of the display filter.
     */
    public String getName() {
    	
        return mCoreDisplayFilter.e();
    }

    /**
     * The where clause of the display filter.
     */
    public String getWhereClause() {
    	
        return mCoreDisplayFilter.g();
    }

    /**
     * Sets the name of the display filter.
     */
    public void setName(String name) {
    	
        f.b(name, "name");

        mCoreDisplayFilter.a(name);
    }


    /**
     * Sets the where clause that defines the criteria for displaying features.
     */
    public void setWhereClause(String whereClause) {
        f.a(whereClause, "whereClause");

        mCoreDisplayFilter.b(whereClause);
    }    
    
    /**
     * Constructs a display filter with a name and where clause.
     *
     * @param name the name of the filter
     * @param whereClause the logic describing the features to display
     */ 
    public DisplayFilter(String name, String whereClause) {
    	
        // Both strings go through f.a inside createInternal before the internal filter exists. The
        // new wrapper then registers itself in the cache.
        this(createInternal(name, whereClause), true);
    }

    /**
     * Creates an internal DisplayFilter implementation from a name and where clause.
     *
     * @param name the name of the filter
     * @param whereClause the where clause of the filter
     * @return a DisplayFilter implementation
     */ 
    private static CoreDisplayFilter createInternal(String name, String whereClause) {
        f.a(name, "name");
        f.a(whereClause, "whereClause");

        return new CoreDisplayFilter(name, whereClause);
    }

    
}
