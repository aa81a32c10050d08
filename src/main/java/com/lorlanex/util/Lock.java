/*
 * Subclass that re-exposes com.util.Lock under this package without adding members.
 */
package com.lorlanex.util;

@SuppressWarnings("unused")
public class Lock extends com.util.Lock {
}
