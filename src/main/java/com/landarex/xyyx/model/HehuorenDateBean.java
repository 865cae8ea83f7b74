/*
 * Groups a status string, two title strings, two Fenghong strings and a list of HehuorenHistory
 * entries in a serializable bean with public fields and accessors.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.List;

public class HehuorenDateBean implements Serializable{
	public String status;
	public String oneTtile;
	public String twoTtile;
	/**
	 * OneFenghong and TwoFenghong start with a capital letter, and their setters assign without
	 * this because the lowercase parameter names are different identifiers in Java; the derived
	 * property names are oneFenghong and twoFenghong.
	 */
	public String OneFenghong;
	public String TwoFenghong;
	public List<HehuorenHistory> histories;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOneTtile() {
		return oneTtile;
	}

	public void setOneTtile(String oneTtile) {
		this.oneTtile = oneTtile;
	}

	public String getTwoTtile() {
		return twoTtile;
	}

	public void setTwoTtile(String twoTtile) {
		this.twoTtile = twoTtile;
	}

	public String getOneFenghong() {
		return OneFenghong;
	}

	public void setOneFenghong(String oneFenghong) {
		OneFenghong = oneFenghong;
	}

	public String getTwoFenghong() {
		return TwoFenghong;
	}

	public void setTwoFenghong(String twoFenghong) {
		TwoFenghong = twoFenghong;
	}

	public List<HehuorenHistory> getHistories() {
		return histories;
	}

	public void setHistories(List<HehuorenHistory> histories) {
		this.histories = histories;
	}
}
