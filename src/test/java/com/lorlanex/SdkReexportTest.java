/*
 * Loads each listed name under com., then under both re-export prefixes, building each re-export
 * with its no-argument constructor and asserting it is an instance of the com. class.
 */
package com.lorlanex;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SdkReexportTest {
	static final String[] SDK_CLASSES = { "pda.com.COMReader", "pda.mcu.MCUAdapter", "pda.psam.PSAMReader",
			"pda.rfid.hf.HFReader", "pda.rfid.uhf.UHFReader", "pda.scanner.ScanReader", "port.Adapt",
			"util.ByteUtils", "util.Helper.CRC16", "util.Helper.Helper_Byte", "util.Helper.Helper_String",
			"util.Helper.Helper_ThreadPool", "util.Lock", "util.SystemUtils" };

	@Test
	public void eachReexportIsItsSdkClass() throws Exception {
		for(String name : SDK_CLASSES){
			Class<?> sdk = Class.forName("com." + name);
			for(String prefix : new String[]{ "com.lorlanex.", "com.ralvoro." }){
				// Fails with an exception if either prefix lacks the class or an accessible
				// no-argument constructor.
				Object reexport = Class.forName(prefix + name).getDeclaredConstructor().newInstance();
				assertTrue(prefix + name, sdk.isInstance(reexport));
			}
		}
	}
}
