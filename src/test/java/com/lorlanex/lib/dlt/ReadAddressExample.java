package com.lorlanex.lib.dlt;

/**
 * Prints the DL/T 645-2007 read-address request, then parses the reply frame given in hex as
 * the first argument and prints what it found.
 */
public class ReadAddressExample {
	public static void main(String[] args) {
		DLT645_2007 dlt = new DLT645_2007();
		System.out.println("request: " + hex(dlt.buildReadAddress()));
		if(args.length < 1){
			System.out.println("give a reply frame in hex to parse it");
			return;
		}
		String text = args[0];
		byte[] reply = new byte[text.length() / 2];
		for(int i=0;i<reply.length;i++){
			reply[i] = (byte) Integer.parseInt(text.substring(2*i, 2*i+2), 16);
		}
		if(!dlt.prase(reply)){
			System.out.println("no frame found");
			return;
		}
		System.out.println("address: " + hex(dlt.getAddress()));
		System.out.println("command: " + hex(new byte[]{ dlt.getCmd() }));
		System.out.println("data: " + hex(dlt.getData()));
	}

	static String hex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		if(null != data){
			for(byte b : data){
				sb.append(String.format("%02X", b));
			}
		}
		return sb.toString();
	}
}
