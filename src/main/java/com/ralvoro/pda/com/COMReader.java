/*
 * Final subclass that re-exposes com.pda.com.COMReader here and adds no members.
 */
package com.ralvoro.pda.com;

@SuppressWarnings("unused")
public final class COMReader extends com.pda.com.COMReader {}
