/*
 * Final subclass that re-exposes com.pda.rfid.hf.HFReader here and adds no members.
 */
package com.lorlanex.pda.rfid.hf;

@SuppressWarnings("unused")
public final class HFReader extends com.pda.rfid.hf.HFReader {}
