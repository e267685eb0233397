package com.quavavel.nm;

public class BR {
  /**
   * The ids are distinct; any added id should be too. _all comes first, then the variable names in
   * alphabetical order, the numbers the binding classes pass to setVariable and
   * notifyPropertyChanged; res, added later, goes at the end.
   */
  public static final int _all = 0;

  public static final int actionDelegate = 1;

  public static final int actionDrawable = 2;

  public static final int actionText = 3;

  public static final int backShow = 4;

  public static final int defaultBack = 5;

  public static final int item = 6;

  public static final int netviewnodel = 7;

  public static final int onActionClick = 8;

  public static final int title = 9;

  public static final int versionViewModel = 10;

  public static final int versionviewmodel = 11;

  public static final int view = 12;

  public static final int viewShow = 13;

  public static final int viewmodel = 14;

  public static final int res = 15;
}
