/*
 * Final subclass that re-exposes com.pda.mcu.MCUAdapter here and adds no members.
 */
package com.ralvoro.pda.mcu;

@SuppressWarnings("unused")
public final class MCUAdapter extends com.pda.mcu.MCUAdapter {}
