/*
 * Exposes one public static int constant, _all, equal to zero, and nothing else.
 */
package com.dev.gomatka;

public class BR {
  public static final int _all = 0;
}
