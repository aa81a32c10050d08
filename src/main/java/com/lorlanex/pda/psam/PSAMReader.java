/*
 * Final subclass that re-exposes com.pda.psam.PSAMReader here and adds no members.
 */
package com.lorlanex.pda.psam;

@SuppressWarnings("unused")
public final class PSAMReader extends com.pda.psam.PSAMReader {}
