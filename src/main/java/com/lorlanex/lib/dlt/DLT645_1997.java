/*
 * Fills in the 1997 command codes and a two-byte nDI, and builds the address read with data C0 32
 * sent to the all-0xAA address.
 */
package com.lorlanex.lib.dlt;

public class DLT645_1997 extends DLT645Package  {
	public DLT645_1997(){
		CMD_READ = 0x01;
		CMD_WRITE = 0x04;
		nDI = 2;
	}

	@Override
	public byte[] buildReadAddress() {
		setAddress(SUPPER_ADDR);
		setCmd(CMD_READ);

		resetData();

		appendDataReverse(new byte[]{ (byte)0xC0, 0x32 });

		return build();
	}
}
