/*
 * Declares an empty public class that has no fields or methods.
 */
package com.dev.gomatka;

public class DataBindingTriggerClass {
}
