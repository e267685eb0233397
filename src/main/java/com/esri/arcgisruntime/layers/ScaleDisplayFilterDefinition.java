package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.a.r.f;
import com.esri.arcgisruntime.a.r.i;
import com.esri.arcgisruntime.a.r.v;
import com.esri.arcgisruntime.internal.jni.CoreScaleDisplayFilterDefinition;

import java.util.List;

/**
 * A display filter definition made of a list of {@link ScaleRangeDisplayFilter}s.
 */
public class ScaleDisplayFilterDefinition extends DisplayFilterDefinition {

    private final CoreScaleDisplayFilterDefinition mCoreScaleDisplayFilterDefinition;
	private List<ScaleRangeDisplayFilter> mFilters;
	
    /**
     * createFromInternal uses this without caching, so each wrapper has its own filter list.
     */
    private ScaleDisplayFilterDefinition(CoreScaleDisplayFilterDefinition internal) {
    	
        super(internal);
        
        mCoreScaleDisplayFilterDefinition = internal;
    }
    
    /***
     * Creates the internal implementation for the public constructor.
     */
    private static CoreScaleDisplayFilterDefinition createInternal(Iterable<ScaleRangeDisplayFilter> filters)
    {
        // filters is checked before i.a converts it with ScaleRangeDisplayFilter.class.
        f.b(filters, "filters");
        return new CoreScaleDisplayFilterDefinition(i.a(filters, ScaleRangeDisplayFilter.class));
    }
    
    /**
     * Creates a wrapper for an internal implementation instance of the ScaleDisplayFilterDefinition class,
     * {@link CoreScaleDisplayFilterDefinition}.
     *
     * @param internal the ScaleDisplayFilterDefinition to be wrapped
     * @return a new wrapper instance, or null if internal is null
     */
    public static ScaleDisplayFilterDefinition createFromInternal(CoreScaleDisplayFilterDefinition internal)
    {
        return (internal == null) ? null : new ScaleDisplayFilterDefinition(internal);
    }
    
    /**
     * The list of ScaleRangeDisplayFilters of this definition.
     */
    public List<ScaleRangeDisplayFilter> getFilters() {
        if (mFilters == null) {
            // The list is created once from the internal d(); the same v instance is returned
            // afterwards.
            mFilters = new v<>(mCoreScaleDisplayFilterDefinition.d());
        }
        
        return mFilters;
    }

    /**
     * The underlying internal implementation.
     *
     * @return the internal implementation
     */
    @Override
    public CoreScaleDisplayFilterDefinition getInternal() {
    	
        return this.mCoreScaleDisplayFilterDefinition;
    }
    

    /**
     * Constructs a ScaleDisplayFilterDefinition with a list of {@code filters}.
     *
     * @param filters a collection of scale range DisplayFilters
     */
    public ScaleDisplayFilterDefinition(Iterable<ScaleRangeDisplayFilter> filters) {
    	
        // The filters are checked and converted while the this(...) arguments are evaluated,
        // before the superclass constructor runs.
        this(createInternal(filters));
    }
}
