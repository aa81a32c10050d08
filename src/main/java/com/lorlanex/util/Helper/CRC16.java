/*
 * Subclass that re-exposes com.util.Helper.CRC16 under this package without adding members.
 */
package com.lorlanex.util.Helper;

@SuppressWarnings("unused")
public class CRC16 extends com.util.Helper.CRC16 {
}
