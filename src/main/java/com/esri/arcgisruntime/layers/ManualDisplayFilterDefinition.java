package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.a.r.f;
import com.esri.arcgisruntime.a.r.i;
import com.esri.arcgisruntime.a.r.j;
import com.esri.arcgisruntime.a.r.v;
import com.esri.arcgisruntime.internal.jni.CoreManualDisplayFilterDefinition;

import java.util.List;

/**
 * A display filter definition with a list of available filters and an active filter chosen from them.
 */
public class ManualDisplayFilterDefinition extends DisplayFilterDefinition {

    private final CoreManualDisplayFilterDefinition mCoreManualDisplayFilterDefinition;

    private DisplayFilter mActiveFilter;
    private List<DisplayFilter> mAvailableFilters;
    
    /**
     * createFromInternal calls this on every request without caching. Two wrappers of one internal
     * definition therefore keep separate cached fields.
     */
    private ManualDisplayFilterDefinition(CoreManualDisplayFilterDefinition internal) {
    	
        super(internal);
        
        mCoreManualDisplayFilterDefinition = internal;
    }

    
    /***
     * Creates the internal implementation for the public constructor.
     */
    private static CoreManualDisplayFilterDefinition createInternal(
            DisplayFilter activeFilter,
            Iterable<DisplayFilter> availableFilters) {
        f.b(availableFilters, "availableFilters");
        
        // A null active filter is passed on as null; only availableFilters goes through f.b.
        return new CoreManualDisplayFilterDefinition(activeFilter == null ? null : activeFilter.getInternal(), i.a(availableFilters, DisplayFilter.class));
    }
    
    /**
     * Creates a wrapper for an internal implementation instance of the ManualDisplayFilterDefinition class,
     * {@link CoreManualDisplayFilterDefinition}.
     *
     * @param internal the ManualDisplayFilterDefinition to be wrapped
     * @return a new wrapper instance, or null if internal is null
     */
    public static ManualDisplayFilterDefinition createFromInternal(
            CoreManualDisplayFilterDefinition internal) {
        return (internal == null) ? null
                : new ManualDisplayFilterDefinition(internal);
    }

    /**
     * The active filter.
     */
    public DisplayFilter getActiveFilter() {
        // The value is cached after the first non-null read. While it is null, the internal
        // definition is asked again on each call.
        if (mActiveFilter == null) {
            mActiveFilter = j.a(mCoreManualDisplayFilterDefinition.d());
        }
        return mActiveFilter;
    }

    /**
     * The list of available filters.
     */
    public List<DisplayFilter> getAvailableFilters() {
        // The list is built once, and later calls return the same v instance over the internal
        // definition's e().
        if (mAvailableFilters == null) {
            mAvailableFilters = 
                    new v<>(mCoreManualDisplayFilterDefinition.e());
        }
        return mAvailableFilters;
    }

    /**
     * Sets the active filter; null clears it.
     */
    public void setActiveFilter(DisplayFilter activeFilter) {
        // Both the field and the internal definition are updated, so getActiveFilter agrees with
        // this call. After null, the next get reads from the internal definition again.
        mActiveFilter = activeFilter;
        mCoreManualDisplayFilterDefinition.a((activeFilter == null)? null: activeFilter.getInternal());
    }

    /**
     * The underlying internal implementation.
     *
     * @return the internal implementation
     */
    @Override
    public CoreManualDisplayFilterDefinition getInternal() {
    	
        return this.mCoreManualDisplayFilterDefinition;
    }  
    
    /**
     * Constructs a ManualDisplayFilterDefinition with {@code activeFilter} as the active filter and
     * {@code availableFilters} as the available filters.
     *
     * @param activeFilter     the active filter, may be null
     * @param availableFilters a collection of available filters
     */
    public ManualDisplayFilterDefinition(DisplayFilter activeFilter, Iterable<DisplayFilter> availableFilters) {
    	
        this(createInternal(activeFilter, availableFilters));

        // Storing the caller's instance makes getActiveFilter return it, rather than a wrapper
        // looked up through j.a.
        mActiveFilter = activeFilter;
    }
}
