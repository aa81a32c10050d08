/*
 * Fills in the 2007 command codes and a four-byte nDI, and builds the address read as command 0x13
 * with no data.
 */
package com.lorlanex.lib.dlt;

public class DLT645_2007 extends DLT645Package  {
	public DLT645_2007(){
		CMD_READ = 0x11;
		CMD_WRITE = 0x14;
		nDI = 4;
	}

	@Override
	public byte[] buildReadAddress() {
		setAddress(SUPPER_ADDR);
		setCmd((byte)0x13);
		resetData();
		return build();
	}
}
