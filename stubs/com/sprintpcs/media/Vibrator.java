package com.sprintpcs.media;

// Stand-in for the handset's vibration API: there is no motor, so it prints one line.
public class Vibrator
{
	public static void vibrate(int duration)
	{
		System.out.println("Vibrator.vibrate: " + duration + " ms");
	}
}
