/*
 * Final subclass that re-exposes com.pda.rfid.uhf.UHFReader here and adds no members.
 */
package com.ralvoro.pda.rfid.uhf;

@SuppressWarnings("unused")
public final class UHFReader extends com.pda.rfid.uhf.UHFReader {}
