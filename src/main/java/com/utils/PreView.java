/*
 * Holds a start time, a time text and content, sorted by startTime and printed as its content. It
 * is Serializable, so lists of it can be stored as objects.
 */
package com.utils;

import java.io.Serializable;

public class PreView implements Comparable<PreView>, Serializable {
	private static final long serialVersionUID = -5741870551049943908L;
	public Long startTime;
	public String time;
	public String content;
	
	public PreView(Long startTime, String time, String content) {
		this.startTime = startTime;
		this.time = time;
		this.content = content;
	}

	@Override
	public String toString() {
		return content;
	}

	@Override
	public int compareTo(PreView another) {
		// Orders ascending by startTime. Unboxing throws NullPointerException if either startTime
		// is null.
		return startTime < another.startTime ? -1
				: startTime > another.startTime ? 1 : startTime.compareTo(another.startTime);
	}
}
