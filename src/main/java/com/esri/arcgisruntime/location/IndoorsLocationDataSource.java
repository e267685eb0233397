package com.esri.arcgisruntime.location;

import android.content.Context;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.a.i.a.a_2;
import com.esri.arcgisruntime.a.i.a.b_2;
import com.esri.arcgisruntime.a.i.a.c;
import com.esri.arcgisruntime.a.i.a.d;
import com.esri.arcgisruntime.a.i.a.e;
import com.esri.arcgisruntime.a.r.f;
import com.esri.arcgisruntime.a.r.j;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreIndoorsLocationDataSource;
import com.esri.arcgisruntime.internal.jni.a9;
import com.esri.arcgisruntime.internal.jni.q1;
import com.esri.arcgisruntime.internal.jni.u9;
import com.esri.arcgisruntime.internal.jni.w0;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * An IndoorsLocationDataSource is a {@link LocationDataSource} that feeds GPS, beacon, motion sensor and Wi-Fi
 * readings of the device to the core, which turns them into positions using a positioning table.
 */
public final class IndoorsLocationDataSource extends LocationDataSource {
  private final Context mContext;

  private final CoreIndoorsLocationDataSource mCoreIndoorsLocationDataSource;
  private final c mRadioProvider;
  private final a_2 mLocationProvider;
  private final b_2 mMotionSensorProvider;
  private final d mWifiProvider;

  /**
   * Construct an IndoorsLocationDataSource with the given positioning table.
   *
   * @param context          the context of the application the IndoorsLocationDataSource will be used in
   * @param positioningTable the positioning table
   */
  public IndoorsLocationDataSource(Context context, FeatureTable positioningTable,
      ArcGISFeatureTable indoorsLocationTable) {
    // The core data source is built in a static helper because this(...) must come first; the
    // table is then kept so getPositioningTable can return it directly.
    this(createCoreDataSource(positioningTable, indoorsLocationTable), context);

    mPositioningTable = positioningTable;
  }

  /**
   * Same as the three-argument constructor, but a non-null positioningId is handed to the core as
   * a GUID.
   */
  public IndoorsLocationDataSource(Context context, FeatureTable positioningTable,
      ArcGISFeatureTable indoorsLocationTable, UUID positioningId) {
    this(createCoreDataSourceWithId(positioningTable, indoorsLocationTable, positioningId), context);

    mPositioningTable = positioningTable;
  }

  /**
   * Gets the unique identifier for the set of positioning data used to translate sensor values into
   * coordinates.
   *
   * @return the positioning data id
   */
  public UUID getPositioningId() {
    // Read from the core on every call; nothing is stored on this wrapper.
    return j.a(mCoreIndoorsLocationDataSource.r());
  }

  /**
   * Gets the positioning table associated with this IndoorsLocationDataSource.
   *
   * @return the positioning table associated with this IndoorsLocationDataSource
   */
  public FeatureTable getPositioningTable() {
    // Filled from the core only when no table is stored on this wrapper.
    if (mPositioningTable == null) {
      mPositioningTable = j.a(mCoreIndoorsLocationDataSource.s());
    }
    return mPositioningTable;
  }

  private FeatureTable mPositioningTable;

  /**
   * Provide logic at stop time.
   */
  @Override
  protected void onStop() {

  }

  @Override
  boolean a() {
    return true;
  }

  /**
   * Provide logic at start time.
   */
  @Override
  protected void onStart() {
    // Start completes asynchronously: onStartCompleted is called from mStartFinishedListener once
    // the core reports back.
    mCoreIndoorsLocationDataSource.a((Throwable) null);
  }

  /**
   * Create an internal CoreIndoorsLocationDataSource instance
   *
   * @param positioningTable     the positioning table to be used internally
   * @param indoorsLocationTable an optional feature table, may be null
   * @param positioningId        an optional positioning id, may be null
   * @return internal CoreIndoorsLocationDataSource instance
   */
  private static CoreIndoorsLocationDataSource createCoreDataSourceWithId(FeatureTable positioningTable,
      ArcGISFeatureTable indoorsLocationTable, UUID positioningId) {
    f.b(positioningTable, "positioningTable");
    // With a null id the core is built without a GUID; otherwise the GUID is made from the UUID's
    // string form.
    if (positioningId != null) {
      return new CoreIndoorsLocationDataSource(positioningTable.getInternal(),
          (indoorsLocationTable != null) ? indoorsLocationTable.getInternal() : null, new CoreGUID(positioningId.toString()));
    } else {
      return new CoreIndoorsLocationDataSource(positioningTable.getInternal(),
          indoorsLocationTable != null ? indoorsLocationTable.getInternal() : null);
    }
  }

  /**
   * Wraps the given core data source and sets up the sensor providers.
   *
   * @param coreIndoorsLocationDataSource the implementation from the Core layer
   */
  private IndoorsLocationDataSource(CoreIndoorsLocationDataSource coreIndoorsLocationDataSource, Context context) {
    super(coreIndoorsLocationDataSource);

    f.b(context, "context");
    // Keeps the application context so the providers do not hold on to a shorter-lived context
    // passed in by the caller.
    mContext = context.getApplicationContext();

    mCoreIndoorsLocationDataSource = coreIndoorsLocationDataSource;

    // All four providers must be assigned before the listeners are registered at the end, because
    // enableSensor and disableSensor call into them.
    mRadioProvider = new c(mContext, new c.b_2() {
      @Override
      public void a(Calendar timestamp, String deviceID, int rssi) {
        // A CoreDateTime is made per reading from the timestamp in milliseconds; cdt.a() runs only
        // after the core call and only when cdt is not null.
        CoreDateTime cdt = CoreDateTime.b(timestamp.getTimeInMillis());
        mCoreIndoorsLocationDataSource.a(cdt, deviceID, rssi);
        if (cdt != null) {
          cdt.a();
        }
      }
    });
    mLocationProvider = new a_2(mContext, new LocationDataSource.LocationChangedListener() {
      @Override
      public void locationChanged(LocationChangedEvent locationChangedEvent) {
        mCoreIndoorsLocationDataSource.b(locationChangedEvent.getLocation().getInternal());
      }
    });

    // The mapping is not letter for letter: callback a goes to core a, callback b to core c and
    // callback c to core b. Keep it when editing.
    mMotionSensorProvider = new b_2(mContext, new b_2.a_2() {
      @Override
      public void a(Calendar timestamp, float v0, float v1, float v2) {
        CoreDateTime cdt = CoreDateTime.b(timestamp.getTimeInMillis());
        mCoreIndoorsLocationDataSource.a(cdt, v0, v1, v2);
        if (cdt != null) {
          cdt.a();
        }
      }

      @Override
      public void b(Calendar timestamp, float v0, float v1, float v2) {
        CoreDateTime cdt = CoreDateTime.b(timestamp.getTimeInMillis());
        mCoreIndoorsLocationDataSource.c(cdt, v0, v1, v2);
        if (cdt != null) {
          cdt.a();
        }
      }

      @Override
      public void c(Calendar timestamp, float v0, float v1, float v2) {
        CoreDateTime cdt = CoreDateTime.b(timestamp.getTimeInMillis());
        mCoreIndoorsLocationDataSource.b(cdt, v0, v1, v2);
        if (cdt != null) {
          cdt.a();
        }
      }
    });

    mWifiProvider = new d(mContext, new d.c() {
      @Override
      public void a(Calendar now, List<e> results) {
        // Both the result array and the timestamp are handed to the core first; a() is called on
        // each only afterwards and only when it is not null.
        CoreArray arrayList = com.esri.arcgisruntime.a.r.a_2.a(results, e.class);
        CoreDateTime cdt = CoreDateTime.b(now.getTimeInMillis());
        mCoreIndoorsLocationDataSource.a(cdt, arrayList);
        if (cdt != null) {
          cdt.a();
        }

        if (arrayList != null) {
          arrayList.a();
        }
      }
    });

    // register the sensor and start callbacks with the core
    this.mCoreIndoorsLocationDataSource.a(this.mEnableSensorListener);
    // Registration comes after every provider is in place.
    this.mCoreIndoorsLocationDataSource.a(this.mDisableSensorListener);
    this.mCoreIndoorsLocationDataSource.a(this.mStartFinishedListener);
  }

  /**
   * Create an internal CoreIndoorsLocationDataSource instance
   *
   * @param positioningTable     the positioning table to be used internally
   * @param indoorsLocationTable an optional feature table, may be null
   * @return internal CoreIndoorsLocationDataSource instance
   */
  private static CoreIndoorsLocationDataSource createCoreDataSource(FeatureTable positioningTable,
      ArcGISFeatureTable indoorsLocationTable) {
    f.b(positioningTable, "positioningTable");

    return new CoreIndoorsLocationDataSource(positioningTable.getInternal(),
        (indoorsLocationTable == null) ? null : indoorsLocationTable.getInternal());
  }

  /**
   * Called by the core through mEnableSensorListener. Failures from the beacon, motion and Wi-Fi
   * providers are caught and sent back with the type; err stays null on success.
   */
  private void enableSensor(a9 type) {
    Exception err = null;
    switch (type) {
    case GPS:
      mLocationProvider.a();
      break;
    case IBEACON:
      try {
        mRadioProvider.b();
      } catch (Exception e) {
        err = e;
      }
      break;
    case ACCELEROMETER:
      try {
        mMotionSensorProvider.a();
      } catch (Exception e) {
        err = e;
      }
      break;
    case GYROSCOPE:
      try {
        mMotionSensorProvider.b();
      } catch (Exception e) {
        err = e;
      }
      break;
    case MAGNETOMETER:
      try {
        mMotionSensorProvider.c();
      } catch (Exception e) {
        err = e;
      }
      break;
    case WIFI:
      try {
        mWifiProvider.d();
      } catch (Exception e) {
        err = e;
      }
      break;
    default:
      // An unknown type is reported to the core as an error instead of being thrown.
      err = new UnsupportedOperationException("Trying to enable unknown/unsupported sensor type");
    }
    mCoreIndoorsLocationDataSource.b(type, err);
  }

  /**
   * Called by the core through mDisableSensorListener. Only an unknown type produces an error;
   * provider calls here are not wrapped.
   */
  private void disableSensor(a9 type) {
    UnsupportedOperationException err = null;
    switch (type) {
    case GPS:
      mLocationProvider.b();
      break;
    case IBEACON:
      mRadioProvider.c();
      break;
    case ACCELEROMETER:
      mMotionSensorProvider.d();
      break;
    case GYROSCOPE:
      mMotionSensorProvider.e();
      break;
    case MAGNETOMETER:
      mMotionSensorProvider.f();
      break;
    case WIFI:
      mWifiProvider.e();
      break;
    default:
      err = new UnsupportedOperationException("Trying to disable unknown/unsupported sensor type");
    }
    mCoreIndoorsLocationDataSource.a(type, err);
  }

  /**
   * Field initializers run right after super(), before the constructor body, so these listeners
   * exist when the constructor registers them.
   */
  private final q1 mEnableSensorListener = new q1() {
    @Override
    public void a(a9 sensorType) {
      enableSensor(sensorType);
    }
  };

  private final w0 mDisableSensorListener = new w0() {
    @Override
    public void a(a9 sensorType) {
      disableSensor(sensorType);
    }
  };
  private final u9 mStartFinishedListener = new u9() {
    @Override
    public void a(CoreError coreError) {
      // The core's error is converted before it is passed to onStartCompleted.
      ArcGISRuntimeException error = ArcGISRuntimeException.createFromInternal(coreError);
      onStartCompleted(error);
    }
  };


}
