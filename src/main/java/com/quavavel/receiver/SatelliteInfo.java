/*
 * Holds satellite counts: the number used in the solution, the number tracked, and one count per
 * constellation (GPS, GLONASS, BDS, Galileo, SBAS), each 0 until set.
 */
package com.quavavel.receiver;

/**
 * 各个星系的卫星数量信息
 */
public class SatelliteInfo {
	
	private int solutionSatNum; //参与解算卫星的数量
	private int trackSatNum;    //跟踪卫星数量
	
	private int GPSNum;  //GPS卫星数量
	private int GLONASSNum;  //格洛纳斯卫星的数量
	private int BDSNum;  //北斗卫星的数量
	private int GALILEONum; //伽利略卫星的数量
	private int SBASNum;   //增强系统卫星的数量
	
	
	public int getSolutionSatNum() {
		return solutionSatNum;
	}
	/**
	 * Setters store values as given; nothing keeps solutionSatNum at or below trackSatNum, or the
	 * per-constellation counts summing to either total.
	 */
	public void setSolutionSatNum(int solutionSatNum) {
		this.solutionSatNum = solutionSatNum;
	}
	public int getTrackSatNum() {
		return trackSatNum;
	}
	public void setTrackSatNum(int trackSatNum) {
		this.trackSatNum = trackSatNum;
	}
	public int getGPSNum() {
		return GPSNum;
	}
	/**
	 * Negative counts are accepted as well.
	 */
	public void setGPSNum(int gPSNum) {
		GPSNum = gPSNum;
	}
	public int getGLONASSNum() {
		return GLONASSNum;
	}
	public void setGLONASSNum(int gLONASSNum) {
		GLONASSNum = gLONASSNum;
	}
	public int getBDSNum() {
		return BDSNum;
	}
	public void setBDSNum(int bDSNum) {
		BDSNum = bDSNum;
	}
	public int getGALILEONum() {
		return GALILEONum;
	}
	public void setGALILEONum(int gALILEONum) {
		GALILEONum = gALILEONum;
	}
	public int getSBASNum() {
		return SBASNum;
	}
	public void setSBASNum(int sBASNum) {
		SBASNum = sBASNum;
	}
	
	
	
}
