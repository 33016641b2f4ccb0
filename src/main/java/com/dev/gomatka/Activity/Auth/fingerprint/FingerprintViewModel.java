/*
 * Declares an empty class with no fields or methods, so it holds nothing.
 */
package com.dev.gomatka.Activity.Auth.fingerprint;

public class FingerprintViewModel {
}
