package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.a.j.f.k;
import com.esri.arcgisruntime.a.r.f;
import com.esri.arcgisruntime.a.r.i0;
import com.esri.arcgisruntime.a.r.j;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocationDataSource;
import com.esri.arcgisruntime.internal.jni.r8;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A {@link LocationDataSource} that parses a stream of NMEA sentences.
 */
public final class NmeaLocationDataSource extends LocationDataSource {

	/**
	 * Satellite info changed listener.
	 */
	public interface SatellitesChangedListener {
		/**
		 * Called after a satellite info changed event is fired.
		 *
		 * @param satellitesChangedEvent contains the source, and satellite info list
		 */
		void satellitesChanged(SatellitesChangedEvent satellitesChangedEvent);
	}

	/**
	 * Fired when the list of NMEA satellites changes.
	 */
	public static class SatellitesChangedEvent extends EventObject {
		/**
		 * Initialize SatellitesChangedEvent instance
		 * @param source the NMEA location data source that caused the event
		 * @param satelliteInfos satellite info list
		 */
		SatellitesChangedEvent(NmeaLocationDataSource source, List<NmeaSatelliteInfo> satelliteInfos) {
			super(source);
			// Keeps a typed reference so getSource returns an NmeaLocationDataSource without a
			// cast.
			mSource = source;
			// Stored as given; during one notification every listener receives this same event and
			// list.
			mSatelliteInfos = satelliteInfos;
		}

		/**
		 * Get satelliteInfos
		 *
		 * @return satelliteInfos
		 */
		public List<NmeaSatelliteInfo> getSatelliteInfos() {
			return mSatelliteInfos;
		}

		private final List<NmeaSatelliteInfo> mSatelliteInfos;
		private static final long serialVersionUID = 1L;

		/**
		 *
		 * @return NMEA Location Data Source
		 */
		@Override
		public NmeaLocationDataSource getSource() {
			return mSource;
		}

		private final NmeaLocationDataSource mSource;

	}


	/**
	 * A {@link LocationDataSource.Location} containing additional NMEA-specific data.
	 */
	public final static class NmeaLocation extends LocationDataSource.Location {

		/**
		 * Creates a wrapper instance around a CoreNMEALocation instance.
		 *
		 * @param nmeaLocation
		 *            the internal NmeaLocation
		 * @return a new NmeaLocation wrapping the internal nmeaLocation
		 */
		public static NmeaLocation createFromInternal(CoreNMEALocation nmeaLocation) {
			// Unlike the layer wrappers there is no cache: each call makes a new NmeaLocation,
			// even for the same core location.
			return (nmeaLocation != null) ? new NmeaLocation(nmeaLocation) : null;
		}

		/**
		 * Get the accuracy type indicates how the accuracy of a NMEA location should be interpreted
		 *
		 * @return the accuracy type indicates how the accuracy of a NMEA location should be interpreted
		 */
		public NmeaAccuracyType  getAccuracyType  (){
			// Like the other getters here, read from the core on every call.
			return j.a(mCoreNmeaLocation.m());
		}

		/**
		 * Get age of differential corrections in seconds since the last update from a base station.
		 *
		 * @return age of differential corrections in seconds since the last update from a base station
		 */
		public double getDgpsAge (){
			return mCoreNmeaLocation.n();
		}

		/**
		 * Get the fix type.
		 *
		 * @return the fix type
		 */
		public NmeaFixType getFixType (){
			return j.a(mCoreNmeaLocation.o());
		}

		/**
		 * Get geoidal Separation.
		 *
		 * @return The geoidal separation.
		 */
		public double getGeoidalSeparation (){
			return mCoreNmeaLocation.p();
		}

		/**
		 * Get horizontal dilution of precision.
		 *
		 * @return horizontal dilution of precision
		 */
		public double getHdop (){
			return mCoreNmeaLocation.q();
		}

		/**
		 * Get height above geoid in meters.
		 *
		 * @return height above geoid in meters
		 */
		public double getHeightAboveGeoid (){
			return mCoreNmeaLocation.r();
		}

		/**
		 * Get position dilution of precision.
		 *
		 * @return position dilution of precision.
		 */
		public double getPdop (){
			return mCoreNmeaLocation.s();
		}

		/**
		 * Get GNSS position obtained without applying any coordinate transformation.
		 *
		 * @return a GNSS position obtained without applying any coordinate transformation.
		 */
		public Point getReceivedPosition (){
			return Point.createFromInternal(mCoreNmeaLocation.t());
		}

		/**
		 * Get ID of base station submitting differential corrections.
		 *
		 * @return ID of base station submitting differential corrections
		 */
		public int getReferenceStationId (){
			return mCoreNmeaLocation.u();
		}

		/**
		 * Get satellite info list.
		 *
		 * @return satellite info list
		 */
		public List<NmeaSatelliteInfo> getSatellites (){
			if (mSatellites == null) {
				// Converted once; later calls return the same list without asking the core again.
				mSatellites = i0.a(mCoreNmeaLocation.v());
			}
			return mSatellites;

		}

		/**
		 * Get vertical dilution of precision.
		 *
		 * @return vertical dilution of precision
		 */
		public double getVdop (){
			return mCoreNmeaLocation.w();
		}

		/**
		 * Get the internal instance of CoreNMEALocation
		 *
		 * @return internal instance of CoreNMEALocation
		 */
		@Override
		public CoreNMEALocation getInternal() {
			return mCoreNmeaLocation;
		}

		private NmeaLocation(CoreNMEALocation coreNmeaLocation) {
			super(coreNmeaLocation);
			mCoreNmeaLocation = coreNmeaLocation;
		}

		private List<NmeaSatelliteInfo> mSatellites;

		private final CoreNMEALocation mCoreNmeaLocation;
	}

	/** Constructor that accepts a receiver spatial reference, an output spatial reference and the datum
	 * transformation to apply between them.
	 *
	 * @param receiverSpatialReference_  the receiver's spatial reference
	 * @param outputSpatialReference_  the {@link SpatialReference} to which the position is output
	 * @param transformations_  the desired DatumTransformation
	 */
	public NmeaLocationDataSource(SpatialReference receiverSpatialReference_, SpatialReference outputSpatialReference_, DatumTransformation transformations_) {
		this(createCoreDataSourceWithTransformation(receiverSpatialReference_, outputSpatialReference_, transformations_));
		// The fields are set after this(...) so the getters return the caller's objects; a null
		// output reference or transformation leaves its field null, and the getter then reads from
		// the core.
		mReceiverSpatialReference = receiverSpatialReference_;
		mOutputSpatialReference = outputSpatialReference_;
		mOutputDatumTransformation = transformations_;
	}

	/** Constructor that accepts two spatial references with output to other spatial reference so that the position has
	 * the required position datum.
	 *
	 *
	 * @param receiverSpatialReference_  the receiver's spatial reference
	 * @param outputSpatialReference_  a new {@link SpatialReference} to which the position is output
	 */
	public NmeaLocationDataSource(SpatialReference receiverSpatialReference_, SpatialReference outputSpatialReference_) {
		this(createCoreDataSourceWithOutput(receiverSpatialReference_, outputSpatialReference_));
		mReceiverSpatialReference = receiverSpatialReference_;
		mOutputSpatialReference = outputSpatialReference_;
	}

	/**
	 * Initialize NmeaLocationDataSource instance
	 * @param receiverSpatialReference_ Set the receiver's spatial reference
	 */
	public NmeaLocationDataSource(SpatialReference receiverSpatialReference_) {
		this(createCoreDataSourceWithReceiver(receiverSpatialReference_));
		mReceiverSpatialReference = receiverSpatialReference_;
	}

	/**
	 * Get output spatial reference
	 *
	 * @return output spatial reference of NmeaLocationDataSource
	 */
	public SpatialReference getOutputSpatialReference() {
		if(mOutputSpatialReference == null){
			// Filled from the core only when nothing is stored, for example after the
			// receiver-only or no-argument constructor.
			mOutputSpatialReference = j.a(mCoreNmeaLocationDataSource.q());
		}
		return mOutputSpatialReference;
	}

	/**
	 *  Get receiver spatial reference
	 *
	 * @return the receiver spatial reference
	 */
	public SpatialReference getReceiverSpatialReference() {
		if(mReceiverSpatialReference == null){
			mReceiverSpatialReference = j.a(mCoreNmeaLocationDataSource.r());
		}
		return mReceiverSpatialReference;
	}

	/** Pushes NMEA data to be parsed by this data source.
	 *
	 * @param message_  the NMEA data
	 */
	public void pushData(byte[] message_){
		// The array is passed to the core as is; there is no null check here.
		mCoreNmeaLocationDataSource.a(message_);
	}

	/**
	 * Add a listener to get notified of satellite changes.
	 *
	 * @param satellitesChangedListener the satellites changed listener
	 */
	public void addSatellitesChangedListener(final SatellitesChangedListener satellitesChangedListener) {
		f.b(satellitesChangedListener, "listener");
		// Each call adds a new runner, so adding the same listener twice gives two entries and two
		// notifications.
		mSatellitesChangedRunners.add(new k<NmeaLocationDataSource.SatellitesChangedListener, NmeaLocationDataSource.SatellitesChangedEvent>(
				satellitesChangedListener) {
			@Override
			protected void a(SatellitesChangedEvent event) {
				satellitesChangedListener.satellitesChanged(event);
			}
		});
	}

	/**
	 * Remove satellites changed listener
	 *
	 * @param satellitesChangedListener listener to be removed
	 * @return true if the collection contained the specified listener
	 */
	public boolean removeSatellitesChangedListener(SatellitesChangedListener satellitesChangedListener) {
		// Looks the entry up by the original listener, since the list holds runners and not
		// listeners.
		return k.a(mSatellitesChangedRunners, satellitesChangedListener);
	}

	/**
	 * Notify satellites changed listener of the change
	 *
	 * @param satelliteInfos list of satellite info
	 */
	private void notifySatellitesChanged(List<NmeaSatelliteInfo> satelliteInfos) {
		// No event is built when nobody listens. The list copies on write, so a listener may add
		// or remove listeners during this loop without a ConcurrentModificationException.
		if (!mSatellitesChangedRunners.isEmpty()) {
			final SatellitesChangedEvent satellitesChangedEvent = new SatellitesChangedEvent(this, satelliteInfos);
			for (k<SatellitesChangedListener, SatellitesChangedEvent> runner : mSatellitesChangedRunners) {
				runner.b(satellitesChangedEvent);
			}
		}
	}

	@Override
	protected void onStart() {
		// Start succeeds at once with no error; data only arrives through pushData.
		onStartCompleted(null);
	}

	@Override
	protected void onStop() {
	}

	/**
	 * This constructor is used when accessing a state of the NmeaLocationDataSource internal worker.
	 *
	 * @param coreNmeaLocationDataSource the implementation from the Core layer
	 */
	private NmeaLocationDataSource(final CoreNMEALocationDataSource coreNmeaLocationDataSource) {
		super(coreNmeaLocationDataSource);
		mCoreNmeaLocationDataSource = coreNmeaLocationDataSource;

		// forward satellite updates from the core to the registered listeners
		mCoreSatellitesChangedCallbackListener = av -> notifySatellitesChanged(i0.a(av));
		// The callback is kept in a final field so it stays reachable for as long as this data
		// source.
		mCoreNmeaLocationDataSource.a(mCoreSatellitesChangedCallbackListener);
	}

	private static CoreNMEALocationDataSource createCoreDataSourceWithTransformation(SpatialReference receiverSpatialReference, SpatialReference  outputSpatialReference_, DatumTransformation datumTransformation_){
		// Only the receiver reference is required; a null output reference or transformation is
		// passed to the core as null.
		f.b(receiverSpatialReference, "receiverSpatialReference");

		return new CoreNMEALocationDataSource(
				receiverSpatialReference.getInternal(),
				 (outputSpatialReference_ != null)? outputSpatialReference_.getInternal() : null,
				 (datumTransformation_ != null)? datumTransformation_.getInternal() : null
			);
	}

	/**
	 * For use when transformations have not been set.
	 */

	private static CoreNMEALocationDataSource createCoreDataSourceWithOutput(SpatialReference receiverSpatialReference, SpatialReference  outputSpatialReference_){
		f.b(receiverSpatialReference, "receiverSpatialReference");

		return new CoreNMEALocationDataSource(
				receiverSpatialReference.getInternal(),
				(outputSpatialReference_ != null)? outputSpatialReference_.getInternal() : null
			);
	}

	private static CoreNMEALocationDataSource createCoreDataSourceWithReceiver(SpatialReference receiverSpatialReference){
		f.b(receiverSpatialReference, "receiverSpatialReference");

		return new CoreNMEALocationDataSource(
				receiverSpatialReference.getInternal());
	}

	private static CoreNMEALocationDataSource createEmptyCoreDataSource(){
		// A core data source with no arguments; every getter then reads its value from the core.
		return new CoreNMEALocationDataSource();
	}

	/**
	 * Construct an NmeaLocationDataSource instance with the core's default settings.
	 */
	public NmeaLocationDataSource() {
		this(createEmptyCoreDataSource());
	}



	/**
	 * Get the associate DatumTransformation.
	 *
	 * @return The output DatumTransformation.
	 */
	public DatumTransformation getOutputDatumTransformation() {
		if(mOutputDatumTransformation == null){
			mOutputDatumTransformation = j.a(mCoreNmeaLocationDataSource.p());
		}
		return mOutputDatumTransformation;
	}

	private SpatialReference mOutputSpatialReference;

	private SpatialReference mReceiverSpatialReference;

	private final CoreNMEALocationDataSource mCoreNmeaLocationDataSource;

	private final r8 mCoreSatellitesChangedCallbackListener;

	private DatumTransformation mOutputDatumTransformation;

	/**
	 * Copy-on-write so listeners can be added or removed while notifySatellitesChanged is
	 * iterating.
	 */
	private final List<k<NmeaLocationDataSource.SatellitesChangedListener, NmeaLocationDataSource.SatellitesChangedEvent>> mSatellitesChangedRunners = new CopyOnWriteArrayList<>();

}
