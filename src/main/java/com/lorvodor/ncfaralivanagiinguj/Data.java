/*
 * Holds one string item that is set once in the constructor and only read afterwards.
 */
package com.lorvodor.ncfaralivanagiinguj;

public class Data {

	private String item;
	public Data(String item) {
		super();
		this.item = item;
	}

	public String getItem() {
		return item;
	}
	
	
}
