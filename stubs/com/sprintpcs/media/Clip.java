package com.sprintpcs.media;

// Stand-in for the handset's media API: a clip keeps its data and its type.
public class Clip
{
	byte[] data;
	String type;

	public Clip(byte[] data, String type, int priority, int vibration)
	{
		this.data = data;
		this.type = type;
	}
}
