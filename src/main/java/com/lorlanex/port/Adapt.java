/*
 * Final subclass that re-exposes com.port.Adapt here and adds no members.
 */
package com.lorlanex.port;

@SuppressWarnings("unused")
public final class Adapt extends com.port.Adapt {}
