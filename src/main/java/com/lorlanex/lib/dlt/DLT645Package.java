/*
 * Builds and parses DL/T 645 meter frames. On the wire a frame is nLeader bytes of 0xFE, then
 * 0x68, six address bytes sent last byte first, 0x68, the command, a length byte, the data with
 * 0x33 added to each byte, a checksum and 0x16. Address, Cmd and dataBuffer hold one message:
 * callers fill them with the setters before build(), and a successful prase() overwrites them.
 * Subclasses set CMD_READ, CMD_WRITE and nDI and supply buildReadAddress().
 */
package com.lorlanex.lib.dlt;

import org.apache.http.util.ByteArrayBuffer;

public abstract class DLT645Package {
	public static final byte LEADER = (byte) 0xFE;
	public static final byte SOH = (byte) 0x68;
	public static final byte EOF = (byte) 0x16;

	public byte nDI;

	public static final byte[] SUPPER_ADDR = { (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA,
			(byte) 0xAA };
	public static final byte[] BROADCASE_ADDR = { (byte) 0x99, (byte) 0x99, (byte) 0x99, (byte) 0x99, (byte) 0x99,
			(byte) 0x99 };

	public byte CMD_READ;
	public byte CMD_WRITE;
	public static byte CMD_RETURN = (byte) 0x80;
	public static byte CMD_ERROR = (byte) 0x40;

	/**
	 * Count of 0xFE bytes that build() puts before the frame; prase() skips them because it
	 * searches for 0x68.
	 */
	int nLeader = 4;

	/**
	 * Kept with the most significant byte at index 0; build() and prase() reverse it to and from
	 * wire order.
	 */
	byte[] Address = new byte[6];
	byte Cmd = 0x00;
	ByteArrayBuffer dataBuffer = new ByteArrayBuffer(1024);

	public int getLeaderNum(){
		return nLeader;
	}

	public void setLeaderNum(int count){
		nLeader = count;
	}

	public byte[] getAddress() {
		return Address;
	}

	/**
	 * Zeroes the address, then right-aligns the last six bytes or fewer of addr. For example
	 * {0x12,0x34} gives 00 00 00 00 12 34, an eight-byte array keeps its last six bytes, and null
	 * leaves the address all zero.
	 */
	public void setAddress(byte[] addr) {
		for(int i=Address.length-1;i>=0;i--){
			Address[i] = 0x00;
		}
		if(null != addr){
			int len = (addr.length > 6) ? 6 : addr.length;
			int offs = addr.length - len;
			int offd = Address.length - len;
			System.arraycopy(addr, offs, Address, offd, len);
		}
	}

	public byte getCmd(){
		return Cmd;
	}

	public void setCmd(byte cmd){
		Cmd = cmd;
	}

	/**
	 * Returns a copy of the data, or null rather than an empty array when there is no data.
	 */
	public byte[] getData() {
		if(dataBuffer.length() <= 0)
			return null;
		byte[] data = new byte[dataBuffer.length()];
		System.arraycopy(dataBuffer.buffer(), 0, data, 0, data.length);
		return data;
	}

	public void resetData(){
		dataBuffer.clear();
	}

	public void appendData(byte[] data, int off, int len) {
		dataBuffer.append(data, off, len);
	}

	public void appendData(byte[] data) {
		appendData(data, 0, data.length);
	}

	/**
	 * Appends the bytes from last to first, so {0xC0,0x32} is stored as 32 C0.
	 */
	public void appendDataReverse(byte[] data, int off, int len) {
		for(int i=off+len-1;i>=off;i--){
			dataBuffer.append(data[i]);
		}
	}

	public void appendDataReverse(byte[] data) {
		appendDataReverse(data, 0, data.length);
	}

	public void setData(byte[] data, int off, int len) {
		dataBuffer.clear();
		dataBuffer.append(data, off, len);
	}

	public void setData(byte[] data) {
		setData(data, 0, data.length);
	}

	public int getDataLen() {
		return dataBuffer.length();
	}

	/**
	 * Adds the signed bytes into an int and keeps the low 8 bits, which equals the unsigned sum
	 * mod 256: 0x68 plus 0x99 is 0x68 + (-0x67) = 1, the same as 0x101 & 0xFF. A null array or a
	 * negative argument returns 0.
	 */
	public byte calcCS(byte[] data, int off, int len){
		if(null == data || off<0 || len<0)
			return 0;
		int cs = 0;
		for(int i=0;i<len;i++){
			cs += data[off+i];
		}
		return (byte)(cs&0xFF);
	}

	public byte[] build() {
		int off = 0;
		// The 12 fixed bytes are two 0x68, six address bytes, the command, the length, the
		// checksum and 0x16. With 4 leaders and 2 data bytes, pkgLen = 2 + 12 + 4 = 18.
		int pkgLen = dataBuffer.length() + 12 + nLeader;
		byte[] pkg = new byte[pkgLen];
		for(int i=0;i<nLeader; i++){
			pkg[off++] = LEADER;
		}
		pkg[off++] = SOH;
		for(int i=Address.length-1;i>=0;i--){
			pkg[off++] = Address[i];
		}
		pkg[off++] = SOH;
		pkg[off++] = Cmd;
		pkg[off++] = (byte)(dataBuffer.length() & 0xFF);
		for(int i=0;i<dataBuffer.length();i++){
			// Each data byte goes out offset by 0x33, and prase() subtracts it again.
			pkg[off++] = (byte)(dataBuffer.byteAt(i) + 0x33);
		}
		// Covers everything from the first 0x68 through the last data byte, leaving out the
		// leaders.
		pkg[off++] = calcCS(pkg, nLeader, off-nLeader);
		pkg[off++] = EOF;
		return pkg;
	}

	public abstract byte[] buildReadAddress();

	/**
	 * Slides over data[off, off+len) and accepts the first position that has 0x68 at i and at i+7,
	 * where the length at i+9 fits the window and the checksum matches. Rejected candidates are
	 * skipped, so noise or leaders in front of a frame are tolerated. Address, Cmd and data change
	 * only on success, and a false return leaves them as they were.
	 */
	public boolean prase(byte[] data, int off, int len, int pkgInd) {
		if(null == data || off<0 || len<0 || off+len>data.length)
			return false;
		int i, pkglen, cs;
		// Stopping 12 bytes before the end keeps data[i+7] and data[i+9] inside the window,
		// because 12 bytes is the smallest frame.
		for(i=off;i<=off+len-12;i++){
			if(data[i] == SOH && data[i+7] == SOH){
				pkglen = (data[i+9] & 0xFF) + 12;
				if(pkglen+i > off+len)
					continue;
				cs = calcCS(data, i, pkglen-2);
				// Both sides are sign-extended bytes, so a checksum of 0x80 or above still
				// compares equal.
				if(cs != data[i+pkglen-2])
					continue;
				for(int si=0, di=5;si<6;si++,di--){
					Address[si] = data[i+1+di];
				}
				Cmd = data[i+8];
				dataBuffer.clear();
				for(int dlen = 0; dlen<(pkglen-12); dlen++){
					dataBuffer.append((byte) (data[i+10+dlen] - 0x33) );
				}
				return true;
			}
		}
		return false;
	}

	public boolean prase(byte[] data, int pkgInd) {
		if(null == data)
			return false;
		return prase(data, 0, data.length, pkgInd);
	}

	public boolean prase(byte[] data, int off, int len) {
		return prase(data, off, len, 0);
	}

	public boolean prase(byte[] data) {
		return prase(data, 0);
	}
}
