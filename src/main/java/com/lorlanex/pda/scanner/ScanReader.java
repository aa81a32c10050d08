/*
 * Final subclass that re-exposes com.pda.scanner.ScanReader here and adds no members.
 */
package com.lorlanex.pda.scanner;

@SuppressWarnings("unused")
public final class ScanReader extends com.pda.scanner.ScanReader {}
