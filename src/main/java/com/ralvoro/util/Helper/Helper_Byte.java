/*
 * Subclass that re-exposes com.util.Helper.Helper_Byte under this package without adding members.
 */
package com.ralvoro.util.Helper;

@SuppressWarnings("unused")
public class Helper_Byte extends com.util.Helper.Helper_Byte {
}
