/*
 * Subclass that re-exposes com.util.Helper.Helper_String under this package without adding
 * members.
 */
package com.lorlanex.util.Helper;

@SuppressWarnings("unused")
public class Helper_String extends com.util.Helper.Helper_String {
}
