package com.quavavel.nm;

public class BR {
  /**
   * The ids 0, 1 and 2 are distinct; any added id should be too.
   */
  public static final int _all = 0;

  public static final int view = 1;

  public static final int viewmodel = 2;
}
