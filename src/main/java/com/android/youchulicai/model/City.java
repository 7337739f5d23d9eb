/*
 * Holds one city with numeric ids; provinceId matches the id of a Province.
 */
package com.android.youchulicai.model;

/**
 * 城市
 */
public class City {

	public int id;
	public String name;
	public String code;
	public int provinceId;

	public City(int id, String name, String code, int provinceId) {
		this.id = id;
		this.name = name;
		this.code = code;
		this.provinceId = provinceId;
	}
}
