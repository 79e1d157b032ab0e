/*
 * Maps binding variable names to integer ids, with _all taking zero.
 */
package com.mellatix.retail;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int inputType = 2;

  public static final int view = 3;

  public static final int viewModel = 4;
}
