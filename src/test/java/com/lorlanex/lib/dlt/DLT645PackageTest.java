/*
 * Builds DL/T 645 frames and checks them byte for byte, then parses frames back, including one
 * after stray bytes and several malformed ones; changing sampleFrame means recomputing the
 * expected bytes and indices below.
 */
package com.lorlanex.lib.dlt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DLT645PackageTest {
	/**
	 * Casting keeps the low 8 bits, so 0xFE is stored as -2 and literals above 0x7F need no cast
	 * of their own.
	 */
	static byte[] bytes(int... values) {
		byte[] out = new byte[values.length];
		for(int i=0;i<values.length;i++){
			out[i] = (byte) values[i];
		}
		return out;
	}

	static byte[] sampleFrame() {
		DLT645_2007 dlt = new DLT645_2007();
		dlt.setLeaderNum(2);
		dlt.setAddress(bytes(0x12, 0x34, 0x56, 0x78));
		dlt.setCmd((byte) 0x11);
		dlt.appendData(bytes(0x01));
		dlt.appendDataReverse(bytes(0x02, 0x03));
		return dlt.build();
	}

	@Test
	public void buildMatchesFrameWorkedOutByHand() {
		// 2 leaders, SOH, address 000012345678 reversed, SOH, cmd, length, data 01 03 02 plus 0x33,
		// checksum of SOH..data, EOF.
		assertArrayEquals(bytes(0xFE, 0xFE, 0x68, 0x78, 0x56, 0x34, 0x12, 0x00, 0x00, 0x68, 0x11, 0x03,
				0x34, 0x36, 0x35, 0x97, 0x16), sampleFrame());
	}

	@Test
	public void buildReadAddressPerEdition() {
		// The checksum is the low byte of the sum from the first 0x68 through the data: for 2007
		// that is 0x68*2 + 0xAA*6 + 0x13 = 0x4DF, so 0xDF.
		assertArrayEquals(bytes(0xFE, 0xFE, 0xFE, 0xFE, 0x68, 0xAA, 0xAA, 0xAA, 0xAA, 0xAA, 0xAA, 0x68,
				0x01, 0x02, 0x65, 0xF3, 0x27, 0x16), new DLT645_1997().buildReadAddress());
		assertArrayEquals(bytes(0xFE, 0xFE, 0xFE, 0xFE, 0x68, 0xAA, 0xAA, 0xAA, 0xAA, 0xAA, 0xAA, 0x68,
				0x13, 0x00, 0xDF, 0x16), new DLT645_2007().buildReadAddress());
	}

	@Test
	public void praseFindsFrameAfterOtherBytes() {
		byte[] frame = sampleFrame();
		byte[] input = new byte[frame.length + 3];
		// 68 00 68 looks like a frame start but is cut short, so prase must skip past it to the
		// real frame.
		input[0] = 0x68;
		input[1] = 0x00;
		input[2] = 0x68;
		System.arraycopy(frame, 0, input, 3, frame.length);
		DLT645_1997 dlt = new DLT645_1997();
		assertTrue(dlt.prase(input));
		// The address comes back in reading order, and the data with 0x33 removed but still in
		// wire order.
		assertArrayEquals(bytes(0x00, 0x00, 0x12, 0x34, 0x56, 0x78), dlt.getAddress());
		assertEquals(0x11, dlt.getCmd());
		assertArrayEquals(bytes(0x01, 0x03, 0x02), dlt.getData());
	}

	@Test
	public void praseRejectsBadInput() {
		DLT645_2007 dlt = new DLT645_2007();
		byte[] badChecksum = sampleFrame();
		// Index 15 is the checksum, so 0x97 becomes 0x98.
		badChecksum[15]++;
		assertFalse(dlt.prase(badChecksum));
		byte[] longLength = sampleFrame();
		// Index 11 is the length byte; 6 data bytes would run past the end of the 17-byte frame.
		longLength[11] = 0x06;
		assertFalse(dlt.prase(longLength));
		assertFalse(dlt.prase(null));
	}
}
