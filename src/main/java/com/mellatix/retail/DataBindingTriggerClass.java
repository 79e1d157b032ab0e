/*
 * Declares an empty public class that has only a no-argument constructor.
 */
package com.mellatix.retail;

public class DataBindingTriggerClass {
  public DataBindingTriggerClass() { }
}
