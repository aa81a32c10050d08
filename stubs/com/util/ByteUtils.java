/*
 * Stand-in for the device SDK's class of this name; the device supplies the real one.
 */
package com.util;

public class ByteUtils {
}
