/*
 * Subclass that re-exposes com.util.ByteUtils under this package without adding members.
 */
package com.ralvoro.util;

@SuppressWarnings("unused")
public class ByteUtils extends com.util.ByteUtils {
}
